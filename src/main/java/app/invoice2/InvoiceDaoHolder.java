/*
 * Keeps one InvoiceDao, set once by the constructor, in a public final field.
 */
package app.invoice2;

import co.garrebex.base.data.local.dao.InvoiceDao;

public final class InvoiceDaoHolder {

    public final InvoiceDao invoiceDao;

    public InvoiceDaoHolder(InvoiceDao invoiceDao) {
        this.invoiceDao = invoiceDao;
    }
}
