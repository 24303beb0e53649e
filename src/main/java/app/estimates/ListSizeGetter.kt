/*
 * Wraps a list so its size can be read on demand through Function0. The list is held by reference,
 * so each read returns the size it has at call time.
 */
package app.estimates

internal class ListSizeGetter(
    private val fields: List<Any?>,
    private val kind: Int
) : Function0<Int> {
    // Every kind reports the size of the captured list.
    override fun invoke(): Int {
        // Kinds above 5 and negative kinds fall into else and return the same value.
        return when (kind) {
            0 -> {
                fields.size
            }

            1 -> {
                fields.size
            }

            2 -> {
                fields.size
            }

            3 -> {
                fields.size
            }

            4 -> {
                fields.size
            }

            5 -> {
                fields.size
            }

            else -> {
                fields.size
            }
        }
    }
}
