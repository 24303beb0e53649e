package node

/** ComposeUiNode's constructor and setters (D0.i_2) under the names the item form gives them. */
object NodeSetters {
    @JvmField val factory = D0.i_2.b
    @JvmField val measurePolicy = D0.i_2.e
    @JvmField val localMap = D0.i_2.d
    @JvmField val keyHash = D0.i_2.f
}
