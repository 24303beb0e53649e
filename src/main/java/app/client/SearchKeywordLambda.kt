/*
 * Stores a typed search keyword in its state and reports it to ClientViewModel as a
 * SearchKeywordEvent; both kinds do the same thing.
 */
package app.client

import androidx.compose.runtime.MutableState

class SearchKeywordLambda(private val viewModel: ClientViewModel, private val keywordState: MutableState<String>, private val kind: Int) : Function1<String, Unit> {
    override fun invoke(value: String) {
        when (kind) {
            0 -> {
                this.keywordState.value = value
                // The event carries the keyword read back from the state right after it was
                // written.
                this.viewModel.onEvent(SearchKeywordEvent(this.keywordState.value))
            }
            else -> {
                this.keywordState.value = value
                viewModel.onEvent(SearchKeywordEvent(keywordState.value))
            }
        }
    }
}
