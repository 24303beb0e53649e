package app.signature;

import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.EmptyStateMarker;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import snapshots.SnapshotFlow;

import java.util.ArrayList;

/**
 * Signature data: both list fields are final, so they change only by mutation, never by
 * replacement.
 */
public final class SignatureState
{
    public final SnapshotFlow snapshotFlow = new SnapshotFlow();

    final public SnapshotFlow snapshotFlowAlias;

    public final ArrayList pointerList = new ArrayList();

    public final ArrayList pathList = new ArrayList();

    public final ParcelableSnapshotMutableState stateHolder;

    public SignatureState () {
        // Both fields always point at the same SnapshotFlow instance.
        this.snapshotFlowAlias = this.snapshotFlow;
        // The holder starts as null.
        this.stateHolder = ComposeRuntime.createState((Object)null, EmptyStateMarker.neverEqualPolicy);
    }
}
