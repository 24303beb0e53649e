/*
 * Lets code in the events package refer to tracking.PurchaseData as PurchaseRecord.
 */
package events

typealias PurchaseRecord = tracking.PurchaseData
