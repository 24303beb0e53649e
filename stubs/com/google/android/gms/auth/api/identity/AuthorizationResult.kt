// Stand-in for Play services' AuthorizationResult (not served here): granted scopes, or the consent intent to launch.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent

class AuthorizationResult(val pendingIntent: PendingIntent?, val grantedScopes: List<String>) {
    fun hasResolution() = pendingIntent != null
}
