/*
 * Copies the file at the given Uri to a temporary file, wraps it in PrintAdapter and starts a
 * print job under the localized print label, returning that job.
 */
package app.invoice.actions

import android.content.Context
import android.net.Uri
import android.print.PrintJob
import android.print.PrintManager
import app.helpers2.AppHelpers
import app.print.PrintAdapter
import invoice.maker.estimate.bill.simple.square.quickbooks.R

suspend fun PrintInvoiceCoroutine(context: Context, uri: Uri): PrintJob {
    val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager

    val adapter = PrintAdapter(context, AppHelpers.copyUriToTempFile(context, uri))
    val publicName = context.getString(R.string.print)

    return printManager.print(publicName, adapter, null)
}
