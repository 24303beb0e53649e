package app.ui.subscription

import androidx.compose.runtime.Composable
import app.premium.PackageOption
import app.remoteconfig.SubscriptionPackage
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledSp

/** One package of the paywall's list, outlined when [selected] (the paywall's package row, PackageOption). */
@Composable
fun SubscriptionDialog(selected: Boolean, item: SubscriptionPackage) = PackageOption(selected, item) {}

/** A caption under a paywall's title: small grey text. */
@Composable
fun Caption(text: String) = AppText(text, color = AppColors.textSecondary, fontSize = scaledSp(12))
