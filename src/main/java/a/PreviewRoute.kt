package a

import V.content
import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import viewmodel.ViewModelShare

/** a_2.x's body: route preview's screen (the invoice and saved of its PreviewArg; the view model is the default's). */
fun previewRoute(navController: NavHostController, invoice: InvoiceDto?, saved: Boolean, viewModelShare: ViewModelShare, composer: Composer) =
    composer.content { app.preview.InvoiceNavRoute(navController, invoice, saved, viewModelShare) }
