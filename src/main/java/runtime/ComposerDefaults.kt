package runtime

/** Holder of Composer.Empty, the "nothing remembered yet" marker. */
object ComposerDefaults {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
    @JvmField val EMPTY: Any = Empty
}
