@file:OptIn(ExperimentalFoundationApi::class)
@file:Suppress("UNCHECKED_CAST")

package D

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

/** Compose foundation's LazyListScope item builders, with the content as a composable lambda object. */
object h_2 {
    /** item { content } */
    @JvmStatic fun e(scope: LazyListScope, content: Any) = scope.item(content = content as @Composable LazyItemScope.() -> Unit)
    /** items(count) { index -> itemContent } */
    @JvmStatic fun f(scope: LazyListScope, count: Int, itemContent: Any) =
        scope.items(count, itemContent = itemContent as @Composable LazyItemScope.(Int) -> Unit)
    /** stickyHeader { header } */
    @JvmStatic fun g(scope: LazyListScope, header: Any) = scope.stickyHeader(content = header as @Composable LazyItemScope.() -> Unit)
}
