// Stand-in for Firebase's FirebaseApp (not served here): initializing does nothing.
package com.google.firebase

import android.content.Context

class FirebaseApp private constructor() {
    companion object {
        @JvmStatic
        fun initializeApp(context: Context): FirebaseApp = FirebaseApp()
    }
}
