/*
 * Collects the business-info flow through UserEventMapper handlers indexed 0 and 1.
 */
package app.auth.ui

suspend fun loadSettings(viewModel: AuthStateHolder) {
    viewModel.collectFlow(
        viewModel.businessInfoRepository.createFlow(Unit),
        UserEventMapper(viewModel, 0),
        UserEventMapper(viewModel, 1),
    )
}
