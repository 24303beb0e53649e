package app.tasks

import android.app.Activity
import ads.showAdCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Back from the background: shows the app-open ad on [activity] ([kind] 12). */
class ActivityRunnable(private val activity: Activity, private val kind: Int) : Runnable {
    override fun run() {
        CoroutineScope(Dispatchers.Main).launch { showAdCoroutine(activity) }
    }
}
