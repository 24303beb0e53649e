package json

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The one Moshi that reads and writes the database's JSON columns (EstimateDao_Impl calls MoshiProvider.INSTANCE,
 * InvoiceDao_Impl JsonHelper.moshi, the helpers JsonProvider.moshi). The entities are plain Kotlin data classes, read
 * through kotlin-reflect.
 */
class MoshiProvider private constructor() {
    companion object {
        @JvmField
        val INSTANCE: Moshi = Moshi.Builder().addLast(KotlinJsonAdapterFactory()).build()
    }
}
