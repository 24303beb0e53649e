/*
 * Forwards AdMob banner callbacks to the shared analytics listener in BannerAdManager, tagging
 * each with the banner ad type, the AdMob network and the unit id. A successful load applies the
 * stored background colour and asks the manager to schedule the next reload. A failed load clears
 * the background, and only network errors get a retry after five seconds.
 */
package app.ads.banner

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.ads.model.AdNetwork
import app.ads.model.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.concurrent.TimeUnit

class AdLoadListener(
    val adView: AdView,
    val adUnitId: String,
    val backgroundColor: Int,
) : AdListener() {
    override fun onAdClicked() {
        super.onAdClicked()
        BannerAdManager.listener?.logClick(AdType.BannerAd, AdNetwork.Admob, adUnitId)
    }

    override fun onAdClosed() {
        super.onAdClosed()
        BannerAdManager.listener?.logClosed(AdType.BannerAd, AdNetwork.Admob, adUnitId)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)
        Log.e(javaClass.simpleName, "BannerAd to load fail $error")
        if (error.code == AdRequest.ERROR_CODE_NETWORK_ERROR) {
            // Mode 1 makes AdRefreshTask load unconditionally, so this retry happens even if the
            // view is not in activeBanners.
            Handler(Looper.getMainLooper()).postDelayed(
                AdRefreshTask(adView, 1), TimeUnit.SECONDS.toMillis(5)
            )
        }
        adView.setBackgroundColor(Color.TRANSPARENT)
        BannerAdManager.listener?.logFailed(AdType.BannerAd, AdNetwork.Admob, adUnitId, error)
    }

    override fun onAdImpression() {
        super.onAdImpression()
        BannerAdManager.listener?.logImpression(AdType.BannerAd, AdNetwork.Admob, adUnitId)
    }

    override fun onAdLoaded() {
        super.onAdLoaded()
        adView.setBackgroundColor(backgroundColor)
        BannerAdManager.listener?.logLoaded(AdType.BannerAd, AdNetwork.Admob, adUnitId)
        // Each successful load re-arms the timer, so reloads chain one after another instead of
        // repeating on a fixed clock.
        BannerAdManager.scheduleReload(adView)
    }

    override fun onAdOpened() {
        super.onAdOpened()
        BannerAdManager.listener?.logOpened(AdType.BannerAd, AdNetwork.Admob, adUnitId)
    }
}
