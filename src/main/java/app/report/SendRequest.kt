/*
 * Acts as a reports event carrying an optional context, the chosen send type and an email string.
 */
package app.report

import android.content.Context

class SendRequest(val context: Context?, val sendType: String, val email: String) : ReportsEvent {
}
