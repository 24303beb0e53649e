/*
 * Ad slot state for interstitial ads, adding nothing to AdSlotState.
 */
package states

import app.adstate.AdSlotState
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialState : AdSlotState<InterstitialAd>()
