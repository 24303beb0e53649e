package app.events

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The trailing signs of the form's amount fields (tax and total are amounts in the form's currency). */
object ExpenseFieldIcons {
    val tax: @Composable () -> Unit = { Text("$") }
    val total: @Composable () -> Unit = { Text("$") }
}
