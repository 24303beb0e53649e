/*
 * A main-thread Runnable that requests a fresh AdMob ad for one banner view.
 */
package app.ads.banner

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class AdRefreshTask(val adView: AdView, val mode: Int) :
    Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                // Mode 0, the periodic reload, loads only while the view is listed in
                // activeBanners; otherwise it reschedules itself and checks again later.
                if (adView in BannerAdManager.activeBanners.map { it.adView })
                    adView.loadAd(AdRequest.Builder().build())
                else {
                    BannerAdManager.scheduleReload(adView)
                }
            }
            else -> {
                adView.loadAd(AdRequest.Builder().build())
            }
        }
    }
}
