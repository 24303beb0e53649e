package states

import app.adstate.AdSlotState
import com.google.android.gms.ads.appopen.AppOpenAd

/** The app-open slot; [wasStopped] tells that the app went to the background since. */
class AppOpenState : AdSlotState<AppOpenAd>() {
    var wasStopped = false
}
