/*
 * Singleton navigation destination built with route "reports_screen", the R.string.reports title
 * and a numeric icon value.
 */
package navigation;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

public final class ReportsScreen extends Screen {
    public static final ReportsScreen INSTANCE = new ReportsScreen("reports_screen", R.string.reports, 58483);
    public ReportsScreen(String path, Integer title, Integer icon) {
        super(path, title, icon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every ReportsScreen instance compares equal, so equality is by type.
        return object instanceof ReportsScreen;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which is consistent with type-based equality.
        return 2011388795;
    }

    public String toString() {
        return "ReportsScreen";
    }
}
