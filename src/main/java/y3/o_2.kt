package y3

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ui.helpers.UiHelpers

/** The composable lambdas of the sheets' scaffold (app.helpers2.H_2.SheetLayout): a, no content; b, its close icon. */
object o_2 {
    @JvmField val a: ComposableLambda = composableLambdaInstance(-1587412218, false) @Composable { }
    @JvmField val b: ComposableLambda = composableLambdaInstance(1437917131, false) @Composable { Icon(UiHelpers.getCloseIcon(), null) }
}
