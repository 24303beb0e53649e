// Stand-in for Firebase Auth's GoogleAuthProvider (not served here): wraps the Google ID token as a credential.
package com.google.firebase.auth

object GoogleAuthProvider {
    @JvmStatic
    fun getCredential(idToken: String?, accessToken: String?) = AuthCredential(idToken)
}
