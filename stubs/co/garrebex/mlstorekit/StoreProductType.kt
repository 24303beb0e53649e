// Stand-in for the subscription SDK's StoreProductType (co.garrebex.mlstorekit, not served here).
package co.garrebex.mlstorekit

enum class StoreProductType { SUBSCRIPTION, ONETIME }
