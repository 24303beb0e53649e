// Stand-in for Play services' AuthorizationClient (not served here): the device grants the scopes asked for at once.
package com.google.android.gms.auth.api.identity

import android.content.Intent
import com.google.android.gms.tasks.Task

class AuthorizationClient {
    private var granted = emptyList<String>()

    fun authorize(request: AuthorizationRequest): Task<AuthorizationResult> {
        granted = request.requestedScopes.map { it.scopeUri }
        return Task(getAuthorizationResultFromIntent(null))
    }

    fun getAuthorizationResultFromIntent(intent: Intent?) = AuthorizationResult(null, granted)
}
