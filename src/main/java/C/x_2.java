package C;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** Compose foundation's ColumnScopeInstance (`a`) and its Modifier.weight (`a(scope, modifier, weight)`). */
public final class x_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    public static Modifier a(ColumnScope scope, Modifier modifier, float weight) {
        return scope.weight(modifier, weight, true);
    }
}
