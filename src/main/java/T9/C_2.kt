package T9

/** Holder of kotlin.Unit (`a`), the value every decompiled lambda returns. */
object C_2 {
    @JvmField val a: Unit = Unit
}
