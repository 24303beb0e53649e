/*
 * Finishes ad setup once mobile ads initialization reports back. It logs each adapter's status and
 * copies the configured test device IDs into the global request configuration. It then assigns
 * four ad loaders, built from the config's ad unit lists, to AppOpenAdObserver's shared fields,
 * and finally reports success through onCompleted.
 */
package ads

import android.content.Context
import android.util.Log
import app.adconfig.AdConfig
import app.adloader.AdLoader
import app.ads.AppOpenProvider
import app.ads.InterstitialProvider
import app.ads.RewardAdLoader
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdInitListener(
    private val adConfig: AdConfig,
    private val context: Context,
    private val onCompleted: (Boolean) -> Unit
) : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        Log.i(
            AppOpenAdObserver::class.java.simpleName,
            "init() adapterStatusMap:" + initializationStatus.adapterStatusMap
        )
        // toBuilder keeps every existing request setting, so only the test device IDs change.
        val builder = MobileAds.getRequestConfiguration().toBuilder()
        builder.setTestDeviceIds(adConfig.testDeviceIds)
        MobileAds.setRequestConfiguration(builder.build())
        AppOpenAdObserver.firstAdLoader = AdLoader(adConfig.firstAdUnitIds, AppOpenProvider(context))
        AppOpenAdObserver.secondAdLoader = AdLoader(adConfig.secondAdUnitIds, AppOpenProvider(context))
        AppOpenAdObserver.thirdAdLoader = AdLoader(adConfig.thirdAdUnitIds, InterstitialProvider(context))
        AppOpenAdObserver.fourthAdLoader = AdLoader(adConfig.fourthAdUnitIds, RewardAdLoader(context))
        // Called with true only after all four loader fields hold new loaders, so the callback can
        // rely on them being set.
        onCompleted.invoke(true)
    }
}
