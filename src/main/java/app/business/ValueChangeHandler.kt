/*
 * Turns each indexed text change into a FieldChangedEvent submitted to the business form state.
 */
package app.business

class ValueChangeHandler(val viewModel: BusinessFormState) :
    (Int, String) -> Unit {
    override fun invoke(index: Int, text: String) {
        viewModel.submit(FieldChangedEvent(index, text))
    }
}
