package app.compose.node

/** Compose UI's layout-node constructor and setters, under the names the code gives them (see D0.i_2). */
object ComposeUiNodeCompanion {
    @JvmField val Constructor: Function0<Any?> = D0.i_2.b
    @JvmField val nodeFactory: Function0<Any?> = D0.i_2.b
    @JvmField val SetMeasurePolicy: Function2<Any?, Any?, Unit> = D0.i_2.e
    @JvmField val measurePolicySetter: Function2<Any?, Any?, Unit> = D0.i_2.e
    @JvmField val SetCompositionLocalMap: Function2<Any?, Any?, Unit> = D0.i_2.d
    @JvmField val SetResolvedCompositionLocals: Function2<Any?, Any?, Unit> = D0.i_2.d
    @JvmField val localMapSetter: Function2<Any?, Any?, Unit> = D0.i_2.d
    @JvmField val SetCompositeKeyHash: Function2<Any?, Any?, Unit> = D0.i_2.f
    @JvmField val keyHashSetter: Function2<Any?, Any?, Unit> = D0.i_2.f
}

/** The same under another name the code uses. */
object ComposeNodes {
    @JvmField val constructor: Function0<Any?> = D0.i_2.b
    @JvmField val setMeasurePolicy: Function2<Any?, Any?, Unit> = D0.i_2.e
    @JvmField val setCompositionLocals: Function2<Any?, Any?, Unit> = D0.i_2.d
    @JvmField val setCompositeKeyHash: Function2<Any?, Any?, Unit> = D0.i_2.f
    /** Runs the node's modifier materializer, then opens the content group under [key] (see r2.c_2). */
    @JvmStatic fun materialize(changed: Int, materializer: Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>, updater: Any?, composer: androidx.compose.runtime.Composer, key: Int) =
        r2.c_2.t(changed, materializer, updater, composer, key)
}
