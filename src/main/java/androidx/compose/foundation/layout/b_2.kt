package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Compose foundation's BoxScope: a, the one instance of the library's own BoxScopeInstance (an internal object Kotlin
 * can't name from here, so it is looked up by its class name).
 */
object b_2 {
    @JvmField val a: BoxScope = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope
}

/** BoxScope's Modifier.align, in the call form (scope.a(modifier, alignment)). */
fun BoxScope.a(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
