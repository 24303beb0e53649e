// Stand-in for Firebase's ktx entry object (not served here): the receiver of Firebase.remoteConfig etc.
package com.google.firebase.ktx

object Firebase
