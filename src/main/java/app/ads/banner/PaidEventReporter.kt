/*
 * Sends AdMob paid events for one banner unit, with their AdValue, to the shared analytics
 * listener. In debug mode it can also write an AdReport for that unit to a file.
 */
package app.ads.banner

import app.ads.model.AdNetwork
import app.ads.model.AdType
import app.logging.AdEventLogger
import app.reports.AdReport
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener
import invoice.ui.helpers.UiHelpers

class PaidEventReporter(val adUnitId: String) : OnPaidEventListener,
    AdEventLogger {

    override fun logAdEvent(isDebug: Boolean) {
        if (isDebug) {
            try {
                val reason = AdReport(adUnitId)
                // Only reports that have both a title and a body are written; any exception while
                // building or writing one is caught here and never reaches the caller.
                if (reason.title != null && reason.body != null) {
                    UiHelpers.file_io(reason.fileName, reason.toString())
                }
            } catch (ignore: Exception) {
                // nothing to do
            }
        }
    }

    override fun onPaidEvent(adValue: AdValue) {
        BannerAdManager.listener?.logPaidEvent(
            AdType.BannerAd,
            AdNetwork.Admob,
            adUnitId,
            adValue)
    }
}
