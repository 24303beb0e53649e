/*
 * Composable lambda whose kind chooses between a single rounded placeholder box (kind 0) and a
 * ten-column lazy grid (any other kind) filled by GridContentLambda(9). The companion keeps one
 * shared instance per kind, so callers reuse those instead of allocating new ones. None of the
 * four invoke arguments affect what is drawn.
 */
package app.preview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import grid.GridContentLambda
import ui.UiAnimation

class PreviewComposableLambda(
    private val kind: Int
) : Function4<Any, Int, Composer, Int, Unit> {

    override fun invoke(p1: Any, p2: Int, p3: Composer, p4: Int) {
        when (kind) {
            0 -> {
                // Rounded placeholder shown for each list item
                C.q.a(
                    UiAnimation.clip(
                        androidx.compose.foundation.layout.d_2.j(
                            androidx.compose.foundation.layout.a_2.c(
                                androidx.compose.foundation.layout.d_2.c(Modifier, 1f)
                            ),
                            28.dp
                        ),
                        J.f_2.a
                    ).background(o0.r_2.d)
                )
            }
            else -> {
                // The same 8.dp gap is used both between columns and, through a separate spacedBy
                // call, between rows.
                val spacing = Arrangement.spacedBy(8.dp)
                // Column width is (grid width − 2×16 padding − 9×8 gaps) / 10. For example, a
                // 400.dp wide grid gives (400 − 32 − 72) / 10 = 29.6.dp per cell.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(10),
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalArrangement = spacing,
                    content = GridContentLambda(9)
                )
            }
        }
    }

    companion object {
        @JvmField
        val placeholderItem = PreviewComposableLambda(0)

        @JvmField
        val pagerPage = PreviewComposableLambda(1)
    }
}
