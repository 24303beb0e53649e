/*
 * Three stateless composables make up the create-account form's rows: an opt-in checkbox drawn as
 * a clickable glyph beside a caption, a clickable glyph that swaps with a selected flag, and a
 * text line followed by a small gap. The caller owns the checked and selected values. Each tap
 * only reports back through its callback. emailOptInRow just forwards to receiveEmailsRow.
 */
package app.ui.common

import android.support.v4.media.session.b_2
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable as composedClickable
import composables.HorizontalSpace
import composables.VerticalSpace
import icons.Glyph
import icons.GlyphIcon
import icons.RegularGlyph
import icons.SolidGlyph
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The create-account form's rows, moved out of the R8-merged CommonUtils.kt: the e-mails opt-in, a password's
// show/hide toggle, a line of text.

@Composable
fun receiveEmailsRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // Glyph and tint are remembered with checked as the key, so they are rebuilt only when the
    // flag changes and always match it.
    val glyph: Glyph = remember(checked) {
        if (checked) SolidGlyph(61770) else RegularGlyph(61640)
    }
    val tint = remember(checked) {
        if (checked) AppColors.accent else AppColors.neutral
    }
    Row {
        // The tap reports the negated value (checked true reports false). The row never stores it,
        // so the box changes only if the caller passes the new value back in.
        Box(modifier = Modifier.composedClickable { onCheckedChange(!checked) }) {
            GlyphIcon(glyph, size = 24, tint = tint)
        }
        HorizontalSpace(8.0f)
        Text(
            text = stringResource(R.string.receive_emails_message),
            style = b_2.O().caption.copy(color = AppColors.textPrimary, lineHeight = 16.sp)
        )
    }
}

/** The opt-in row under the name its restart lambda (app.createaccount.ComposableWrapper 0) calls. */
@Composable
fun emailOptInRow(checked: Boolean, onCheckedChange: (Boolean) -> Unit) = receiveEmailsRow(checked, onCheckedChange)

@Composable
fun toggleIcon(onClick: () -> Unit, selected: Boolean) {
    val glyphCode = remember(selected) {
        if (selected) 61550 else 61552
    }
    // onClick carries no value, so the caller must flip selected itself for the glyph to change.
    Box(modifier = Modifier.composedClickable { onClick() }) {
        GlyphIcon(RegularGlyph(glyphCode), size = 22, tint = AppColors.neutral)
    }
}

@Composable
fun textLine(line: String) {
    Text(
        text = line,
        style = b_2.O().body2.copy(color = AppColors.textPrimary)
    )
    // The 4-unit gap follows every line, the last one included, so stacked lines are spaced
    // evenly.
    VerticalSpace(4.0f)
}
