package adevents

import app.ads.RewardAdLoader
import app.ads.model.AdType
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem

/**
 * Hears that the user earned the reward of the rewarded ad [provider] shows, and reports it to the ads' analytics
 * (ad_reward_earned, with the ad unit and the amount). [kind] is the index the caller passes (4); there is one body.
 */
class RewardHandler(private val provider: RewardAdLoader, private val kind: Int) : OnUserEarnedRewardListener {
    override fun onUserEarnedReward(rewardItem: RewardItem) {
        provider.analytics?.trackEarned(AdType.RewardAd, provider.adState.ad?.adUnitId.orEmpty(), rewardItem.amount)
    }
}
