package functions

import androidx.compose.runtime.Composer

/** Kotlin function types under the names the code gives them. */
typealias Action = () -> Unit
/** A two-argument callback: a composable slot (composer, changed flags) or a pair handler. */
typealias BiHandler = (Any?, Any?) -> Unit
typealias Handler = (Any?) -> Any?
typealias MultiHandler = (Any?, Any?, Any?, Any?) -> Any?
/** A composable slot that takes one argument (the content under a scaffold: padding, composer, changed flags). */
typealias Slot = Any
