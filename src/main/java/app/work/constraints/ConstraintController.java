package app.work.constraints;

import app.constraints.ConstraintsCallback;
import app.constraints.WorkConstraintsTracker;
import app.work.model.WorkSpec;
import app.work.tracking.ConstraintTracker;

import androidx.work.o_2;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Base for controllers that follow one constraint for the work specs needing it, keeping their ids
 * and the last state taken from the tracker.
 */
public abstract class ConstraintController {
    public Object currentState;
    public final ArrayList matchedIds = new ArrayList();
    public ConstraintListener listener;
    public final ConstraintTracker tracker;

    /**
     * Constructs this controller
     *
     * @param tracker Constraint trackers for the controller
     */
    public ConstraintController(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    /**
     * Returns {@code true} when parameters of the supplied {@link WorkSpec} match constraints
     * tracked by this {@link ConstraintController}
     *
     * @param workSpec {@link WorkSpec} to test
     * @return {@code true} when {@link WorkSpec} matches constraints tracked by
     * this {@link ConstraintController}
     */
    public abstract boolean matchesWorkSpec(WorkSpec workSpec);

    /**
     * Returns {@code true} when the specified state breaks constraints
     */
    public abstract boolean isStateUnmet(Object state);

    /**
     * Replace current list of {@link WorkSpec}'s in this
     * {@link ConstraintController}
     *
     * @param workSpecs The new list of {@link WorkSpec}'s to track
     */
    public final void replaceWorkSpecs(Collection workSpecs) {
        // Cleared first so that specs not passed this time drop out; an id passed twice is added
        // twice.
        ArrayList arrayList = matchedIds;
        arrayList.clear();
        for (WorkSpec workSpec : (Collection<WorkSpec>) workSpecs) {
            if (matchesWorkSpec(workSpec)) {
                arrayList.add(workSpec.id);
            }
        }
        // With no matches the controller detaches from the tracker and stops receiving its state.
        if (arrayList.isEmpty()) {
            tracker.removeController(this);
        } else {
            ConstraintTracker tracker = this.tracker;
            synchronized (tracker.lock) {
                // Only a new registration reads the tracker state; a repeat call skips this block.
                if (tracker.controllers.add(this)) {
                    // The first controller to register makes the tracker compute its initial
                    // state; later ones reuse tracker.state.
                    if (tracker.controllers.size() == 1) {
                        tracker.state = tracker.computeInitialState();
                        o_2.e().c(ConstraintTracker.TAG, String.format("%s: initial state = %s", tracker.getClass().getSimpleName(), tracker.state));
                        tracker.onInitialState();
                    }
                    Object obj = tracker.state;
                    currentState = obj;
                    notifyState(listener, obj);
                }
            }
        }
        // Runs even when nothing matched; notifyState then does nothing because matchedIds is
        // empty.
        notifyState(listener, currentState);
    }

    /**
     * No-op while matchedIds is empty or no listener is set. A null state is treated as unmet. The
     * listener is cast to WorkConstraintsTracker, and both branches hold its lock.
     */
    public final void notifyState(ConstraintListener listener, Object obj) {
        if (!matchedIds.isEmpty() && listener != null) {
            if (obj == null || isStateUnmet(obj)) {
                WorkConstraintsTracker workConstraintsTracker = (WorkConstraintsTracker) listener;
                synchronized (workConstraintsTracker.lock) {
                    ConstraintsCallback constraintsCallback = workConstraintsTracker.callback;
                    if (constraintsCallback != null) {
                        constraintsCallback.onWorkAdded(matchedIds);
                    }
                }
            } else {
                WorkConstraintsTracker workConstraintsTracker2 = (WorkConstraintsTracker) listener;
                Object object2 = workConstraintsTracker2.lock;
                synchronized (object2) {
                    // Only ids that pass isConstrained are passed on, so the list given to
                    // onWorkRemoved may be empty.
                    ArrayList arrayList = new ArrayList();
                    for (String str : (ArrayList<String>) matchedIds) {
                        if (workConstraintsTracker2.isConstrained(str)) {
                            o_2.e().c(WorkConstraintsTracker.TAG, "Constraints met for " + str);
                            arrayList.add(str);
                        }
                    }
                    ConstraintsCallback constraintsCallback2 = workConstraintsTracker2.callback;
                    if (constraintsCallback2 != null) {
                        constraintsCallback2.onWorkRemoved(arrayList);
                    }
                }
            }
        }
    }
}
