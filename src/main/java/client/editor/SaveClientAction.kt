/*
 * When invoked, it packs the form states' current values into a SaveClientRequest and passes it to
 * ClientViewModel.saveClient. The states are read at call time, not when the action is built.
 */
package client.editor

import androidx.compose.runtime.MutableState

class SaveClientAction(
    private val skipSaveCheck: Boolean,
    private val viewModel: ClientViewModel,
    private val onDone: (Any?) -> Unit,
    private val isSaveState: MutableState<Boolean>,
    private val nameState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val emailState: MutableState<String>,
    private val addressState: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // A true skipSaveCheck forces isSave to true whatever isSaveState holds.
        val isSave = if (skipSaveCheck) true else isSaveState.value
        viewModel.saveClient(
            SaveClientRequest(
                nameState.value,
                phoneState.value,
                emailState.value,
                addressState.value,
                isSave,
                onDone
            )
        )
    }
}
