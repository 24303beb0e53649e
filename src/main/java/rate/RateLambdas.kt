package rate

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import app.invoice.form.AmountFieldSync

/** The item form's tax rate field: its text and value kept in sync by the first commit's AmountFieldSync. */
@Suppress("UNCHECKED_CAST")
fun RateLambdas(text: MutableState<Any?>, value: MutableDoubleState, kind: Int): (Any?) -> Any? {
    val sync = AmountFieldSync(text as app.compose.runtime.MutableState<String>, value, kind)
    return { sync(it as String) }
}
