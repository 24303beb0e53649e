package json

import com.squareup.moshi.Moshi

/** Hands out the app's Moshi (MoshiProvider's) under the name InvoiceDao_Impl reads JSON columns through. */
object JsonHelper {
    @JvmField
    val moshi: Moshi = MoshiProvider.INSTANCE
}
