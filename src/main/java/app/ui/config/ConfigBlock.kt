/*
 * Stateless singleton that, when invoked, sets ConfigKeys.defaultKey to Unit on the given
 * ConfigBuilder.
 */
package app.ui.config

import app.config.core.ConfigBuilder
import app.config.core.ConfigKeys

internal object ConfigBlock : (ConfigBuilder) -> Unit {
    override fun invoke(receiver: ConfigBuilder) {
        receiver.set(ConfigKeys.defaultKey, Unit)
    }
}
