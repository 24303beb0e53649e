// Stand-in for Firebase's entry object com.google.firebase.Firebase (not served here): the receiver of Firebase.auth.
package com.google.firebase

object Firebase
