/*
 * Runs one pending transition on a scene root when the root is about to draw, or cleans up if the
 * root leaves its window first. x_2 is registered as both listeners by y_2.a, and each callback
 * removes both registrations, so at most one of them acts. onPreDraw goes on only while y_2.c
 * still holds the root. It then records the transition in the running map from y_2.b(), calls A on
 * the transitions already running there, and pairs start and end value records into the
 * transition's m and n lists. Next it cancels or drops affected animators on the same window, and
 * ends by calling l and B.
 */
package C2;

import android.animation.Animator;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowId;

import java.util.ArrayList;

public final class x_2 implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
    /**
     * Transition to run, set by y_2.a on a clone before this listener is registered.
     */
    public u_2 a;
    /**
     * Scene root that this listener is registered on.
     */
    public ViewGroup b;

    @Override
    public final boolean onPreDraw() {
        final ViewGroup sceneRoot = this.b;
        // Both registrations are removed first, so a root that draws again, or detaches later,
        // does not reach this code a second time.
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        // The root is removed from the shared pending list here. If onViewDetachedFromWindow
        // already removed it, nothing else runs, and true still lets the frame draw.
        if (!y_2.c.remove(sceneRoot)) {
            return true;
        }
        final u.e_2 runningTransitions = y_2.b();
        ArrayList<u_2> currentTransitions = (ArrayList<u_2>) runningTransitions.get(sceneRoot);
        ArrayList<u_2> previousRunningTransitions = null;
        // A root with no entry yet gets a new list, stored in the per-thread map so that later
        // transitions on the same root can find this one.
        if (currentTransitions == null) {
            currentTransitions = new ArrayList<>();
            runningTransitions.put(sceneRoot, currentTransitions);
        } else if (currentTransitions.size() > 0) {
            // The snapshot is taken before the new transition is added, so the loop below calls A
            // only on transitions that were already running, never on this one.
            previousRunningTransitions = new ArrayList<>(currentTransitions);
        }
        final u_2 transition = this.a;
        currentTransitions.add(transition);
        transition.a(new w_2(this, runningTransitions));
        // y_2.a called h(sceneRoot, true) on this same instance before the change; this call
        // passes false now that layout has run.
        transition.h(sceneRoot, false);
        if (previousRunningTransitions != null) {
            for (u_2 previousTransition : previousRunningTransitions) {
                previousTransition.A(sceneRoot);
            }
        }
        // m and n always grow together: index i of m is paired with index i of n, and null marks a
        // side with no partner.
        transition.m = new ArrayList<>();
        transition.n = new ArrayList<>();
        final O2.g_2 startValues = transition.h;
        final O2.g_2 endValues = transition.i;

        // These working maps are built from the b maps of h and i. Matched entries are removed
        // from them, so each record is paired at most once, and the leftovers are handled
        // afterwards.
        u.e_2 unmatchedStart = new u.e_2((u.e_2) startValues.b);
        u.e_2 unmatchedEnd = new u.e_2((u.e_2) endValues.b);

        // Pair start and end values in the order given by the transition's match modes
        for (int i = 0; i < transition.k.length; ++i) {
            switch (transition.k[i]) {
                case 1:
                    // This walks backwards because k(j) removes index j, which leaves the lower
                    // indices still to be visited unchanged.
                    for (int j = unmatchedStart.c - 1; j >= 0; j--) {
                        final View view = (View) unmatchedStart.h(j);
                        if (view != null && transition.u(view)) {
                            final D_2 end = (D_2) unmatchedEnd.remove(view);
                            if (end != null && transition.u(end.b)) {
                                final D_2 start = (D_2) unmatchedStart.k(j);
                                transition.m.add(start);
                                transition.n.add(end);
                            }
                        }
                    }
                    break;
                case 2: {
                    // This pairs by the key at index j of the e maps: the start view under that
                    // key is paired with the end view under the same key.
                    final u.w_2 startNames = (u.e_2) startValues.e;
                    final u.e_2 endNames = (u.e_2) endValues.e;
                    final int count = startNames.c;
                    for (int j = 0; j < count; j++) {
                        final View view = (View) startNames.m(j);
                        if (view != null && transition.u(view)) {
                            final View endView = (View) endNames.get(startNames.h(j));
                            if (endView != null && transition.u(endView)) {
                                final D_2 startInfo = (D_2) unmatchedStart.get(view);
                                final D_2 endInfo = (D_2) unmatchedEnd.get(endView);
                                if (startInfo != null && endInfo != null) {
                                    transition.m.add(startInfo);
                                    transition.n.add(endInfo);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                }
                case 3:
                    // This pairs views stored under the same int key in the two SparseArrays held
                    // in field c.
                    final SparseArray<View> startArray = (SparseArray<View>) startValues.c;
                    final SparseArray<View> endArray = (SparseArray<View>) endValues.c;
                    final int count = startArray.size();
                    for (int j = 0; j < count; j++) {
                        final View view = startArray.valueAt(j);
                        if (view != null && transition.u(view)) {
                            final View endView = endArray.get(startArray.keyAt(j));
                            if (endView != null && transition.u(endView)) {
                                final D_2 startInfo = (D_2) unmatchedStart.get(view);
                                final D_2 endInfo = (D_2) unmatchedEnd.get(endView);
                                if (startInfo != null && endInfo != null) {
                                    transition.m.add(startInfo);
                                    transition.n.add(endInfo);
                                    unmatchedStart.remove(view);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                    break;
                case 4:
                    // This pairs views stored under the same long key; the end view is looked up
                    // in endValues.d with c(itemId).
                    final u.k_2 startItemIds = (u.k_2) startValues.d;
                    final int itemIdCount = startItemIds.g();
                    for (int j = 0; j < itemIdCount; j++) {
                        final View startView = (View) startItemIds.h(j);
                        if (startView != null && transition.u(startView)) {
                            final long itemId = startItemIds.e(j);
                            final View endView = (View) ((u.k_2) endValues.d).c(itemId);
                            if (endView != null && transition.u(endView)) {
                                final D_2 startInfo = (D_2) unmatchedStart.get(startView);
                                final D_2 endInfo = (D_2) unmatchedEnd.get(endView);
                                if (startInfo != null && endInfo != null) {
                                    transition.m.add(startInfo);
                                    transition.n.add(endInfo);
                                    unmatchedStart.remove(startView);
                                    unmatchedEnd.remove(endView);
                                }
                            }
                        }
                    }
                    break;
            }
        }
        // Whatever is left unmatched gets a null partner
        for (int i = 0; i < unmatchedStart.c; ++i) {
            final D_2 info = (D_2) unmatchedStart.m(i);
            if (transition.u(info.b)) {
                // Records whose b fails transition.u are dropped, so they get no entry in either
                // list.
                transition.m.add(info);
                transition.n.add(null);
            }
        }
        for (int i = 0; i < unmatchedEnd.c; ++i) {
            final D_2 info = (D_2) unmatchedEnd.m(i);
            if (transition.u(info.b)) {
                transition.n.add(info);
                transition.m.add(null);
            }
        }
        // Cancel or drop running animators on this window whose views are affected again
        final u.e_2 runningAnimators = u_2.q();
        final int numOldAnims = runningAnimators.c;
        final WindowId windowId = sceneRoot.getWindowId();
        for (int i = numOldAnims - 1; i >= 0; i--) {
            final Animator anim = (Animator) runningAnimators.h(i);
            if (anim != null) {
                final r_2 oldInfo = (r_2) runningAnimators.get(anim);
                // Only entries with a non-null view a, whose window d equals this root's window,
                // are considered.
                if (oldInfo != null && oldInfo.a != null && windowId.equals(oldInfo.d)) {
                    final D_2 oldValues = oldInfo.c;
                    final View oldView = oldInfo.a;
                    D_2 startValues2 = transition.s(oldView, true);
                    D_2 endValues2 = transition.n(oldView, true);
                    if (startValues2 == null && endValues2 == null) {
                        // When both lookups by view give null, the end value held directly in the
                        // i map is tried instead.
                        endValues2 = (D_2) ((u.e_2) transition.i.b).get(oldView);
                    }
                    // Cancelling requires a value for the view on at least one side and a true
                    // result from oldInfo.e.t comparing the old values with the new end values.
                    final boolean cancel = (startValues2 != null || endValues2 != null)
                            && oldInfo.e.t(oldValues, endValues2);
                    if (cancel) {
                        oldInfo.e.o();
                        // An animator that is started or running is cancelled. One that is neither
                        // is only removed from the map.
                        if (anim.isRunning() || anim.isStarted()) {
                            anim.cancel();
                        } else {
                            runningAnimators.remove(anim);
                        }
                    }
                }
            }
        }
        // Both value holders and the paired lists are passed to l, then B is called. By this point
        // m and n have the same length.
        transition.l(sceneRoot, transition.h, transition.i, transition.m, transition.n);
        transition.B();
        return true;
    }

    @Override
    public final void onViewAttachedToWindow(final View v) {
    }

    @Override
    public final void onViewDetachedFromWindow(final View v) {
        // Detach cleanup: the registrations and the pending-list entry are removed as in
        // onPreDraw, so a later draw does not run this transition.
        final ViewGroup sceneRoot = this.b;
        sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
        sceneRoot.removeOnAttachStateChangeListener(this);
        y_2.c.remove(sceneRoot);
        final ArrayList<u_2> previousTransitions = (ArrayList<u_2>) y_2.b().get(sceneRoot);
        // The new transition was never added to this list, so A reaches only the transitions
        // recorded before it.
        if (previousTransitions != null && previousTransitions.size() > 0) {
            for (u_2 previousTransition : previousTransitions) {
                previousTransition.A(sceneRoot);
            }
        }
        a.i(true);
    }
}
