package e

/** Obfuscated name of androidx.activity's ActivityResultLauncher. */
typealias h_2<I> = androidx.activity.result.ActivityResultLauncher<I>
