/*
 * Passes input to the held launcher's a: kind 1 passes a request built from the given
 * IntentSender, and any other kind passes null, only when given true.
 */
package app.invoice.client

import android.content.IntentSender
import androidx.activity.result.IntentSenderRequest
import e.a

class LauncherCallback(
    private val launcher: e.h_2<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> { val b = p1 as Boolean; if (b) launcher.a(null) }
            1 -> launcher.a(IntentSenderRequest.Builder(p1 as IntentSender).build())
            else -> { val p = p1 as Boolean; if (p) launcher.a(null) }
        }
    }
}
