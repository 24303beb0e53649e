package app.drive.backup

import co.garrebex.base.data.local.dto.auth.UserInfoDto

/**
 * Collects the account email and stores it in the view state.
 */
internal suspend inline fun BackupViewModel.EmailCoroutine() {
    // On error the previous email stays in the view state.
    userRepository.createFlow(Unit).collectFlow(
        onError = { hideLoading() },
        onResult = { email ->
            hideLoading()
            updateState { it.copy(isScreenLoading = false) }
            updateState { it.copy(email = (email as UserInfoDto?)?.email ?: "") }
        })
}
