package factories

/** lifecycle's ViewModelProvider.Factory under the name the code gives it. */
typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
