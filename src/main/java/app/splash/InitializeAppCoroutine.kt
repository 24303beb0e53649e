/*
 * Reads the showIntro flag from the preference data store once, then runs app startup through the
 * view model's initializer.
 */
package app.splash

import kotlinx.coroutines.flow.first

import app.datastore2.PreferenceFlow
import app.datastore2.PreferenceStorage
import app.auth.ui.NavigationActionRunner

suspend fun InitializeAppCoroutine(viewModel: SplashViewModel, localStorage: PreferenceStorage) {
    val data = localStorage.dataStore(localStorage.context).data
    // first() takes only the current stored value, and the cast throws if that value is not a
    // Boolean.
    val showIntro = PreferenceFlow(data, 0).first() as Boolean
    // The completion lambda sends Completed with the same showIntro value that was read above.
    viewModel.appInitializer.runWithTimeout(
        NavigationActionRunner(viewModel, showIntro, 1),
        { viewModel.handleEvent(SplashEvent.Completed(showIntro)) }
    )
}
