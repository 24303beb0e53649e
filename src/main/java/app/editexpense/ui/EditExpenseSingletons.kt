package app.editexpense.ui

/** The edit-expense form's trailing signs of its amount fields: the new-expense form's (ExpenseFieldIcons). */
object EditExpenseSingletons {
    val taxIcon = app.events.ExpenseFieldIcons.tax
    val totalIcon = app.events.ExpenseFieldIcons.total
}
