package B0;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

/** Compose UI's modifierMaterializerOf (a composable lambda that sets the node's modifier). */
public final class d0_2 {
    public static ComposableLambda i(Modifier modifier) {
        return (ComposableLambda) (Object) LayoutKt.modifierMaterializerOf(modifier);
    }
}
