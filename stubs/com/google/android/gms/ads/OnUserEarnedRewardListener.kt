// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener (not served here).
package com.google.android.gms.ads

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(amount: Int)
}
