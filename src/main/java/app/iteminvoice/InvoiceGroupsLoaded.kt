/*
 * Event carrying loaded invoice groups, which handleEvent copies into screen state.
 */
package app.iteminvoice

class InvoiceGroupsLoaded(
    val invoiceGroups: List<Any>
)
