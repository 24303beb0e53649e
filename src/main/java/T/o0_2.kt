@file:OptIn(ExperimentalMaterial3Api::class)

package T

import V.content
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

/**
 * material3's DatePickerDialog in decompiled form: its dismiss, its confirm and dismiss buttons and its content are
 * the composable lambdas given; modifier, shape, elevation, colours and properties are the library's.
 */
object o0_2 {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(
        onDismissRequest: () -> Unit, confirmButton: ComposableLambda, modifier: Modifier?, dismissButton: ComposableLambda?, shape: Any?,
        tonalElevation: Float, colors: Any?, properties: Any?, content: ComposableLambda, composer: Composer, changed: Int, defaults: Int,
    ) = composer.content {
        DatePickerDialog(
            onDismissRequest, { confirmButton.invoke(currentComposer, 0) },
            dismissButton = dismissButton?.let { b -> { b.invoke(currentComposer, 0) } },
        ) { content.invoke(this, currentComposer, 0) }
    }
}
