/*
 * Serializable holder for a nullable email; init() gives one with none.
 */
package co.garrebex.base.data.local.dto.auth

import kotlinx.serialization.Serializable

@Serializable
data class UserInfoDto(
    val email: String?
) {
    companion object {
        fun init() = UserInfoDto(null)
    }
}
