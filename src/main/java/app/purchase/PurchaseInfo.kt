/*
 * Gives the diagnostics PurchaseInfo type a name in the purchase package.
 */
package app.purchase

/**
 * Only an alias, so both names refer to one and the same type.
 */
typealias PurchaseInfo = app.diagnostics.PurchaseInfo
