// Stand-in for Play services' One Tap SignInClient (not served here): the sign-in runs through Android's own account
// chooser (Google accounts on this device); the account it answers with is the signed-in account.
package com.google.android.gms.auth.api.identity

import android.accounts.AccountManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task

class SignInClient(private val context: Context) {
    fun beginSignIn(request: BeginSignInRequest): Task<BeginSignInResult> {
        val chooser = AccountManager.newChooseAccountIntent(null, null, arrayOf("com.google"), null, null, null, null)
        return Task(BeginSignInResult(PendingIntent.getActivity(context, 0, chooser, PendingIntent.FLAG_IMMUTABLE)))
    }

    // The chooser's answer carries the account name; its ID token is that e-mail.
    fun getSignInCredentialFromIntent(intent: Intent?): SignInCredential {
        val email = intent?.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: error("No account was chosen")
        return SignInCredential(email, email)
    }

    fun signOut(): Task<Unit> = Task(Unit)
}
