/*
 * Calls one of three composables with the stored flag and callback. Kind picks which one, and the
 * callback is cast to the type that composable takes.
 */
package app.createaccount

import androidx.compose.runtime.Composable
import app.remoteconfig.SubscriptionPackage
import app.ui.common.emailOptInRow
import app.ui.common.toggleIcon
import app.ui.subscription.SubscriptionDialog

class ComposableWrapper(
    private val flag: Boolean,
    private val callback: Any,
    // $changed flags of the restarted call; the Compose compiler passes them on
    private val flags: Int,
    private val kind: Int,
) {
    /**
     * Fixes kind 1, so the callback must be toggleIcon's click handler.
     */
    constructor(flags: Int, onClick: () -> Unit, flag: Boolean) : this(flag, onClick, flags, 1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(): Unit = when (kind) {
        0 -> {
        emailOptInRow(flag, callback as (Boolean) -> Unit)
        }
        1 -> {
        toggleIcon(callback as () -> Unit, flag)
        }
        else -> {
        SubscriptionDialog(flag, callback as SubscriptionPackage)
        }
    }
}
