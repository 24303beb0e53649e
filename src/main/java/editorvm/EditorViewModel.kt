package editorvm

import androidx.lifecycle.ViewModel
import app.ui.state.BaseViewModel
import kotlinx.coroutines.flow.StateFlow

/** The view model the app's scaffold (FontCompatBase.EditorScaffoldScreen) is handed: a screen's (BaseViewModel), read by its state. */
typealias EditorViewModel = ViewModel

val ViewModel.state: StateFlow<*> get() = (this as BaseViewModel<*, *, *>).state
