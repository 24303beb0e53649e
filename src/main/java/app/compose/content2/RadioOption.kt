package app.compose.content2

import androidx.compose.runtime.Composer

/** The tax form's exclusive/inclusive choice: a radio mark and its label (SelectableItem). */
object RadioOption {
    @JvmStatic fun item(selected: Boolean, label: String, onSelect: () -> Unit, composer: Composer, changed: Int) =
        SelectableItem(selected, label, onSelect, composer, changed)
}
