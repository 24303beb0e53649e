package Z1

/** Obfuscated name of lifecycle-viewmodel's CreationExtras. */
typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
