/*
 * Holds a fixed array of seven constraint controllers behind one lock, and for a work ID reports
 * whether any of them holds it back. The constructor builds every controller from fields of g_2.o
 * for the application context and the executor. replaceAll detaches each controller's listener,
 * passes the new collection to each controller, then attaches this tracker as the listener. reset
 * empties each controller's a set. Every method takes the same lock, so these calls never
 * interleave with a check in isConstrained.
 */
package app.constraints;

import O2.e_2;
import O2.f_2;
import O2.g_2;

import android.content.Context;

import androidx.work.o_2;

import java.util.Collection;

public final class WorkConstraintsTracker implements N2.b_2 {
    public static final String TAG;
    public final ConstraintsCallback callback;
    /**
     * The order is fixed at construction: five N2.a_2 controllers with kinds 0, 1, 4, 2 and 3,
     * then one N2.e_2 and one N2.d_2. The last five all read field d of g_2.o.
     */
    public final N2.c_2[] constraintTrackers;
    /**
     * Guards every read and write of the controllers' a, b and d fields made in this class.
     */
    public final Object lock;

    static {
        String tag = o_2.h("WorkConstraintsTracker");
        TAG = tag;
    }

    public WorkConstraintsTracker(Context context, T2.a_2 taskExecutor, ConstraintsCallback constraintsCallback) {
        // Only the application context is passed on, and the caller's context is never stored.
        Context applicationContext = context.getApplicationContext();
        this.callback = constraintsCallback;
        this.constraintTrackers = new N2.c_2[]{new N2.a_2((O2.a_2) g_2.o(applicationContext, taskExecutor).b, 0), new N2.a_2((O2.b_2) g_2.o(applicationContext, taskExecutor).c, 1), new N2.a_2((f_2) g_2.o(applicationContext, taskExecutor).e, 4), new N2.a_2((e_2) g_2.o(applicationContext, taskExecutor).d, 2), new N2.a_2((e_2) g_2.o(applicationContext, taskExecutor).d, 3), new N2.e_2((e_2) g_2.o(applicationContext, taskExecutor).d), new N2.d_2((e_2) g_2.o(applicationContext, taskExecutor).d)};
        this.lock = new Object();
    }

    // Returns false as soon as one controller holds back the given work, true otherwise.
    public final boolean isConstrained(String workSpecId) {
        synchronized (this.lock) {
            N2.c_2[] controllers = this.constraintTrackers;
            int length = controllers.length;
            int index = 0;
            while (true) {
                if (index >= length) {
                    return true;
                }
                N2.c_2 constraintController = controllers[index];
                int next = index + 1;
                Object state = constraintController.b;
                // A controller counts only when its state b is non-null, b(state) is true and its
                // set a holds the ID. A controller with a null state is passed over.
                if (state != null && constraintController.b(state) && constraintController.a.contains(workSpecId)) {
                    String message = "Work " + workSpecId + " constrained by " + constraintController.getClass().getSimpleName();
                    o_2.e().c(TAG, message);
                    // break leads to the false return below. Running past the last index returns
                    // true, which is also what an empty array would give.
                    break;
                }
                index = next;
            }
            return false;
        }
    }

    public final void replaceAll(Collection collection) {
        synchronized (this.lock) {
            for (N2.c_2 constraintController : this.constraintTrackers) {
                // Detach step: a controller that already has a listener gets d cleared and d(null,
                // b) called before its collection changes.
                if (constraintController.d != null) {
                    constraintController.d = null;
                    constraintController.d(null, constraintController.b);
                }
            }
            for (N2.c_2 constraintController2 : this.constraintTrackers) {
                // Each controller receives the new collection only while it is detached.
                constraintController2.c(collection);
            }
            for (N2.c_2 constraintController3 : this.constraintTrackers) {
                // After the first loop every d is null, so each controller is reattached here and
                // d(this, b) runs with its current state.
                if (constraintController3.d != this) {
                    constraintController3.d = this;
                    constraintController3.d(this, constraintController3.b);
                }
            }
        }
    }

    public final void reset() {
        synchronized (this.lock) {
            for (N2.c_2 constraintController : this.constraintTrackers) {
                // Empty sets are skipped, so c.b(controller) runs only for controllers that had
                // entries, and a second reset in a row does nothing.
                if (!constraintController.a.isEmpty()) {
                    constraintController.a.clear();
                    constraintController.c.b(constraintController);
                }
            }
        }
    }
}
