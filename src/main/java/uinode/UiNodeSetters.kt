package uinode

/** Compose UI's layout-node constructor and setters, under the names the code gives them (see D0.i_2). */
object UiNodeSetters {
    @JvmField val constructor: Function0<Any?> = D0.i_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = D0.i_2.e
    @JvmField val setLocalMap: Function2<Any?, Any?, Unit> = D0.i_2.d
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Unit> = D0.i_2.f
}
