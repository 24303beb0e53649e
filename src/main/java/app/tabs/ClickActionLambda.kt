package app.tabs

/** The home tab's tap (app.invoice.form2.ClickActionLambda 1: the pager scrolls to the tab) in the argument order the tab row gives it. */
fun ClickActionLambda(index: Int, kind: Int, first: Any?, second: Any?): () -> Unit =
    app.invoice.form2.ClickActionLambda(kind, first, index, second)
