/*
 * Singleton navigation destination built with route "estimates_screen", the R.string.estimates
 * title and a numeric icon value.
 */
package navigation;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

public final class EstimatesScreen extends Screen {
    public static final EstimatesScreen INSTANCE = new EstimatesScreen("estimates_screen", R.string.estimates, 63052);
    public EstimatesScreen(String path, Integer title, Integer icon) {
        super(path, title, icon);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Any EstimatesScreen equals any other, so equality is by type.
        return object instanceof EstimatesScreen;
    }

    @Override
    public int hashCode() {
        // The hash is constant, which is consistent with type-based equality.
        return 1408177415;
    }

    public String toString() {
        return "EstimatesScreen";
    }
}
