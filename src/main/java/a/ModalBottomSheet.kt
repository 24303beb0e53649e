@file:OptIn(ExperimentalMaterial3Api::class)

package a

import V.content
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.material3.SheetState
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3's ModalBottomSheet in decompiled form (a.a_2.u forwards here): bit n of [defaults] marks the n-th argument
 * left at its default (1 modifier, 2 sheet state, 3 max width, 4 shape, 5 container colour, 6 content colour,
 * 7 elevation, 8 scrim, 9 drag handle, 10 content window insets, 11 properties). Colours come packed as Longs (the
 * container colour also as a Color); the drag handle, the insets and the content are composable lambda objects, taken
 * through [lambda] as they are (a ComposableLambdaImpl is every FunctionN at once, which a Kotlin cast to one function
 * type refuses: it checks the lowest arity it implements, 2).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun modalBottomSheet(
    onDismissRequest: () -> Unit, modifier: Modifier?, sheetState: SheetState?, sheetMaxWidth: Float, shape: Shape?,
    containerColor: Any?, contentColor: Long, tonalElevation: Float, scrimColor: Long, dragHandle: Any?, windowInsets: Any?,
    properties: Any?, content: Any, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = composer.content {
    fun default(bit: Int) = defaults and (1 shl bit) != 0
    val container = when {
        default(5) -> BottomSheetDefaults.ContainerColor
        containerColor is Color -> containerColor
        else -> Color((containerColor as Long).toULong())
    }
    ModalBottomSheet(
        onDismissRequest,
        if (default(1)) Modifier else modifier ?: Modifier,
        if (default(2)) rememberModalBottomSheetState() else sheetState!!,
        if (default(3)) BottomSheetDefaults.SheetMaxWidth else sheetMaxWidth.dp,
        if (default(4)) BottomSheetDefaults.ExpandedShape else shape!!,
        container,
        if (default(6)) contentColorFor(container) else Color(contentColor.toULong()),
        if (default(7)) 0.dp else tonalElevation.dp,
        if (default(8)) BottomSheetDefaults.ScrimColor else Color(scrimColor.toULong()),
        if (default(9)) { { BottomSheetDefaults.DragHandle() } } else dragHandle?.let { lambda<@Composable () -> Unit>(it) },
        if (default(10)) { { BottomSheetDefaults.windowInsets } } else lambda<@Composable () -> WindowInsets>(windowInsets!!),
        if (default(11)) ModalBottomSheetDefaults.properties else properties as ModalBottomSheetProperties,
        lambda<@Composable ColumnScope.() -> Unit>(content),
    )
}

@Suppress("UNCHECKED_CAST")
private fun <T> lambda(content: Any): T = content as T
