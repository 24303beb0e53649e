// Stand-in for Play Billing's QueryProductDetailsParams (not served here).
package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""

            fun setProductId(id: String) = apply { this.id = id }

            fun setProductType(type: String) = apply { this.type = type }

            /**
             * An unset id or type builds empty here; Play Billing throws.
             */
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list: List<Product> = emptyList()

        fun setProductList(list: List<Product>) = apply { this.list = list }

        /**
         * An empty or mixed-type list is accepted here; Play Billing rejects it.
         */
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
