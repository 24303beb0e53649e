// Stand-in for Google Mobile Ads' MobileAds (not served here): there is no ad network, so initializing
// completes at once with no adapters.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

object MobileAds {
    private var configuration = RequestConfiguration(emptyList())

    @JvmStatic
    fun initialize(context: Context, listener: OnInitializationCompleteListener) =
        listener.onInitializationComplete(InitializationStatus(emptyMap()))

    @JvmStatic
    fun getRequestConfiguration() = configuration

    @JvmStatic
    fun setRequestConfiguration(configuration: RequestConfiguration) {
        this.configuration = configuration
    }
}
