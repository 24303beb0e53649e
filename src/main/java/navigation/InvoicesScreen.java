/*
 * Singleton navigation destination built with route "invoices_screen", the R.string.invoices title
 * and a numeric icon value.
 */
package navigation;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

public final class InvoicesScreen extends Screen {
    public static final InvoicesScreen INSTANCE = new InvoicesScreen("invoices_screen", R.string.invoices, 61788);
    public InvoicesScreen(String path, Integer title, Integer icon) {
        super(path, title, icon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every InvoicesScreen instance compares equal, so equality is by type.
        return object instanceof InvoicesScreen;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which is consistent with type-based equality.
        return -2017677182;
    }

    public String toString() {
        return "InvoicesScreen";
    }
}
