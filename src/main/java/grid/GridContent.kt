package grid

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import home.Placeholder

/** The cells of a grid still loading (ScreenConfigLambda 9). */
object GridContent {
    val gridItems: @Composable LazyGridItemScope.(Int) -> Unit = { Placeholder() }
}
