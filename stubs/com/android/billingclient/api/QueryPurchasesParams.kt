// Stand-in for Play Billing's QueryPurchasesParams (not served here).
package com.android.billingclient.api

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""

        fun setProductType(type: String) = apply { this.type = type }

        /**
         * An unset type builds empty here; Play Billing throws.
         */
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
