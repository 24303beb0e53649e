package A3

import androidx.compose.runtime.Composer

/**
 * The restart lambda of the e-mail sign-in screen (na.ActionScreen: ScreenRouteLambda 8, whose class,
 * app/account/ScreenRouteLambda.kt, stays out while most of its targets stand nowhere).
 */
class g_2(private val first: Any?, private val changed: Int, private val defaults: Int, private val second: Any?, private val variant: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) =
        na.ActionScreen(first as i2.y_2, second as P4.h_2?, composer, V.p_2.Y(changed or 1), defaults)
}
