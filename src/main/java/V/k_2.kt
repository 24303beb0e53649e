package V

import androidx.compose.runtime.Composer

/** Holder of Composer.Empty, the "nothing remembered yet" marker. */
object k_2 {
    @JvmField val a: Any = Composer.Empty
}
