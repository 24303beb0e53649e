/*
 * Adapts an index-aware text callback to a single-argument one by supplying the fixed index.
 */
package app.business

class TextChangeHandler(
    val onValueChanged: (Int, String) -> Unit,
    val index: Int
) : (String) -> Unit {

    override fun invoke(text: String) {
        onValueChanged(index, text)
    }
}
