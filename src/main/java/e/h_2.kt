package e

import androidx.activity.result.ActivityResultLauncher

/** Obfuscated name of activity's ActivityResultLauncher. */
typealias h_2<I> = ActivityResultLauncher<I>

/** ActivityResultLauncher.launch */
fun <I> h_2<I>.a(input: I) = launch(input)
