// Stand-in for Play services' SignInCredential (not served here): the account id and its ID token (the e-mail).
package com.google.android.gms.auth.api.identity

class SignInCredential(val id: String, val googleIdToken: String?)
