// Stand-in for Google Mobile Ads' RewardItem (not served here): the amount of the reward a user earned.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val amount: Int
}
