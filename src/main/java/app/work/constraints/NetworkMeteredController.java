package app.work.constraints;

import app.constraints.NetworkState;
import app.work.model.WorkSpec;
import app.work.tracking.ConstraintTracker;

import androidx.work.o_2;

/**
 * Matches specs with requiredNetworkType 5; state must be a NetworkState and is met only when
 * connected and metered.
 */
public final class NetworkMeteredController extends ConstraintController {
    static {
        o_2.h("NetworkMeteredCtrlr");
    }

    public NetworkMeteredController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 5;
    }

    @Override
    public final boolean isStateUnmet(Object state) {
        NetworkState cast = (NetworkState) state;
        return !cast.isConnected || !cast.isMetered;
    }
}
