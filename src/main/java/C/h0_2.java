/*
 * Exposes the shared row scope singleton as a static field for Java callers.
 */
package C;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;

/** Compose foundation's RowScopeInstance. */
public final class h0_2 {
    public static final RowScope a = RowScopeInstance.INSTANCE;
}
