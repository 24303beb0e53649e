@file:OptIn(ExperimentalMaterial3Api::class)

package common

import V.composed
import V.content
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** Library calls the decompiled sheets make with their composer: the Hilt view-model factory and material3's modal sheet. */
object CommonUtils {
    /** The factory hiltViewModel() uses (a.a_2.X). */
    @JvmStatic fun viewModelFactory(owner: ViewModelStoreOwner, composer: Composer): ViewModelProvider.Factory = a.a_2.X(owner, composer)

    /** rememberModalBottomSheetState(skipPartiallyExpanded) with its changed and default bits first. */
    @JvmStatic fun rememberSheetState(changed: Int, defaults: Int, composer: Composer, skipPartiallyExpanded: Boolean): SheetState =
        composer.composed { rememberModalBottomSheetState(skipPartiallyExpanded) }

    /**
     * ModalBottomSheet in its compiled form: colours are packed longs; bits of [defaults] mark the parameters left at
     * their defaults (1 modifier, 5 containerColor, 9 dragHandle; the sheet's width, shape, other colours, elevation,
     * insets and properties are always the library's here). [content] is the sheet's composable lambda (ColumnScope).
     */
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun ModalBottomSheet(
        onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState, sheetMaxWidth: Float, shape: Any?,
        containerColor: Long, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?,
        properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.content {
        val body = content as androidx.compose.runtime.internal.ComposableLambda
        val handle = dragHandle as ((Composer, Int) -> Unit)?
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier,
            sheetState = sheetState,
            containerColor = if (defaults and 32 != 0) androidx.compose.material3.BottomSheetDefaults.ContainerColor else Color(containerColor.toULong()),
            dragHandle = if (defaults and 512 != 0) ({ androidx.compose.material3.BottomSheetDefaults.DragHandle() }) else handle?.let { h -> { h(androidx.compose.runtime.currentComposer, 0) } },
        ) { body(this, androidx.compose.runtime.currentComposer, 0) }
    }
}
