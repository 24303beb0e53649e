package A3

import androidx.compose.runtime.Composer

/**
 * The restart lambda of the e-mail sign-in content (na.ActionScreenContent: ComposableCallback 7, whose class,
 * app/account/ComposableCallback.kt, stays out while most of its targets stand nowhere).
 */
@Suppress("UNCHECKED_CAST")
class i_2(private val changed: Int, private val variant: Int, private val first: Any?, private val second: Any?, private val third: Any?) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        na.ActionScreenContent(first as i2.y_2, second as P4.g_2, third as ga.k_2<*, *>, composer, V.p_2.Y(changed or 1))
}
