package h2

/** Obfuscated name of Kotlin's Intrinsics: o = stringPlus (a null part reads "null"). */
object d_2 {
    @JvmStatic fun o(first: String?, second: Any?): String = app.compose.layout.ComposeLayoutUtils.concat(first, second)
}
