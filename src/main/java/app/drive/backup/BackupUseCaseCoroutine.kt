package app.drive.backup

/**
 * Collects the flow of [backupUseCase].
 */
internal suspend inline fun BackupViewModel.BackupUseCaseCoroutine() {
    // A result or an error hides loading.
    backupUseCase.createFlow(Unit).collectFlow(
        onError = { hideLoading() },
        onResult = { hideLoading() }
    )
}
