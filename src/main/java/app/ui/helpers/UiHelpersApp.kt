package app.ui.helpers

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.ui.graphics.vector.ImageVector

/** The app members of the R8-merged UiHelpers (UiHelpers.kt), moved here as they come into the build. */
object UiHelpers {
    /** Returns [value], or 0.0 when it is null. */
    @JvmStatic
    fun toDoubleOrZero(value: Double?): Double = value ?: 0.0

    /** Returns [value], or 0 when it is null. */
    @JvmStatic
    fun toIntOrZero(value: Int?): Int = value ?: 0

    /** Returns [value], or 0L when it is null. */
    @JvmStatic
    fun toLongOrZero(value: Long?): Long = value ?: 0L

    /** The rounded close icon (material icons). */
    @JvmStatic
    fun getCloseIcon(): ImageVector = Icons.Rounded.Close
}
