// Stand-in for Firebase Auth's FirebaseUser (not served here): the signed-in account's e-mail.
package com.google.firebase.auth

class FirebaseUser(val email: String?)
