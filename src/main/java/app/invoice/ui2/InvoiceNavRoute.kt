package app.invoice.ui2

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import app.preview.PreviewViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import viewmodel.ViewModelShare

/** The preview screen (app.preview.InvoiceNavRoute) in decompiled form, as client/editor/SheetLambda 1 restarts it. */
@Suppress("UNUSED_PARAMETER")
fun InvoiceNavRoute(navController: NavHostController, invoice: InvoiceDto?, saved: Boolean, viewModelShare: ViewModelShare,
    previewViewModel: PreviewViewModel?, composer: Composer, changed: Int, defaults: Int) =
    composer.content { app.preview.InvoiceNavRoute(navController, invoice, saved, viewModelShare, previewViewModel) }
