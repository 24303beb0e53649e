/*
 * Gives app.diagnostics.PurchaseInfo a second name in the dto package.
 */
package dto

typealias PurchaseTrackingDTO = app.diagnostics.PurchaseInfo
