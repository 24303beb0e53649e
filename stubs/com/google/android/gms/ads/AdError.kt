// Stand-in for Google Mobile Ads' AdError (not served here).
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String) {
    override fun toString() = "AdError(code=$code, message=$message)"
}
