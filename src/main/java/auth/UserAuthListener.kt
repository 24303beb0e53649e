/*
 * Turns each Firebase auth state change into a value for a producer channel: the signed-in user's
 * email as a UserInfoDto, or null when signed out.
 */
package auth

import co.garrebex.base.data.local.dto.auth.UserInfoDto
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope

class UserAuthListener(private val userSink: ProducerScope<UserInfoDto?>) : FirebaseAuth.AuthStateListener {
    override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
        val user = firebaseAuth.currentUser
        if (user != null) {
            // A signed-in user without an email makes the !! below throw inside the listener.
            val username = user.email
            val userInfoDto = UserInfoDto(username!!)
            // trySend never suspends; if the channel is full or closed, the value is dropped and
            // the failed result is ignored.
            userSink.trySend(userInfoDto)
        } else {
            userSink.trySend(null)
        }
    }
}
