/*
 * A single constraint controller class whose condition number chooses both which WorkSpec
 * requirement it matches and how it reads tracker state. Conditions 2 and 3 match network types
 * and expect a NetworkState. All other conditions expect a Boolean that is true when the
 * constraint holds. The base class calls matchesWorkSpec while replacing work specs and
 * isStateUnmet while reporting state.
 */
package app.work.constraints;

import app.constraints.NetworkState;
import app.work.model.WorkSpec;
import app.work.tracking.ConstraintTracker;

import android.os.Build;

public final class FlaggedConstraintController extends ConstraintController {
    public final int condition;

    public FlaggedConstraintController(ConstraintTracker constraintTracker, int condition) {
        super(constraintTracker);
        this.condition = condition;
    }

    @Override
    public final boolean matchesWorkSpec(WorkSpec workSpec) {
        boolean requiresCharging;
        // Any condition outside 0 to 3 falls back to the battery-not-low flag, including negative
        // values.
        switch (condition) {
            case 0:
                requiresCharging = workSpec.constraints.requiresCharging;
                break;
            case 1:
                requiresCharging = workSpec.constraints.requiresDeviceIdle;
                break;
            case 2:
                requiresCharging = workSpec.constraints.requiredNetworkType == 2;
                break;
            case 3: {
                // From API 30 network type 6 is accepted here as well
                int networkType = workSpec.constraints.requiredNetworkType;
                requiresCharging = networkType == 3 || Build.VERSION.SDK_INT >= 30 && networkType == 6;
                break;
            }
            default:
                requiresCharging = workSpec.constraints.requiresBatteryNotLow;
                break;
        }
        return requiresCharging;
    }

    @Override
    public final boolean isStateUnmet(Object state) {
        // Condition 2 is met only when the network is both connected and validated; being
        // connected but not validated counts as unmet.
        if (condition == 2) {
            NetworkState cast = (NetworkState) state;
            return !cast.isConnected || !cast.isValidated;
        } else if (condition != 3) {
            return !((Boolean) state).booleanValue();
        } else {
            NetworkState cast = (NetworkState) state;
            // Condition 3 is unmet when disconnected or metered, so only a connected, unmetered
            // network satisfies it.
            return !cast.isConnected || cast.isMetered;
        }
    }
}
