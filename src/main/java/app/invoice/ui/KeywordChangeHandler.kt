/*
 * Reacts to each edit of the search field by storing the text in the keyword state and asking the
 * view model to search for it.
 */
package app.invoice.ui

import androidx.compose.runtime.MutableState

class KeywordChangeHandler(
    private val index: Int,
    private val viewModel: SelectItemViewModel,
    private val keywordState: MutableState<String>,
) : (String) -> Unit {

    override fun invoke(searchText: String) {
        // Both branches search with the text just written; index 0 reads it back from the state.
        when (index) {
            0 -> {
                keywordState.value = searchText
                val event = SearchEvent(keywordState.value)
                viewModel.search(event)
            }
            else -> {
                keywordState.value = searchText
                val event = SearchEvent(searchText)
                viewModel.search(event)
            }
        }
    }
}
