package app.ui.widgets

import V.content
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.estimate.ClickableLabelLambda
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp

/** An action button of a document's bottom bar: its Font Awesome glyph (icon, a code point) over its label. */
@Composable
fun LabeledGlyphButton(icon: Int, onClick: () -> Unit, label: String, modifier: Modifier = Modifier) =
    Column(modifier.clickable(onClick = onClick).padding(scaledDp(8)), horizontalAlignment = Alignment.CenterHorizontally) {
        l9.h_2.a(l9.d_2(icon), null, scaledDp(20).value, null, AppColors.accentColor.value.toLong(), androidx.compose.runtime.currentComposer, 0, 2)
        AppText(label, Modifier.padding(top = scaledDp(4)), fontSize = scaledSp(12), maxLines = 1)
    }

/** The glyph button with its caller's composer; ClickableLabelLambda 1 is its restart scope. */
fun LabeledIconButton(icon: Int, onClick: () -> Unit, label: String, composer: Composer, changed: Int) {
    val group = composer.startRestartGroup(-559384101)
    group.content { LabeledGlyphButton(icon, onClick, label) }
    group.endRestartGroup()?.updateScope(ClickableLabelLambda(icon, onClick, label, changed, 1))
}
