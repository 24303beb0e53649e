package ui

/** The sheets' frame (app.helpers2.H_2.SheetLayout, na.AppHelpers' moved out) under the name FontCompatBase gives it. */
object SheetLayout {
    @JvmStatic fun render(
        modifier: i0.l_2, onIconClick: ga.a_2<*>?, title: String?, content: ga.n_2<*, *, *>, trailingContent: ga.n_2<*, *, *>?,
        fillHeight: Boolean, backgroundColor: Long, composer: V.o_2, changed: Int, defaults: Int,
    ) = app.helpers2.H_2.SheetLayout(modifier, onIconClick, title, content, trailingContent, fillHeight, backgroundColor, composer, changed, defaults)
}
