/*
 * Activity lifecycle callbacks that keep AppOpenAdObserver.currentActivity pointing at the most
 * recently resumed activity. The reference is held weakly, so the activity can still be collected.
 * Only the resume and destroy callbacks act; the others do nothing.
 */
package app.analytics.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import ads.AppOpenAdObserver
import java.lang.ref.WeakReference

/**
 * Registered on the Application at start-up: keeps the activity on screen for the app-open ads.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Each resume replaces the reference, so it moves to whichever activity resumed last.
     */
    override fun onActivityResumed(activity: Activity) {
        AppOpenAdObserver.currentActivity = WeakReference(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // The reference is cleared only when the destroyed activity is the one held. Destroying an
        // older activity after a newer one has resumed leaves the newer reference in place.
        if (AppOpenAdObserver.currentActivity?.get() === activity) AppOpenAdObserver.currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
