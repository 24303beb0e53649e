// Stand-in for Play services' AuthorizationRequest (not served here): the scopes asked for.
package com.google.android.gms.auth.api.identity

import com.google.android.gms.common.api.Scope

class AuthorizationRequest private constructor(val requestedScopes: List<Scope>) {
    class Builder {
        private var scopes = emptyList<Scope>()
        fun setRequestedScopes(scopes: List<Scope>) = apply { this.scopes = scopes }
        fun build() = AuthorizationRequest(scopes)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
