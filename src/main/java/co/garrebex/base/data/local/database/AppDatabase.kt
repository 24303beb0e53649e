/*
 * Declares the Room database over seven entity tables and hands out one DAO per table; Room
 * generates the implementation, and the Converters type converters apply to every DAO and entity
 * in it.
 */
package co.garrebex.base.data.local.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import co.garrebex.base.data.local.dao.BusinessInfoDao
import co.garrebex.base.data.local.dao.ClientDao
import co.garrebex.base.data.local.dao.EstimateDao
import co.garrebex.base.data.local.dao.ExpenseDao
import co.garrebex.base.data.local.dao.InvoiceDao
import co.garrebex.base.data.local.dao.ItemDao
import co.garrebex.base.data.local.dao.PaymentInfoDao
import co.garrebex.base.data.local.entity.business_info.BusinessInfoEntity
import co.garrebex.base.data.local.entity.client.ClientEntity
import co.garrebex.base.data.local.entity.estimate.EstimateEntity
import co.garrebex.base.data.local.entity.expense.ExpenseEntity
import co.garrebex.base.data.local.entity.invoice.InvoiceEntity
import co.garrebex.base.data.local.entity.item.ItemEntity
import co.garrebex.base.data.local.entity.payment_info.PaymentInfoEntity

/**
 * With version 1 and exportSchema false no schema file is written, and changing any entity needs a
 * version bump and migration or Room fails to open the existing database.
 */
@Database(
    entities = [
        BusinessInfoEntity::class,
        InvoiceEntity::class,
        ItemEntity::class,
        ClientEntity::class,
        PaymentInfoEntity::class,
        EstimateEntity::class,
        ExpenseEntity::class
    ],
    version = 1,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * Each accessor returns the generated DAO; the seven accessors match the seven entities.
     */
    abstract fun businessInfoDao(): BusinessInfoDao
    abstract fun itemDao(): ItemDao
    abstract fun clientDao(): ClientDao
    abstract fun invoiceDao(): InvoiceDao
    abstract fun paymentInfoDao(): PaymentInfoDao
    abstract fun estimateDao(): EstimateDao
    abstract fun expenseDao(): ExpenseDao
}
