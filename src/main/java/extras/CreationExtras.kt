package extras

/** lifecycle's CreationExtras under the name the code gives it. */
typealias CreationExtras = androidx.lifecycle.viewmodel.CreationExtras
