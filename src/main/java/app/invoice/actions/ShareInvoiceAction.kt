package app.invoice.actions

import android.content.Context
import co.garrebex.base.data.local.dto.invoice.InvoiceDto

// Share, print and send capture the preview through repository, at this page size.
class ShareInvoiceAction(val context: Context, val repository: H9.b_2, val invoice: InvoiceDto?, val width: Int, val height: Int) : UiAction

class PrintInvoiceAction(val context: Context, val repository: H9.b_2, val width: Int, val height: Int) : UiAction

class SendInvoiceAction(val context: Context, val repository: H9.b_2, val navController: i2.y_2, val width: Int, val height: Int) : UiAction
