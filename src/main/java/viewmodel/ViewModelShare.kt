package viewmodel

import androidx.lifecycle.ViewModel
import app.cyneza.CynezaManager
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.MutableStateFlow

// The view model the screens share (binding 35): the store state (isPremium), the photos a
// document hands to its preview, the expense photo the detail hands to the edit form (attachmentStore), and the
// flags the lists and settings read.
class ViewModelShare(val cynezaManager: CynezaManager) : ViewModel() {
    val uiState get() = cynezaManager.stateView
    val refreshKey = MutableStateFlow(0)
    val logo = MutableStateFlow<String?>(null)
    val attachmentPhoto = MutableStateFlow<String?>(null)
    val signaturePhoto = MutableStateFlow<String?>(null)
    // The expense's photo the expense list hands the expense form (ClickAction kind 9).
    val attachmentStore = AtomicReference<String?>()
    val shouldRefreshExpensePage = MutableStateFlow(false)
    val isLoading = MutableStateFlow(false)

    fun setLogo(photo: String?) {
        logo.value = photo
    }

    fun setAttachmentPhoto(photo: String?) {
        attachmentPhoto.value = photo
    }

    fun setSignaturePhoto(photo: String?) {
        signaturePhoto.value = photo
    }
}
