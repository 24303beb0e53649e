/*
 * Holds the drawing state: a Compose-observed SnapshotStateList for drawn lines, a plain ArrayList
 * for undone ones, a second ArrayList, and a MutableState for the rendered image. The getters are
 * aliases that return the same objects, so a change made through any one of them is seen through
 * all of them.
 */
package app.signature;

import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.EmptyStateMarker;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;

public final class SignatureState
{
    /**
     * Because this is a snapshot list, Compose reads of it recompose when it changes.
     */
    public final SnapshotStateList snapshotFlow = new SnapshotStateList();

    /**
     * Set in the constructor to the very same object as snapshotFlow.
     */
    final public SnapshotStateList snapshotFlowAlias;

    /**
     * A plain list, so changes to it do not trigger recomposition on their own.
     */
    public final ArrayList pointerList = new ArrayList();

    public final ArrayList pathList = new ArrayList();

    public final MutableState stateHolder;

    public SignatureState () {
        this.snapshotFlowAlias = this.snapshotFlow;
        // Starts with null; the policy object passed in decides when a later write counts as a
        // change.
        this.stateHolder = ComposeRuntime.createState((Object)null, EmptyStateMarker.neverEqualPolicy);
    }

    // The callers read the drawn lines as lines, strokes, paths and undoStack, the undone ones as redoLines and
    // redoStack, and the rendered image as bitmap.
    public SnapshotStateList getLines () { return snapshotFlow; }
    public SnapshotStateList getStrokes () { return snapshotFlow; }
    public SnapshotStateList getPaths () { return snapshotFlow; }
    public SnapshotStateList getUndoStack () { return snapshotFlow; }
    public ArrayList getRedoLines () { return pointerList; }
    public ArrayList getRedoStack () { return pointerList; }
    public MutableState getBitmap () { return stateHolder; }
}
