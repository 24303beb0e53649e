package U9

/** Kotlin's collections under an R8 name: r0 = listOf(vararg). */
object r_2 {
    @JvmStatic fun <T> r0(elements: Array<out T>): List<T> = elements.asList()
}
