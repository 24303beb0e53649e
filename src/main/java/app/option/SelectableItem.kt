package app.option

/**
 * An option a list offers (UiActionLambda 2 hands the one tapped to its callback): its label and whether it is the one
 * picked, the two things its row (app.compose.content2.SelectableItem) draws.
 */
data class SelectableItem(val label: String, val selected: Boolean)
