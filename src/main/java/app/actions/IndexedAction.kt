package app.actions

/** The account section's spare click (SettingsContent passes kind 1); the section shows no row for it. */
class IndexedAction(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
