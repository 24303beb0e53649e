package settings

import androidx.compose.runtime.Composable
import app.auth.ui.ComposableLambdas
import app.ui.utils.DimenUtils
import theme.AppFont

/**
 * The settings rows' icons: the first commit's settings icon lambdas (app/auth/ui/ComposableLambdas, whose bodies
 * are ScreenContentLambda's cases), matched by the glyph each draws: envelope (contact us), share (share app), star
 * (rate us), building (business information), user (account), cart (items), dollar (payment information), users
 * (clients, drawn in the text colour); the two glyphs past Font Awesome 4 (which the l9 stand-in's font lacks) go to
 * restore and the rows' trailing arrow. Region, whose row the account section draws for its first click, has none
 * there: a globe in the same style.
 */
@Suppress("UNCHECKED_CAST")
object SettingsIcons {
    val contactUs = ComposableLambdas.composable0 as @Composable () -> Unit
    val shareApp = ComposableLambdas.composable1 as @Composable () -> Unit
    val rateUs = ComposableLambdas.composable2 as @Composable () -> Unit
    val businessInformation = ComposableLambdas.composable3 as @Composable () -> Unit
    val restore = ComposableLambdas.composable4 as @Composable () -> Unit
    val account = ComposableLambdas.composable5 as @Composable () -> Unit
    val items = ComposableLambdas.composable6 as @Composable () -> Unit
    val trailingArrow = ComposableLambdas.composable7 as @Composable () -> Unit
    val paymentInformation = ComposableLambdas.composable8 as @Composable () -> Unit
    val clients = ComposableLambdas.composable9 as @Composable () -> Unit
    val region: @Composable () -> Unit = {
        val composer = androidx.compose.runtime.currentComposer
        l9.h_2.a(l9.d_2(0xF0AC), null, DimenUtils.iconSize(18, composer).toFloat(), null, AppFont.tint, composer, 0, 10)
    }
}
