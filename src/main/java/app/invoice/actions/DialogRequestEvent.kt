package app.invoice.actions

import android.content.Context
import dev.shreyaspatil.capturable.controller.CaptureController

/**
 * app.estimate.DialogRequestEvent (a Java class, which takes no named arguments) under the names its first-commit caller,
 * InvoiceActionLambda, gives: width and height are its two offsets.
 */
fun DialogRequestEvent(context: Context, repository: CaptureController, width: Int, height: Int) =
    app.estimate.DialogRequestEvent(context, repository, width, height)
