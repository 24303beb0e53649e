package h2

/** Obfuscated name of Kotlin's Intrinsics: o = stringPlus (a null part reads "null"). */
object d_2 {
    @JvmStatic fun o(first: String?, second: Any?): String = app.compose.layout.ComposeLayoutUtils.concat(first, second)
    /** A message of three parts, the middle one a number (the weight check's). */
    @JvmStatic fun n(first: String, value: Float, last: String): String = first + value + last
}
