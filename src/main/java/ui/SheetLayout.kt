package ui

/** The sheets' frame (na.AppHelpers.SheetLayout) under the name FontCompatBase gives it. */
object SheetLayout {
    @JvmStatic fun render(
        modifier: i0.l_2, onIconClick: ga.a_2<*>?, title: String?, content: ga.n_2<*, *, *>, trailingContent: ga.n_2<*, *, *>?,
        fillHeight: Boolean, backgroundColor: Long, composer: V.o_2, changed: Int, defaults: Int,
    ) = na.AppHelpers.SheetLayout(modifier, onIconClick, title, content, trailingContent, fillHeight, backgroundColor, composer, changed, defaults)
}
