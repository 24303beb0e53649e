package app.compose.runtime

/** Holder of Composer.Empty, the "nothing remembered yet" marker. */
object ComposerConstants {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
