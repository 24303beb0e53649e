package app.diagnostics

import android.content.Context

/**
 * Initializes every feature flag that is not yet marked as initialized.
 */
public suspend fun initializeFeatureFlags(context: Context) {
    AppState.initializedFlags.keys.forEach { flag ->
        if(AppState.initializedFlags[flag] != true) {
            flag.initialize(context)
        }
    }
}
