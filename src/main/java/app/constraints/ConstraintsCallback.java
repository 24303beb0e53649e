/*
 * Declares two callbacks, each handed a list of work items.
 */
package app.constraints;

import java.util.ArrayList;
import java.util.List;

public interface ConstraintsCallback {
    void onWorkAdded(ArrayList items);
    void onWorkRemoved(List items);
}
