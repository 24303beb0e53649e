/*
 * Sets loadState to Opened, then shows the second loader's ad and copies each state it reports
 * into loadState. With no loader, loadState goes back to Closed.
 */
package ads

import android.app.Activity
import app.adstate.AdState

internal suspend fun showAdCoroutine(activity: Activity) {
    AppOpenAdObserver.loadState.value = AdState.Opened
    val loader = AppOpenAdObserver.secondAdLoader
    if (loader == null) {
        AppOpenAdObserver.loadState.value = AdState.Closed
    } else {
        loader.show(activity, {
            AppOpenAdObserver.loadState.value = it
        })
    }
}
