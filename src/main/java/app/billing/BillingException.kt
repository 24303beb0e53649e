/*
 * Defines an exception that carries only a message string and no cause.
 */
package app.billing

class BillingException(message: String) : Exception(message)
