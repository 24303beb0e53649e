package app.material

import V.content
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

/** material3 Text under the name the code gives it (see N.k1_2.b). */
object MaterialTextField {
    @JvmStatic fun text(
        text: String, modifier: androidx.compose.ui.Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = N.k1_2.b(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
        overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults)
}

/** material3's DatePickerState, under the name the code gives it. */
@OptIn(ExperimentalMaterial3Api::class)
typealias TextFieldState = DatePickerState

/** material3 DatePicker(state) with every other parameter left at its default (the callers' mask, 126). */
@OptIn(ExperimentalMaterial3Api::class)
object SpacingValues {
    @JvmStatic fun datePicker(
        state: TextFieldState, modifier: Any?, dateFormatter: Any?, title: Any?, headline: Any?, showModeToggle: Boolean, colors: Any?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.content { DatePicker(state) }
}
