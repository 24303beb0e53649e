/*
 * Ad slot state that holds a Google Mobile Ads RewardedAd.
 */
package adslots

import app.adstate.AdSlotState
import com.google.android.gms.ads.rewarded.RewardedAd

class RewardedSlot : AdSlotState<RewardedAd>()
