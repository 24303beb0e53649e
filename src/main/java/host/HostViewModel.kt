package host

import androidx.lifecycle.ViewModel
import app.cyneza.CynezaManager

// The root screen's view model (binding 1): it holds the store manager for the whole app's life.
class HostViewModel(val cynezaManager: CynezaManager) : ViewModel()
