package app.ui.banner

import androidx.compose.runtime.Composable

/**
 * The scaffold's bottom banner ad place. The first commit's banner (AdBanner, in the R8-merged na/AppHelpers.kt, left
 * out) needs the banner's unit id, which stands nowhere; no screen in the build asks the scaffold for a banner.
 */
@Composable
fun BottomBanner() {
}
