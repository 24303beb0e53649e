/*
 * Writes its enabled flag into a ConfigBuilder under ConfigKeys.enabledKey when invoked.
 */
package app.ui.config

import app.config.core.ConfigBuilder
import app.config.core.ConfigKeys

internal class BooleanConfigBlock(val enabled: Boolean) : (ConfigBuilder) -> Unit {
    override fun invoke(receiver: ConfigBuilder) {
        val key = ConfigKeys.enabledKey
        key.set(receiver, this.enabled)
    }
}
