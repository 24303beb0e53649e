/*
 * Draws a tappable pill badge: a diamond icon followed by the premium string, with sizes from the
 * screen-width scaling helpers. The object holds the composable. The top-level function runs it
 * inside a composer the caller hands in and ignores the changed flags, so callers that pass their
 * composer by hand get the same badge.
 */
package app.widgets

import V.content
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable as composedClickable
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The premium badge (a diamond and Premium in a pill), moved as it stood out of the R8-merged app/util/CommonUtils.kt. */
object PremiumBadge {
        @Composable
        @JvmStatic
        fun premiumBadge(onClick: () -> Unit) {
            // Modifier order matters here. The clip trims the rectangular background to the pill
            // shape. Because clickable comes after padding, only the inner content area responds
            // to taps, and it does so without a ripple.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(99.dp))
                    .border(1.dp, AppColors.premiumBorder, RoundedCornerShape(99.dp))
                    .background(AppColors.premiumBackground, RectangleShape)
                    .padding(horizontal = scaledDp(10), vertical = scaledDp(8))
                    .composedClickable { onClick() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Color.Unspecified keeps the drawable's own colours, and the null description
                // leaves the label as the only text for accessibility.
                Icon(
                    painter = painterResource(R.drawable.ic_diamond),
                    contentDescription = null,
                    modifier = Modifier.size(scaledDp(12)),
                    tint = Color.Unspecified
                )
                // Sizes scale by screen width over 360. On a 720dp-wide screen the 8dp gap, the
                // 10/8dp padding and the 12dp icon double, and the text grows from 11sp to 22sp.
                AppText(
                    modifier = Modifier.padding(start = scaledDp(8)),
                    text = stringResource(R.string.premium),
                    fontSize = scaledSp(11)
                )
            }
        }
}

/** The badge with its caller's composer: the lists' top bars (HostComposable's ActionButton, unless premium). */
@Suppress("UNUSED_PARAMETER")
fun premiumBadge(onClick: () -> Unit, composer: Composer, changed: Int) = composer.content { PremiumBadge.premiumBadge(onClick) }
