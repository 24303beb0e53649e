package app.purchase

import androidx.datastore.preferences.core.stringSetPreferencesKey

/**
 * PastPurchasesStore's key (the set of past purchases, named "PastPurchases"), under the name
 * app.invoice.edit.ActionLambda kind 7 reads it by; PastPurchasesStore.java itself is out (see its line).
 */
object PastPurchasesKey {
    val logger = stringSetPreferencesKey("PastPurchases")
}
