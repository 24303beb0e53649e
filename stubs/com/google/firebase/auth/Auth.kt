// Stand-in for Firebase Auth's ktx entry (not served here): Firebase.auth is the one FirebaseAuth.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth get() = FirebaseAuth.instance
