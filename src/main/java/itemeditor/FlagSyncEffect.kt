package itemeditor

import androidx.compose.runtime.MutableState

/** Run (LaunchedEffect) on each change of the item form's discount switch: switched off, the discount is 0. */
class FlagSyncEffect(
    private val discountOn: MutableState<Any?>,
    private val discount: MutableState<Any?>,
    private val continuation: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        if (discountOn.value != true) discount.value = 0.0
        return Unit
    }
}
