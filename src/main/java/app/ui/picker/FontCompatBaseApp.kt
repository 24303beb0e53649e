package app.ui.picker

import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly

/** The app members of the R8-merged FontCompatBase (FontCompatBase.kt), moved here as they come into the build. */
object FontCompatBase {
    /** The photo picker request for images only (PickVisualMediaRequest's setter is internal, so built by its factory). */
    @JvmStatic
    fun imageOnlyRequest(): PickVisualMediaRequest {
        val type: ImageOnly = ImageOnly
        return PickVisualMediaRequest(type)
    }

    @JvmStatic
    fun createDefaultConfig() = imageOnlyRequest()
}
