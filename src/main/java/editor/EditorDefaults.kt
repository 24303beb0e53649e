package editor

/** The scaffold's default slots: no top bar, bottom bar or floating button. */
object EditorDefaults {
    @JvmField val topBar: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val bottomBar: (Any?, Any?) -> Unit = { _, _ -> }
    @JvmField val floatingActionButton: (Any?, Any?) -> Unit = { _, _ -> }
}
