package placeholder

import androidx.lifecycle.ViewModel

/** The view model the DI builds for the password form screen; it holds nothing. */
class PlaceholderViewModel : ViewModel()
