package app.drive.backup

/**
 * Collects the flow of [restoreUseCase].
 */
internal suspend inline fun BackupViewModel.RestoreUseCaseCoroutine() {
    // Errors are not reported, but an error or a result hides loading.
    restoreUseCase.createFlow(Unit).collectFlow(
        onError = { hideLoading() },
        onResult = { hideLoading() }
    )
}
