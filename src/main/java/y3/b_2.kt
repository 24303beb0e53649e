package y3

import app.compose.runtime.updateChangedFlags
import app.helpers2.H_2

/** The restart lambda of the sheets' scaffold (app.helpers2.H_2.SheetLayout): draws it again with what it drew. */
class b_2(
    private val modifier: i0.l_2,
    private val onIconClick: ga.a_2<*>?,
    private val title: String?,
    private val content: ga.n_2<*, *, *>,
    private val trailingContent: ga.n_2<*, *, *>?,
    private val fillHeight: Boolean,
    private val backgroundColor: Long,
    private val changed: Int,
    private val defaults: Int,
) : (V.o_2, Int) -> Unit {
    override fun invoke(composer: V.o_2, flags: Int) =
        H_2.SheetLayout(modifier, onIconClick, title, content, trailingContent, fillHeight, backgroundColor, composer,
            updateChangedFlags(changed or 1), defaults)
}
