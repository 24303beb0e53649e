package itemeditor

import androidx.compose.runtime.Composer

/** The item sheet's slots: its drag handle draws nothing (the form has its own title bar). */
object ItemSheetParts {
    @JvmField val dragHandle: (Composer, Int) -> Unit = { _, _ -> }
}
