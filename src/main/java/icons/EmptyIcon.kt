package icons

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** A button's content slot that draws nothing (ComposeButtonContent's and ScreenContentLambda2's last kinds pass it). */
object EmptyIcon {
    @JvmField val content: ComposableLambda = composableLambdaInstance(-1129342512, false) { _: RowScope, _: androidx.compose.runtime.Composer, _: Int -> }
}
