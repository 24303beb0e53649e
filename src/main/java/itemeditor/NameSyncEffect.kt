package itemeditor

import androidx.compose.runtime.MutableState

/** The item form's name check, run (LaunchedEffect) on each change of the name: a name typed clears its error. */
class NameSyncEffect(
    private val name: MutableState<Any?>,
    private val nameError: MutableState<Any?>,
    private val continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (!(name.value as String?).isNullOrBlank()) nameError.value = false
        return Unit
    }
}
