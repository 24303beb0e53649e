package app.common

import V.content
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The screens' title bars under the holder name app/account/ScreenContent.java calls them by (the sizes and
 * clicks of that name stand in app.ui.utils.DimenUtils). Written from their calls: every call gives only the
 * navigator and the title, the other parameters at their defaults (mask 508).
 */
object DimenUtils {
    /** The bar's height: content under it starts there. */
    @JvmField val TitleBarHeight = 56

    /** Back (pops the screen), then the title. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun titleBar(
        navController: NavHostController, title: String, p2: Any?, p3: Boolean, p4: Boolean, p5: Any?, p6: Any?, p7: Any?,
        p8: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.content {
        Row(
            Modifier.fillMaxWidth().height(scaledDp(TitleBarHeight)).background(AppColors.background).padding(end = scaledDp(16)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton({ navController.popBackStack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, null, tint = AppColors.textColor)
            }
            AppText(title, fontSize = scaledSp(16), fontWeight = FontWeight.SemiBold)
        }
    }

    /** The main screen's bar: the app's name, no way back. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun mainTitleBar(navController: NavHostController, composer: Composer, changed: Int) = composer.content {
        Row(
            Modifier.fillMaxWidth().height(scaledDp(TitleBarHeight)).background(AppColors.background).padding(horizontal = scaledDp(16)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            AppText(stringResource(R.string.app_name), fontSize = scaledSp(16), fontWeight = FontWeight.SemiBold)
        }
    }
}
