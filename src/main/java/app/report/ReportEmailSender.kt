/*
 * Builds a send intent carrying a CSV file, one recipient address and a localized subject, grants
 * read access on the file URI, then opens one fixed mail package directly when it is installed, or
 * a system chooser otherwise.
 */
package app.report

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.helpers2.AppHelpers
import invoice.maker.estimate.bill.simple.square.quickbooks.R

object ReportEmailSender {

    /**
     * Opens the device email client via ACTION_SEND with a CSV attachment.
     */
    suspend fun send(
        context: Context,
        fileUri: Uri,
        recipientEmail: String
    ) {
        val emailIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/csv"
            putExtra(Intent.EXTRA_STREAM, fileUri)
            putExtra(Intent.EXTRA_EMAIL, arrayOf(recipientEmail))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.reports))
            // The read-URI flag lets whichever app receives the intent open the content URI for
            // the attachment.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        AppHelpers.grantUriPermissionToApps(context, emailIntent, fileUri)

        // A non-null launch intent shows the package is installed. Pinning it skips the chooser;
        // otherwise the user picks any app that handles the send.
        if (context.packageManager.getLaunchIntentForPackage("com.google.android.gm") != null) {
            emailIntent.setPackage("com.google.android.gm")
            context.startActivity(emailIntent)
        } else {
            val chooser = Intent.createChooser(
                emailIntent,
                context.getString(R.string.send_report)
            )
            context.startActivity(chooser)
        }
    }

}
