package T9

/** Obfuscated name of kotlin.Unit; `a` is its instance. */
typealias C_2 = Unit

val C_2.a: Unit get() = Unit
