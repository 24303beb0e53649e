package share

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.text.AppText
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import invoice.ui.helpers.ShareOptionsContent

// The slots of the share sheet and the PDF preview (invoice/ui/helpers/SettingsUi.kt), written from their uses.

/** The share sheet (ModalSheet): the sheet's handle, its content (ShareOptionsContent) and its buttons' icons. */
@OptIn(ExperimentalMaterial3Api::class)
object ShareSheetSlots {
    val dragHandle: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }
    val content: @Composable ColumnScope.() -> Unit = { ShareOptionsContent() }
    val emailIcon: @Composable () -> Unit = { l9.h_2.a(l9.d_2(0xF0E0), null, 18f, null, 0L, androidx.compose.runtime.currentComposer, 0, 26) }
    val textIcon: @Composable () -> Unit = { l9.h_2.a(l9.d_2(0xF27A), null, 18f, null, 0L, androidx.compose.runtime.currentComposer, 0, 26) }
}

/** The PDF preview's button: its label. */
object PdfPreviewSlots {
    val buttonContent: @Composable RowScope.() -> Unit = { AppText(stringResource(R.string.preview)) }
}
