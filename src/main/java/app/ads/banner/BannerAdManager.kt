/*
 * A process-wide singleton that holds the analytics listener, the optional reload interval and the
 * banner lists that AdRefreshTask consults before reloading.
 */
package app.ads.banner

import android.os.Handler
import android.os.Looper
import app.analytics.AdAnalytics
import com.google.android.gms.ads.AdView
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object BannerAdManager {

    var listener: AdAnalytics? = null

    var reloadIntervalSeconds: Int? = null

    val activeBanners = ArrayList<BannerAdInfo>()

    val loadedBanners = ArrayList<BannerAdInfo>()

    val initialized = AtomicBoolean(false)

    fun scheduleReload(view: AdView) {
        val interval = reloadIntervalSeconds

        // A null or non-positive interval turns periodic reloading off; for example, 30 posts a
        // mode-0 refresh 30,000 ms later on the main looper.
        if (interval != null && interval > 0) {
            Handler(Looper.getMainLooper()).postDelayed(
                AdRefreshTask(view, mode = 0), TimeUnit.SECONDS.toMillis(reloadIntervalSeconds!!.toLong())
            )
        }
    }

}
