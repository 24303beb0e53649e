/*
 * Streams Firebase auth state into a producer. It registers a UserAuthListener, suspends in
 * awaitClose until the channel closes or the coroutine is cancelled, and then removes the listener
 * so it stops sending.
 */
package auth

import co.garrebex.base.data.local.dto.auth.UserInfoDto
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SignInAwaitJob(private val helper: GoogleSignInHelper) {
    suspend fun run(scope: ProducerScope<UserInfoDto?>) {
        val authStateListener = UserAuthListener(scope)
        helper.auth.addAuthStateListener(authStateListener)
        scope.awaitClose { helper.auth.removeAuthStateListener(authStateListener) }
    }
}
