/*
 * Callback pair for one ad load: the loaded ad, or its error.
 */
package loading

import com.google.android.gms.ads.LoadAdError

interface AdLoadListener {
    fun onLoaded(ad: Any)

    fun onLoadFailed(error: LoadAdError)
}
