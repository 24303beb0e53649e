/*
 * Supplies the rows of a list that is still loading. Every slot draws the same grey rounded
 * Placeholder, whether the list asks for a single item or an indexed one.
 */
package home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The rows of a list still loading (ScreenConfigLambda 3): grey placeholder rows.
 */
object HomeListContent {
    val firstItem: @Composable LazyItemScope.() -> Unit = { Placeholder() }
    /**
     * The index is ignored, so every indexed row looks the same.
     */
    val pairedItems: @Composable LazyItemScope.(Int) -> Unit = { Placeholder() }
    /**
     * secondItem and thirdItem reuse the firstItem lambda, and listItems reuses pairedItems.
     */
    val secondItem = firstItem
    val thirdItem = firstItem
    val listItems = pairedItems
}

/**
 * Padding comes before height, so each grey box is 48dp tall inside a 64dp slot, inset 16dp at the
 * sides, with 8dp corners.
 */
@Composable
fun Placeholder() = Box(
    Modifier.fillMaxWidth().padding(16.dp, 8.dp).height(48.dp).background(Color.LightGray, RoundedCornerShape(8.dp))
)
