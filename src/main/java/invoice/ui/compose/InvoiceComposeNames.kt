package invoice.ui.compose

import V.content
import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.compose.runtime.ComposeResources
import app.helpers.DialogComponent
import app.helpers.SpacerComponent
import app.premium.PackageOption
import app.remoteconfig.SubscriptionPackage
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp

// The members InvoiceComposeLambda calls on the holders it names (ComposeResources, DialogComponent, SpacerComponent,
// the typography bag b_2) that stand nowhere else, written from its calls.

/**
 * A settings-like row: [label] on the left, [value] on the right in [valueColor] (a packed Color; bit 2 of [defaults]:
 * the app's primary colour), the whole row clickable when [onClick] is given (bit 3 of [defaults]: none).
 */
fun ComposeResources.settingRow(label: String, value: String, valueColor: Long, onClick: (() -> Unit)?, composer: Composer, changed: Int, defaults: Int) =
    composer.content {
        val click = if (defaults and 8 != 0 || onClick == null) Modifier else Modifier.noRippleClickable(onClick)
        Row(
            Modifier.fillMaxWidth().background(Color.White).then(click).padding(horizontal = scaledDp(12), vertical = scaledDp(12)),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(label, color = AppColors.textSecondary, fontSize = scaledSp(12))
            AppText(value, color = if (defaults and 4 != 0) AppColors.primary else Color(valueColor.toULong()), fontSize = scaledSp(12))
        }
    }

/** One subscription package of the paywall's list ([selected] outlines it): the paywall's package row. */
fun DialogComponent.subscriptionItem(selected: Boolean, item: SubscriptionPackage, composer: Composer, changed: Int) =
    composer.content { PackageOption(selected, item) {} }

/** A bottom sheet's content: its close row, which hands nothing (null) to [onResult]. */
fun DialogComponent.bottomSheetContent(onResult: (Any?) -> Any?, composer: Composer, changed: Int) = composer.content {
    Row(Modifier.fillMaxWidth().padding(scaledDp(12)), horizontalArrangement = Arrangement.End) {
        AppText("✕", Modifier.noRippleClickable { onResult(null) }, fontSize = scaledSp(18))
    }
}

/** A vertical spacer [height] dp high (SpacerComponent.Spacer). */
fun SpacerComponent.verticalSpacer(height: Float, composer: Composer, changed: Int, defaults: Int) = Spacer(height, composer, changed, defaults)
fun SpacerComponent.heightSpacer(height: Int, composer: Composer, changed: Int, defaults: Int) = Spacer(height.toFloat(), composer, changed, defaults)

/** The app's label and headline styles, beside b_2's (material3's scale in the app's text colour). */
private val material = Typography()
val b_2.Styles.label: TextStyle get() = material.labelLarge.copy(color = AppColors.textColor)
val b_2.Styles.headline: TextStyle get() = material.headlineSmall.copy(color = AppColors.textColor)

/** The continue button's trailing content (InvoiceComposeLambda kind 0): none. */
object InvoiceComposeContents {
    val content: @androidx.compose.runtime.Composable () -> Unit = {}
}
