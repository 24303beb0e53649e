package h2

/** Kotlin's string concatenation as a static (R8 name): `o` joins two strings. */
object d_2 {
    @JvmStatic fun o(first: String, second: String): String = first + second
}
