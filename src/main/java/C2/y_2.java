/*
 * Starts a delayed transition on a view root and keeps the state shared with x_2. That state is
 * the list c of roots with a transition pending, and a per-thread map of running transitions per
 * root reached through b(). a() accepts a root only when it is laid out and not already pending.
 * It then prepares a clone of the transition and registers an x_2 that finishes the work at the
 * next pre-draw. The default transition set holds h_2(2), f_2 and h_2(1), with M set to false.
 */
package C2;

import android.view.ViewGroup;

import invoice.maker.estimate.bill.simple.square.quickbooks.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public abstract class y_2 {

    public static final a_2 a;

    /**
     * The map is held through a WeakReference per thread, so it can be collected and is then
     * recreated by b().
     */
    public static final ThreadLocal<WeakReference<u.e_2>> b = new ThreadLocal<>();

    /**
     * Roots with a transition waiting for their next pre-draw. x_2 removes the root when it runs
     * or when the root detaches.
     */
    public static final ArrayList<ViewGroup> c = new ArrayList<>();

    static {
        h_2 fadeTransition = new h_2(2);
        f_2 changeBounds = new f_2();
        h_2 fadeIn = new h_2(1);

        a_2 transitionSet = new a_2();
        transitionSet.M = false;
        transitionSet.K(fadeTransition);
        transitionSet.K(changeBounds);
        transitionSet.K(fadeIn);
        a = transitionSet;
    }

    public static void a(final ViewGroup sceneRoot, u_2 transition) {
        // Repeat calls for a root that is already pending are ignored, as are roots that are not
        // laid out yet.
        if (!c.contains(sceneRoot) && sceneRoot.isLaidOut()) {
            c.add(sceneRoot);
            if (transition == null) {
                transition = a;
            }
            // A clone is used because x_2 writes m and n on the instance it receives, which keeps
            // the shared default a unchanged.
            final u_2 transitionClone = transition.clone();
            final u.e_2 runningTransitions = b();
            final ArrayList<u_2> oldTransitions = (ArrayList<u_2>) runningTransitions.get(sceneRoot);
            if (oldTransitions != null && oldTransitions.size() > 0) {
                for (u_2 runningTransition : oldTransitions) {
                    // Each transition already recorded for this root gets x(sceneRoot) before the
                    // new one calls h.
                    runningTransition.x(sceneRoot);
                }
            }
            transitionClone.h(sceneRoot, true);
            h2.d_2.v(sceneRoot.getTag(R.id.transition_current_scene));
            sceneRoot.setTag(R.id.transition_current_scene, null);
            // Runs the transition on the next pre-draw, or cleans up if the root gets detached first
            x_2 starter = new x_2();
            starter.a = transitionClone;
            starter.b = sceneRoot;
            sceneRoot.addOnAttachStateChangeListener(starter);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(starter);
        }
    }

    /**
     * Returns this thread's map, or creates and caches a new one when none was set or the weak
     * reference was cleared.
     */
    public static u.e_2 b() {
        WeakReference<u.e_2> runningTransitions = y_2.b.get();
        if (runningTransitions != null) {
            u.e_2 transitions = runningTransitions.get();
            if (transitions != null) {
                return transitions;
            }
        }
        u.e_2 transitions = new u.e_2();
        y_2.b.set(new WeakReference<>(transitions));
        return transitions;
    }
}
