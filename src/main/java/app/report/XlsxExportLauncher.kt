/*
 * Exports the invoices currently held in the report view model as a single-sheet Excel workbook
 * and opens an email send intent with the file attached. run builds the whole workbook in memory
 * on the IO dispatcher and writes it to the app's external Documents directory. It then wraps the
 * file in a FileProvider URI. On the main thread, it launches Gmail directly when Gmail is
 * installed, or a chooser otherwise. Columns follow the same order as the CSV export, and any
 * exception ends the export, clears the loading state and is logged.
 */
package app.report

import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.core.content.FileProvider
import app.billing.reflect.DateUtils
import app.helpers2.AppHelpers
import app.logging.Analytics
import extensions.toDoubleOrZero
import co.garrebex.base.data.local.dto.invoice.calculateInvoicePaid
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.xssf.usermodel.XSSFWorkbook

class XlsxExportLauncher(
    private val context: Context,
    private val viewModel: InvoiceReportViewModel,
    private val email: String
    ) {

    suspend fun run() {
        withContext(Dispatchers.IO) {
            try {
                // The workbook stays in memory until it is written out below, so nothing touches
                // disk before every row exists.
                val workbook = XSSFWorkbook()
                val sheet = workbook.createSheet("Invoices")

                //Create Header Row
                val header = sheet.createRow(0)
                // Row 0 holds the 13 localized column titles at indexes 0 to 12, and the data
                // cells below use the same indexes.
                header.createCell(0).setCellValue(context.getString(R.string.invoice))
                header.createCell(1).setCellValue(context.getString(R.string.date))
                header.createCell(2).setCellValue(context.getString(R.string.due))
                header.createCell(3).setCellValue(context.getString(R.string.client))
                header.createCell(4).setCellValue(context.getString(R.string.client_phone))
                header.createCell(5).setCellValue(context.getString(R.string.client_email))
                header.createCell(6).setCellValue(context.getString(R.string.discount))
                header.createCell(7).setCellValue(context.getString(R.string.tax))
                header.createCell(8).setCellValue(context.getString(R.string.subtotal))
                header.createCell(9).setCellValue(context.getString(R.string.total))
                header.createCell(10).setCellValue(context.getString(R.string.paid))
                header.createCell(11).setCellValue(context.getString(R.string.paid_date))
                header.createCell(12).setCellValue(context.getString(R.string.total_due))

                //Create Data Rows
                var rowNum = 1
                // rowNum++ hands out the current value and then increments it, so the first
                // invoice lands in row 1 directly under the header and the second in row 2.
                viewModel.viewState.value.invoices.forEach {
                    val row = sheet.createRow(rowNum++)
                    row.createCell(0).setCellValue(it.code.orEmpty())
                    row.createCell(1).setCellValue(DateUtils.formatDate(it.issuedDate, "MM/dd/yyyy"))
                    row.createCell(2).setCellValue(DateUtils.formatDate(it.dueDate, "MM/dd/yyyy"))
                    row.createCell(3).setCellValue(it.client?.name.orEmpty())
                    row.createCell(4).setCellValue(it.client?.phone.orEmpty())
                    row.createCell(5).setCellValue(it.client?.email.orEmpty())
                    // Amount columns are set as doubles, so the spreadsheet stores them as numbers
                    // it can sum, while the date columns are stored as formatted text.
                    row.createCell(6).setCellValue(it.discountAmount.toDoubleOrZero())
                    row.createCell(7).setCellValue(it.taxAmount.toDoubleOrZero())
                    row.createCell(8).setCellValue(it.subTotal.toDoubleOrZero())
                    row.createCell(9).setCellValue(it.total.toDoubleOrZero())
                    row.createCell(10).setCellValue(it.calculateInvoicePaid())
                    row.createCell(11).setCellValue(DateUtils.formatDate(it.payments?.markedAsPaidAt, "MM/dd/yyyy"))
                    row.createCell(12).setCellValue(it.totalDue.toDoubleOrZero())
                }

                val fileName = "Invoices_${System.currentTimeMillis()}"
                val filePath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}/${fileName}.xlsx"
                val fos = FileOutputStream(filePath)
                try {
                    // The finally block closes the stream and the workbook even when write throws,
                    // and the exception still reaches the outer catch.
                    workbook.write(fos)
                } finally {
                    fos.close()
                    workbook.close()
                }

                // The file is rebuilt from the same path only to create the content URI, and the
                // authority must match the one the FileProvider is registered under.
                val file = File(filePath)
                val xlsxUri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    file
                )

                withContext(Dispatchers.Main) {
                    val sendIntent = Intent(Intent.ACTION_SEND)
                    sendIntent.type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                    sendIntent.putExtra(Intent.EXTRA_STREAM, xlsxUri)
                    sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
                    sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.reports))
                    // Assigning flags replaces any other flags on the intent, leaving only the
                    // read grant for the receiving app.
                    sendIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                    AppHelpers.grantUriPermissionToApps(context, sendIntent, xlsxUri)

                    val gmailPackage = "com.google.android.gm"
                    // getLaunchIntentForPackage returns null when Gmail is not installed or has no
                    // launchable activity, which selects the chooser branch.
                    val gmailApp = context.packageManager.getLaunchIntentForPackage(gmailPackage)

                    if (gmailApp != null) {
                        // setPackage sends the intent straight to Gmail without showing a chooser.
                        sendIntent.setPackage(gmailPackage)
                        context.startActivity(sendIntent)
                    } else {
                        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.send_report)))
                    }
                }
                // hideLoading runs after the main-thread block returns, back on the IO dispatcher.
                viewModel.hideLoading()
            } catch (e: Exception) {
                // Failures while building, writing, creating the URI or launching all land here.
                // Only the message is logged and nothing is rethrown.
                viewModel.hideLoading()
                Analytics.logInfo(e.message)
            }
        }
    }
}
