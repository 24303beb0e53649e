package expense.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.navigation.NavController
import app.ui.state.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/** The expense detail's events; ExpenseSelected is also what the edit form's handleEffect takes. */
interface ExpenseEvent : app.editexpense.ui.ExpenseEffect

/** The first load is done. */
object ExpenseCleared : ExpenseEvent

interface ExpenseAction

/** Loads the expense with this id into the state. */
class LoadExpenseAction(val expenseId: Long?) : ExpenseAction

/** Deletes the shown expense, then leaves through navController. */
class LoadAttachmentAction(val navController: NavController) : ExpenseAction

fun BaseViewModel<*, *, *>.launchDataLoad(block: suspend CoroutineScope.() -> Unit) = launchCollection(coroutine = block)

suspend fun <T> Flow<T>.collectFlow(onSuccess: (T) -> Any?, onError: (Throwable) -> Any? = {}) = catch { onError(it) }.collect { onSuccess(it) }

/** After the delete the detail screen is left. */
fun NavController.navigateAttachment(attachment: String?) = popBackStack()

/** An attachment is stored as a Base64 image (Base64.DEFAULT); null when it does not decode. */
fun String.decodeAttachment(): Bitmap? = runCatching { Base64.decode(this, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) } }.getOrNull()

fun decodeBitmap(data: String) = data.decodeAttachment()
