/*
 * Singleton navigation destination built with route "expenses_screen", the R.string.expenses title
 * and a numeric icon value.
 */
package navigation;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

public final class ExpensesScreen extends Screen {
    public static final ExpensesScreen INSTANCE = new ExpensesScreen("expenses_screen", R.string.expenses, 62787);
    public ExpensesScreen(String path, Integer title, Integer icon) {
        super(path, title, icon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Every ExpensesScreen instance compares equal, so equality is by type.
        return object instanceof ExpensesScreen;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which is consistent with type-based equality.
        return 1543574775;
    }

    public String toString() {
        return "ExpensesScreen";
    }
}
