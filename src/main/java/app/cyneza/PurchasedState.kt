/*
 * Store state for a completed Purchase; equals compares whole Purchase objects, while hashCode
 * uses only the purchase's originalJson.
 */
package app.cyneza

import com.android.billingclient.api.Purchase

class PurchasedState(val purchase: Purchase) : StoreState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchasedState) return false
        if (purchase != other.purchase) return false
        return true
    }

    override fun hashCode(): Int {
        return purchase.originalJson.hashCode()
    }

    override fun toString(): String {
        return "Purchased(purchase=$purchase)"
    }
}
