package app.ui.state

/** The default view status of a screen (BaseViewStatus). */
object BusinessViewModel
