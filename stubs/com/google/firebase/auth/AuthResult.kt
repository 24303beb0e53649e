// Stand-in for Firebase Auth's AuthResult (not served here): the user a sign-in gave.
package com.google.firebase.auth

class AuthResult(val user: FirebaseUser?)
