package app.invoice.attachment

import android.graphics.Bitmap
import app.ui.state.UiState
import co.garrebex.base.data.local.dto.invoice.AttachmentDto

/** The attachment being edited and its photo decoded for display. */
data class AttachmentState(val attachment: AttachmentDto?, val bitmap: Bitmap?) : UiState()
