package I3

import androidx.compose.runtime.Composer

/** The client sheet's slots (UiHelpers.ClientBottomSheet): its drag handle draws nothing (the form has its own title bar). */
object b_2 {
    @JvmField val a: (Composer, Int) -> Unit = { _, _ -> }
}
