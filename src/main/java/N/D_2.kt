package N

import V.content
import V.o_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigationItem
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * Compose material's RowScope.BottomNavigationItem(selected, onClick, icon, modifier, enabled, label, alwaysShowLabel,
 * interactionSource, selectedContentColor, unselectedContentColor); icon and label are composable lambda objects;
 * bits of [defaults] mark the defaulted parameters (16 enabled, 64 alwaysShowLabel).
 */
object D_2 {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    @JvmStatic fun c(
        scope: RowScope, selected: Boolean, onClick: () -> Unit, icon: Any, modifier: Modifier?, enabled: Boolean, label: Any?,
        alwaysShowLabel: Boolean, interactionSource: Any?, selectedContentColor: Color, unselectedContentColor: Color,
        composer: o_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.content {
        with(scope) {
            BottomNavigationItem(
                selected, onClick, icon as @Composable () -> Unit, modifier ?: Modifier, defaults and 16 != 0 || enabled,
                label as (@Composable () -> Unit)?, defaults and 64 != 0 || alwaysShowLabel,
                selectedContentColor = selectedContentColor, unselectedContentColor = unselectedContentColor,
            )
        }
    }
}
