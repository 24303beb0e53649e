/*
 * Wraps Google Identity Services and Firebase Auth. beginSignIn yields an IntentSender for the
 * caller to launch, and the intent that comes back is passed to signInWithIntent. That method
 * trades the Google ID token for a Firebase sign-in. authorize separately requests the drive.file
 * scope, and signOut ends both sessions.
 */
package auth

import android.content.Intent
import android.content.IntentSender
import co.garrebex.base.data.local.dto.auth.UserInfoDto
import com.google.android.gms.auth.api.identity.AuthorizationClient
import com.google.android.gms.auth.api.identity.AuthorizationRequest
import com.google.android.gms.auth.api.identity.AuthorizationResult
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import com.google.android.gms.common.api.Scope
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import kotlinx.coroutines.tasks.await

class GoogleSignInHelper(
    val beginSignInRequest: BeginSignInRequest,
    val auth: FirebaseAuth,
    val authorizationClient: AuthorizationClient,
    val signInClient: SignInClient
) {
    /**
     * drive.file limits access to files this app creates or opens, not the whole Drive.
     */
    private val scopes = listOf(Scope("https://www.googleapis.com/auth/drive.file"))
    private val authorizationRequest: AuthorizationRequest =
        AuthorizationRequest.builder().setRequestedScopes(scopes).build()

    suspend fun authorize(): AuthorizationResult = authorizationClient.authorize(authorizationRequest).await()

    /**
     * Throws NullPointerException if Firebase returns no user or the user has no email. Failures
     * from the credential lookup or the sign-in task propagate out of await.
     */
    suspend fun signInWithIntent(intent: Intent): UserInfoDto {
        val credential = signInClient.getSignInCredentialFromIntent(intent)
        val googleIdToken = credential.googleIdToken
        val googleCredentials = GoogleAuthProvider.getCredential(googleIdToken, null)
        val result = auth.signInWithCredential(googleCredentials).await()
        return UserInfoDto(result.user!!.email!!)
    }

    suspend fun beginSignIn(): IntentSender =
        signInClient.beginSignIn(beginSignInRequest).await().pendingIntent.intentSender

    /**
     * Google's client is signed out first; if that task fails, await throws and the Firebase
     * session stays signed in.
     */
    suspend fun signOut() {
        signInClient.signOut().await()
        auth.signOut()
    }
}
