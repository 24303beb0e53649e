package functions

import androidx.compose.runtime.Composer

/** Kotlin function types under the names the code gives them. */
typealias Action = () -> Unit
typealias BiHandler = (Composer, Int) -> Unit
typealias Handler = (Any?) -> Any?
typealias MultiHandler = (Any?, Any?, Any?, Any?) -> Any?
