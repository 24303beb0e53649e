/*
 * Exports the invoices currently held in the report view model to a CSV file in the app's external
 * Documents directory, then hands a content URI for that file and the given email to
 * ReportEmailSender. runCsv does all file work on the IO dispatcher. It writes a localized header
 * line and then one line per invoice, and it moves to the main dispatcher only for the send step.
 * Free-text fields pass through csvField for quoting. Any exception ends the export, clears the
 * loading state and is logged.
 */
package app.report

import android.content.Context
import android.os.Environment
import androidx.core.content.FileProvider
import app.billing.reflect.DateUtils
import app.logging.Analytics
import extensions.toDoubleOrZero
import co.garrebex.base.data.local.dto.invoice.calculateInvoicePaid
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CsvExportLauncher(
    private val context: Context,
    private val viewModel: InvoiceReportViewModel,
    private val email: String
) {

    suspend fun runCsv() {
        
        withContext(Dispatchers.IO) {
            try {
                // The millisecond timestamp gives exports started in different milliseconds
                // distinct file names, so a new export does not overwrite an earlier one.
                val fileName = "Invoices_${System.currentTimeMillis()}"
                val directory = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
                val csvFile = File("${directory?.absolutePath}/${fileName}.csv")
                val fileOutputStream = FileOutputStream(csvFile)
                // use closes the writer, and the underlying stream with it, when the block ends or
                // throws.
                OutputStreamWriter(fileOutputStream, "UTF-8").use { outputStreamWriter ->

                    outputStreamWriter.append(
                        "${context.getString(R.string.invoice)}, " +
                                "${context.getString(R.string.date)}, " +
                                "${context.getString(R.string.due)}, " +
                                "${context.getString(R.string.client)}, " +
                                "${context.getString(R.string.client_phone)}, " +
                                "${context.getString(R.string.client_email)}, " +
                                "${context.getString(R.string.discount)}, " +
                                "${context.getString(R.string.tax)}, " +
                                "${context.getString(R.string.subtotal)}, " +
                                "${context.getString(R.string.total)}, " +
                                "${context.getString(R.string.paid)}, " +
                                "${context.getString(R.string.paid_date)}, " +
                                "${context.getString(R.string.total_due)}, "
                    )
                    // Fields are separated by a comma followed by a space, and each record ends
                    // with a single line feed.
                    outputStreamWriter.append('\n')

                    // The invoice list is read once from the current view state, so invoices added
                    // while the export runs are not included.
                    viewModel.viewState.value.invoices.forEach {
                        val invoiceId = it.code
                        val date = DateUtils.formatDate(it.issuedDate, "MM/dd/yyyy")
                        val due = DateUtils.formatDate(it.dueDate, "MM/dd/yyyy")
                        val client = it.client?.name.orEmpty()
                        val phone = it.client?.phone.orEmpty()
                        // This local email shadows the recipient property only inside the loop;
                        // the send step below still uses the constructor's email.
                        val email = it.client?.email.orEmpty()
                        val discount = it.discountAmount.toDoubleOrZero()
                        val tax = it.taxAmount.toDoubleOrZero()
                        val subtotal = it.subTotal.toDoubleOrZero()
                        val total = it.total.toDoubleOrZero()
                        val paid = it.calculateInvoicePaid()
                        val totalDue = it.totalDue.toDoubleOrZero()
                        val paidDate = DateUtils.formatDate(it.payments?.markedAsPaidAt, "MM/dd/yyyy")

                        // Only the code and client text go through csvField. Dates are MM/dd/yyyy
                        // and amounts are Doubles, so they cannot contain a comma, quote or line
                        // break and are written unquoted.
                        outputStreamWriter.append(
                            "${csvField(invoiceId.toString())}, " +
                                    "${date}, " +
                                    "${due}, " +
                                    "${csvField(client)}, " +
                                    "${csvField(phone)}, " +
                                    "${csvField(email)}, " +
                                    "${discount}, " +
                                    "${tax}, " +
                                    "${subtotal}, " +
                                    "${total}, " +
                                    "${paid}, " +
                                    "${paidDate}, " +
                                    "${totalDue}"
                        )
                        outputStreamWriter.append('\n')
                    }
                }
                // use has flushed and closed the writer before the URI is built, so the receiving
                // app reads the complete file.

                val csvUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    csvFile
                )

                // Only the send step runs on the main thread; hideLoading afterwards runs back on
                // the IO dispatcher.
                withContext(Dispatchers.Main) {
                    ReportEmailSender.send(context, csvUri, email)
                }
                viewModel.hideLoading()
            } catch (e: Exception) {
                // Any failure in writing, building the URI or sending lands here. Loading is
                // cleared and only the message is logged. Nothing is rethrown, so the caller
                // cannot tell that the export failed.
                viewModel.hideLoading()
                Analytics.logInfo(e.message)
            }
        }
    }

    /**
     * Quotes a field when it holds a comma, double quote, CR or LF, and doubles any inner quotes.
     * For example, Acme, "Inc" becomes "Acme, ""Inc""", while Acme is returned unchanged.
     */
    private fun csvField(value: String): String =
        if (value.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
            "\"" + value.replace("\"", "\"\"") + "\""
        } else {
            value
        }
}
