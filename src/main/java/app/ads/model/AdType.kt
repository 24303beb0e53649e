/*
 * The four ad formats that an event's ad_type parameter names.
 */
package app.ads.model

enum class AdType { AppOpenAd, InterstitialAd, RewardAd, BannerAd }
