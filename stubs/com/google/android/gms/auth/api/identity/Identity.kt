// Stand-in for Play services' Identity (not served here): hands out the sign-in and authorization stand-ins.
package com.google.android.gms.auth.api.identity

import android.content.Context

object Identity {
    @JvmStatic
    fun getSignInClient(context: Context) = SignInClient(context)

    @JvmStatic
    fun getAuthorizationClient(context: Context) = AuthorizationClient()
}
