package app.drive.backup

/**
 * Collects the flow of [restoreUseCase].
 */
internal suspend inline fun BackupViewModel.RestoreUseCaseCoroutine() {
    // Errors are ignored, so only a result hides loading.
    restoreUseCase.createFlow(Unit).collectFlow(
        onError = { },
        onResult = { hideLoading() }
    )
}
