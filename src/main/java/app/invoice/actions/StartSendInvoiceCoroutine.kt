/*
 * Runs sendInvoiceEmail on Dispatchers.IO so the page capture and file saving stay off the main
 * thread. That function switches to Main itself only for navigation.
 */
package app.invoice.actions

import android.content.Context
import androidx.navigation.NavController
import app.capture.InvoiceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun InvoiceViewModel.startSendInvoice(
    repository: InvoiceRepository,
    context: Context,
    pageWidth: Int,
    pageHeight: Int,
    navController: NavController
) = withContext(Dispatchers.IO) {
    sendInvoiceEmail(
        repository = repository,
        context = context,
        pageWidth = pageWidth,
        pageHeight = pageHeight,
        navController = navController
    )
}
