package app.signin

import androidx.compose.runtime.Composer
import app.report.PreviewLambdas

/**
 * The expenses tab's settings icon (ScreenContent kind 8, opening setting_screen): the gear glyph the reports tab's
 * icon draws (PreviewLambdas 3); the holder's own lambda stands nowhere.
 */
object SignInLambdas {
    @Suppress("UNCHECKED_CAST")
    @JvmField val navigationIcon = PreviewLambdas.previewLambda3 as (Composer, Int) -> Unit
}
