package format

/**
 * The no-op callbacks of the R8 lambda group app/invoice/attachment/EventHandlerLambda.kt (left out), kinds 17-19: a
 * text field's callback slot that does nothing.
 */
class FormatLambdas(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = Unit
}
