// Stand-in for Firebase Auth (not served here): keeps the signed-in user on this device; nobody is signed in until a credential from the sign-in stand-in is used.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task

class FirebaseAuth private constructor() {
    fun interface AuthStateListener {
        fun onAuthStateChanged(auth: FirebaseAuth)
    }

    private val listeners = mutableListOf<AuthStateListener>()

    var currentUser: FirebaseUser? = null
        private set

    // As the real one, a new listener hears the current state at once.
    fun addAuthStateListener(listener: AuthStateListener) {
        listeners += listener
        listener.onAuthStateChanged(this)
    }

    fun removeAuthStateListener(listener: AuthStateListener) {
        listeners -= listener
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        currentUser = FirebaseUser(credential.idToken)
        notifyListeners()
        return Task(AuthResult(currentUser))
    }

    fun signOut() {
        currentUser = null
        notifyListeners()
    }

    private fun notifyListeners() = listeners.toList().forEach { it.onAuthStateChanged(this) }

    companion object {
        val instance = FirebaseAuth()
    }
}
