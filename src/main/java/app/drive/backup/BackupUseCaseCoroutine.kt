package app.drive.backup

/**
 * Collects the flow of [backupUseCase].
 */
internal suspend inline fun BackupViewModel.BackupUseCaseCoroutine() {
    // Only a result hides loading. Errors are ignored, so loading stays visible.
    backupUseCase.createFlow(Unit).collectFlow(
        onError = { },
        onResult = { hideLoading() }
    )
}
