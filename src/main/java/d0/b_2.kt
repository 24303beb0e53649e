package d0

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** Obfuscated name of the Compose runtime's composable lambda (ComposableLambdaImpl). */
typealias b_2 = ComposableLambda

fun b_2(key: Int, block: Any, tracked: Boolean): b_2 = composableLambdaInstance(key, tracked, block)
