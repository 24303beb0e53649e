package loading

import com.google.android.gms.ads.LoadAdError

/** Hands the result of one load to [onResult]: the ad, or null when it failed. */
class AdLoadCallback(private val onResult: (Any?) -> Unit) : AdLoadListener {
    override fun onLoaded(ad: Any) = onResult(ad)

    override fun onLoadFailed(error: LoadAdError) = onResult(null)
}
