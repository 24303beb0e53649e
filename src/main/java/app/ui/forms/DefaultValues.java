/*
 * Initial-value factory chosen by kind. Most kinds return a fresh compose state seeded with a
 * boolean, number, timestamp or string; kind 7 returns a plain list, and kinds 16 to 18 call
 * ClientListState or BusinessFormState. Each invoke builds a new object, so callers sharing one
 * factory instance still get separate results.
 */
package app.ui.forms;

import app.billing.reflect.DateUtils;
import invoice.maker.estimate.bill.simple.square.quickbooks.R;
import kotlin.jvm.functions.Function0;
import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.EmptyStateMarker;
import util.CollectionUtils;
import v4.BusinessFormState;
import v4.ClientListState;

public final class DefaultValues implements Function0 {

    public final int kind;

    public DefaultValues(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0, 1, 8, 9 and 10 start false, while kinds 2, 5, 6 and 19 start true. Any kind
        // outside 0 to 19, such as 20 or -1, falls to the empty-string default.
        switch (kind) {
            case 0: {
                Boolean initial = Boolean.FALSE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 1: {
                Boolean initial = Boolean.FALSE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 2: {
                Boolean initial = Boolean.TRUE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 3: {
                // Returns an int state starting at 0 instead of a general boxed state.
                return ComposeRuntime.createIntState(0);
            }
            case 4: {
                // The clock is read when invoke runs, not when the factory is built, so a later
                // invoke gets a later timestamp; kind 12 behaves the same way.
                long time = System.currentTimeMillis();
                return ComposeRuntime.createState(time, EmptyStateMarker.NEVER_EQUAL);
            }
            case 5: {
                Boolean initial = Boolean.TRUE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 6: {
                Boolean initial = Boolean.TRUE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 7: {
                // This result is not wrapped in a state: it is a list of three string resource
                // ids, in the order overall, clients, items.
                Integer[] elements = new Integer[]{R.string.overall, R.string.clients, R.string.items};
                return CollectionUtils.toList(elements);
            }
            case 8: {
                Boolean initial = Boolean.FALSE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 9: {
                Boolean initial = Boolean.FALSE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 10: {
                Boolean initial = Boolean.FALSE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            case 11: {
                // Uses DateUtils.now() rather than System.currentTimeMillis(), unlike kinds 4 and
                // 12.
                long today = DateUtils.now();
                return ComposeRuntime.createState(today, EmptyStateMarker.NEVER_EQUAL);
            }
            case 12: {
                long time = System.currentTimeMillis();
                return ComposeRuntime.createState(time, EmptyStateMarker.NEVER_EQUAL);
            }
            case 13: {
                return ComposeRuntime.createState("this_year", EmptyStateMarker.NEVER_EQUAL);
            }
            case 14: {
                return ComposeRuntime.createState("csv", EmptyStateMarker.NEVER_EQUAL);
            }
            case 15: {
                return ComposeRuntime.createState("", EmptyStateMarker.NEVER_EQUAL);
            }
            case 16: {
                // Kinds 16 and 18 take the same path through ClientListState.
                return ClientListState.INSTANCE.create();
            }
            case 17: {
                return BusinessFormState.INSTANCE.create();
            }
            case 18: {
                return ClientListState.INSTANCE.create();
            }
            case 19: {
                Boolean initial = Boolean.TRUE;
                return ComposeRuntime.createState(initial, EmptyStateMarker.NEVER_EQUAL);
            }
            default: {
                return ComposeRuntime.createState("", EmptyStateMarker.NEVER_EQUAL);
            }
        }
    }
}
