/*
 * Keeps an attachment and a decoded bitmap of a photo in view state, replacing the whole state on
 * each event while carrying the attachment over unchanged. The state starts with both null, and
 * nothing here ever sets the attachment.
 */
package app.invoice.attachment

import android.graphics.Bitmap
import expense.viewmodel.decodeBitmap
import app.ui.state.BaseViewModel
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import javax.inject.Inject

class AttachmentViewModel @Inject constructor() :
    BaseViewModel<AttachmentState, Nothing, Any>() {
    override fun createInitialState(): AttachmentState {
        return AttachmentState(
            attachment = null,
            bitmap = null
        )
    }

    /**
     * Nothing has no values, so this is never called; events arrive through onEvent.
     */
    override fun handleEvent(event: Nothing) {}

    fun onEvent(event: AttachmentEvent) {
        when (event) {
            is PhotoLoadEvent -> {
                val currentViewState = viewState.value
                // A null photo yields a null bitmap, so loading with no photo clears the image
                // just as ClearPhotoEvent does.
                val bitmap: Bitmap? = event.photo?.let { decodeBitmap(it) }
                val attachment: AttachmentDto? = currentViewState.attachment
                setViewState(
                    AttachmentState(
                        attachment = attachment,
                        bitmap = bitmap
                    )
                )
            }

            is ClearPhotoEvent -> {
                val attachment: AttachmentDto? = viewState.value.attachment
                setViewState(
                    AttachmentState(
                        attachment = attachment,
                        bitmap = null
                    )
                )
            }
        }
    }
}
