package app.util

import V.o_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

/** App members the code calls on CommonUtils (the R8-merged CommonUtils.kt stays out): the form's title. */
object CommonUtils {
    /** The app's text in decompiled form (U9.F_2.c, the same parameters), as the edit-expense form draws its title. */
    @JvmStatic fun renderTitle(
        modifier: Modifier?, text: String, softWrap: Boolean, maxLines: Int, overflow: Int, color: Any, style: Any?,
        fontSize: Any, fontWeight: FontWeight?, p9: Any?, p10: Any?, onClick: Any?, composer: o_2, changed: Int, changed1: Int, defaults: Int,
    ) = U9.F_2.c(modifier, text, softWrap, maxLines, overflow, color, style, fontSize, fontWeight, p9, p10, onClick, composer, changed, changed1, defaults)
}
