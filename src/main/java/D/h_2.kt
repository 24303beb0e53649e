@file:OptIn(ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST")

package D

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/**
 * Compose foundation's LazyListScope item builders, with the content as a composable lambda object. The content is
 * taken through [lambda], as it is: a ComposableLambdaImpl is every FunctionN at once, which a Kotlin cast to one
 * function type refuses (it checks the lowest arity it implements, 2).
 */
object h_2 {
    /** item { content } */
    @JvmStatic fun e(scope: LazyListScope, content: Any) = scope.item(content = lambda<@Composable LazyItemScope.() -> Unit>(content))
    /** items(count) { index -> itemContent } */
    @JvmStatic fun f(scope: LazyListScope, count: Int, itemContent: Any) =
        scope.items(count, itemContent = lambda<@Composable LazyItemScope.(Int) -> Unit>(itemContent))
    /** stickyHeader { header } */
    @JvmStatic fun g(scope: LazyListScope, header: Any) = scope.stickyHeader(content = lambda<@Composable LazyItemScope.() -> Unit>(header))

    private fun <T> lambda(content: Any): T = content as T
}
