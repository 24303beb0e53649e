package app.compose.effect

/** The result of a screen-logging effect under the name app.invoice.edit.ActionLambda (kinds 8/9) gives it. */
typealias DisposeHandler = navigation.ScreenDisposeResult
