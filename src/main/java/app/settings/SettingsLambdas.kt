package app.settings

import androidx.compose.runtime.Composer
import app.report.PreviewLambdas

/**
 * The estimates tab's settings icon (ScreenContent kind 6, opening setting_screen): the gear glyph the reports tab's
 * icon draws (PreviewLambdas 3); the holder's own lambda stands nowhere.
 */
object SettingsLambdas {
    @Suppress("UNCHECKED_CAST")
    @JvmField val navigationIcon = PreviewLambdas.previewLambda3 as (Composer, Int) -> Unit
}
