package D0;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Compose UI's layout-node constructor and setters (ComposeUiNode.Companion), node type erased for callers. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class i_2 {
    /** Constructor */
    public static final Function0<Object> b = (Function0) ComposeUiNode.Companion.getConstructor();
    /** SetResolvedCompositionLocals */
    public static final Function2<Object, Object, Unit> d = (Function2) ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /** SetMeasurePolicy */
    public static final Function2<Object, Object, Unit> e = (Function2) ComposeUiNode.Companion.getSetMeasurePolicy();
    /** SetCompositeKeyHash */
    public static final Function2<Object, Object, Unit> f = (Function2) ComposeUiNode.Companion.getSetCompositeKeyHash();
}
