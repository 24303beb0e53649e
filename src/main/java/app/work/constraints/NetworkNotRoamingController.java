/*
 * Constraint controller for work specs whose requiredNetworkType is 4. It treats a NetworkState as
 * met only when the network is connected and not roaming.
 */
package app.work.constraints;

import app.constraints.NetworkState;
import app.work.model.WorkSpec;
import app.work.tracking.ConstraintTracker;

import androidx.work.o_2;

public final class NetworkNotRoamingController extends ConstraintController {
    static {
        // Runs once when the class loads; the call's result is not kept.
        o_2.h("NetworkNotRoamingCtrlr");
    }

    public NetworkNotRoamingController(ConstraintTracker tracker) {
        super(tracker);
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == 4;
    }

    @Override
    public final boolean isStateUnmet(Object state) {
        NetworkState cast = (NetworkState) state;
        // Unmet if either check fails; for example, a connected network that is roaming counts as
        // unmet.
        return !cast.isConnected || !cast.isNotRoaming;
    }
}
