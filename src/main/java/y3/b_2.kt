package y3

import androidx.compose.runtime.Composer

/** Restarts the sheet frame (na.AppHelpers.SheetLayout) with the arguments it was called with. */
class b_2(
    private val modifier: i0.l_2, private val onIconClick: ga.a_2<*>?, private val title: String?, private val content: ga.n_2<*, *, *>,
    private val trailingContent: ga.n_2<*, *, *>?, private val fillHeight: Boolean, private val backgroundColor: Long,
    private val changed: Int, private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = na.AppHelpers.SheetLayout(
        modifier, onIconClick, title, content, trailingContent, fillHeight, backgroundColor, composer, V.p_2.Y(changed or 1), defaults)
}
