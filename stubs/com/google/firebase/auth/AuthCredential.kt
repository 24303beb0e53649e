// Stand-in for Firebase Auth's AuthCredential (not served here): the Google ID token; the sign-in stand-in's token is the account's e-mail.
package com.google.firebase.auth

class AuthCredential(val idToken: String?)
