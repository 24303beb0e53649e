/*
 * Carries one emission of invoice groups to handleEvent for the new state.
 */
package client.invoice

class InvoiceGroupsLoaded(val invoiceGroups: List<*>)
