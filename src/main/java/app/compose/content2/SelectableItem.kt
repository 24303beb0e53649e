package app.compose.content2

import V.content
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.text.AppText
import app.ui.utils.noRippleClickable

/** One choice of a list, written from its restart lambda (IntroScreenLambda): a radio mark and [label]; a tap picks it. */
fun SelectableItem(selected: Boolean, label: String, onSelect: () -> Unit, composer: Composer, changed: Int) = composer.content {
    Row(Modifier.noRippleClickable(onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onSelect)
        AppText(label)
    }
}
