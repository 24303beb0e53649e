/*
 * One Function0 class whose $id picks what invoke produces. Most ids return p_2.O applied to an
 * initial value and M_2.e. A few return Unit, a list of resource ids or the StoreProductType
 * entries, and one throws. Ids 0 to 28 are listed explicitly, and every other id falls to the
 * default.
 */
package app.onboarding;

import T9.C_2;

import U9.r_2;

import V.M_2;
import V.p_2;

import co.garrebex.base.data.local.dto.item.DiscountUnit;
import co.garrebex.mlstorekit.StoreProductType;

import app.diagnostics.AppState;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

public final class StateInitializer implements kotlin.jvm.functions.Function0<Object> {
    public final int $id;

    public StateInitializer(int id) {
        this.$id = id;
    }

    @Override
    public final Object invoke() {
        // This Unit from C_2.a is what ids 1 and 23 return.
        kotlin.Unit unit = C_2.a;
        switch (this.$id) {
            case 0:
                return p_2.O(Boolean.TRUE, M_2.e);
            case 1:
                return unit;
            case 2:
                return p_2.O(Boolean.TRUE, M_2.e);
            case 3:
                // Id 3 throws on every call, so no caller receives a value from it.
                throw new IllegalStateException("No Back Dispatcher provided".toString());
            case 4:
                // Four string resource ids in the fixed order all, unpaid, overdue, paid are
                // passed to r_2.r0 as an array.
                return r_2.r0(new Integer[]{Integer.valueOf(R.string.all), Integer.valueOf(R.string.unpaid), Integer.valueOf(R.string.overdue), Integer.valueOf(R.string.paid)});
            case 5:
                return p_2.O(null, M_2.e);
            case 6:
                return p_2.O(null, M_2.e);
            case 7:
                return p_2.O(null, M_2.e);
            case 8:
                return p_2.O(Boolean.FALSE, M_2.e);
            case 9:
                return p_2.O(null, M_2.e);
            case 10:
                return p_2.O(Boolean.TRUE, M_2.e);
            case 11:
                return p_2.O("", M_2.e);
            case 12:
                return p_2.O("", M_2.e);
            case 13:
                return p_2.O("", M_2.e);
            case 14:
                return p_2.O("", M_2.e);
            case 15:
                return p_2.O(Boolean.TRUE, M_2.e);
            case 16:
                return p_2.O(Boolean.FALSE, M_2.e);
            case 17:
                return p_2.O(null, M_2.e);
            case 18:
                return p_2.O("", M_2.e);
            case 19:
                return p_2.O(Boolean.FALSE, M_2.e);
            case 20:
                return p_2.O(0, M_2.e);
            case 21:
                // The clock is read at each invocation, so the initial value is the time the
                // initializer runs, not the time the instance was built.
                return p_2.O(Long.valueOf(System.currentTimeMillis()), M_2.e);
            case 22:
                return p_2.O(null, M_2.e);
            case 23:
                // Reading AppState.INSTANCE triggers AppState's class initialization if it has not
                // already run, before Unit is returned.
                AppState appState = AppState.INSTANCE;
                return unit;
            case 24:
                return p_2.O(Boolean.FALSE, M_2.e);
            case 25:
                return p_2.O(Double.valueOf(0.0d), M_2.e);
            case 26:
                return p_2.O(Boolean.TRUE, M_2.e);
            case 27:
                return p_2.O(DiscountUnit.PERCENT.getId(), M_2.e);
            case 28:
                return p_2.O(Boolean.FALSE, M_2.e);
            default:
                // Reached by id 29 and by any id outside 0 to 28, including negatives.
                return StoreProductType.getEntries();
        }
    }
}
