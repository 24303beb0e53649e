/*
 * Holds one intro page's image resource id, title and subtitle.
 */
package app.onboarding

data class IntroItem(
    val imageResId: Int,
    val title: String,
    val subTitle: String
)
