/*
 * Wraps one of two composable calls as a two-argument function object, chosen by kind. Each
 * constructor stores its arguments in shared untyped slots (host, payload, callback, extra).
 * invoke casts those slots back and calls ClientEditorSheet or InvoiceNavRoute. Both branches pass
 * changed with bit 0 set through updateChangedFlags and hand changedDefault through untouched. The
 * opt-in covers the experimental SheetState API.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package client.editor

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.invoice.ui2.InvoiceNavRoute
import app.preview.PreviewViewModel
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import app.nav.graph.y_2
import kotlin.jvm.functions.Function2
import sheets.ClientEditorSheet
import viewmodel.ViewModelShare

/**
 * The slot types depend on kind: host is a SheetState or y_2, payload is the onDone callback or an
 * InvoiceDto?, callback is the dismiss lambda or a ViewModelShare, and extra is a ClientViewModel?
 * or a PreviewViewModel?.
 */
internal class SheetLambda private constructor(
    private val kind: Int,
    private val host: Any,
    private val flag: Boolean,
    private val changed: Int,
    private val changedDefault: Int,
    private val payload: Any?,
    private val callback: Any,
    private val extra: Any?,
) : Function2<Any?, Any?, Any?> {

    /**
     * The storage order differs from the parameter order here: onDone goes into payload and
     * onDismissRequest goes into callback.
     */
    constructor(
        sheetState: SheetState,
        flag: Boolean,
        onDone: (Long?) -> Unit,
        onDismissRequest: () -> Unit,
        viewModel: ClientViewModel?,
        changed: Int,
        changedDefault: Int,
    ) : this(0, sheetState, flag, changed, changedDefault, onDone, onDismissRequest, viewModel)

    constructor(
        navController: y_2,
        payload: InvoiceDto?,
        flag: Boolean,
        viewModelShare: ViewModelShare,
        previewViewModel: PreviewViewModel?,
        changed: Int,
        changedDefault: Int,
    ) : this(1, navController, flag, changed, changedDefault, payload, viewModelShare, previewViewModel)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION") p2 as Int
                val sheetState = host as SheetState
                val flag = flag
                val onDone = payload as (Long?) -> Unit
                val onDismissRequest = callback as () -> Unit
                val viewModel = extra as ClientViewModel?
                val changed = changed
                val changedDefault = changedDefault
                // Changed value 4 becomes 5 here.
                val loc = changed or 0b0001
                ClientEditorSheet(sheetState, flag, onDone, onDismissRequest, viewModel, composer, updateChangedFlags(loc), changedDefault)
            }
            else -> {
                val composer = p1 as Composer
                @Suppress("UNUSED_EXPRESSION") p2 as Int
                val navController = host as y_2
                val invoice = payload as InvoiceDto?
                val flag = flag
                val viewModelShare = callback as ViewModelShare
                val previewViewModel = extra as PreviewViewModel?
                val changed = changed
                val changedDefault = changedDefault
                val loc = changed or 0b0001
                InvoiceNavRoute(navController, invoice, flag, viewModelShare, previewViewModel, composer, updateChangedFlags(loc), changedDefault)
            }
        }
        return Unit
    }
}
