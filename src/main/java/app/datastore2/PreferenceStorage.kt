/*
 * Keeps app-wide counters and flags in one Preferences DataStore named "MLDataStorage". Reads take
 * the first snapshot of its data flow. Writes go through transactional edit blocks. A missing key
 * reads as a default: 0 for last sync time and invoice count, 1 for session count. Each increment
 * reads and writes inside one edit block, stores the new value in a local variable there, and
 * returns it once the edit has finished.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.first

class PreferenceStorage(
    val context: Context
) {
    private val Context.dataStore by preferencesDataStore(name = "MLDataStorage")

    /**
     * The private extension property's getter already compiles to getDataStore(Context) on the
     * JVM, so this function needs a different JVM name to avoid a signature clash.
     */
    @JvmName("dataStoreOf")
    fun getDataStore(context: Context) = context.dataStore

    fun dataStore(context: Context) = context.dataStore

    /**
     * The first three keys are public so other code can read them directly; the invoice count and
     * last sync time are reached only through the methods below.
     */
    companion object {

        val firstOpenKey = longPreferencesKey("FirstOpen")
        val isPremiumKey = booleanPreferencesKey("IsPremium")
        val sessionCountKey = intPreferencesKey("SessionCount")
        private val invoiceCreationLimitKey = intPreferencesKey("InvoiceCreationLimit")

        private val lastSyncDataKey = longPreferencesKey("LastSyncData")
    }

    suspend fun getLastSyncData(): Long {
        val prefs = context.dataStore.data.first()
        return prefs[lastSyncDataKey] ?: 0L
    }

    suspend fun getInvoiceCreationLimit(): Int {
        val prefs = context.dataStore.data.first()
        return prefs[invoiceCreationLimitKey] ?: 0
    }

    suspend fun getSessionCount(): Int {
        val prefs = context.dataStore.data.first()
        return prefs[sessionCountKey] ?: 1
    }

    suspend fun setFirstOpenTime(): Long {
        val currentTime = System.currentTimeMillis()
        context.dataStore.edit { preferences ->
            preferences[firstOpenKey] = currentTime
        }
        return currentTime
    }

    /**
     * With no stored value the count starts from 1, so the first call stores and returns 2.
     */
    suspend fun incrementSessionCount(): Int {
        var newCount = 0
        context.dataStore.edit { preferences ->
            val currentCount = preferences[sessionCountKey] ?: 1
            newCount = currentCount + 1
            preferences[sessionCountKey] = newCount
        }
        return newCount
    }

    suspend fun setPremium(isPremium: Boolean) {
        context.dataStore.edit { it[isPremiumKey] = isPremium }
    }

    /** Counts one more created invoice in InvoiceCreationLimit (the count the free quota reads). */
    suspend fun incrementInvoiceCreationLimit(): Int {
        var newCount = 0
        context.dataStore.edit {
            newCount = (it[invoiceCreationLimitKey] ?: 0) + 1
            it[invoiceCreationLimitKey] = newCount
        }
        return newCount
    }

    suspend fun setLastSyncData(time: Long): Long {
        context.dataStore.edit { it[lastSyncDataKey] = time }
        return time
    }
}
