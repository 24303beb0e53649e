/*
 * Runs as a coroutine body: invoke builds a fresh copy through create and runs invokeSuspend on it
 * once. The back stack list is read again for each observed entry rather than once before the
 * loop.
 */
package app.navigation2;

import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import app.nav.graph.Navigator;
import java.util.List;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import snapshot.EntryCollection;

/**
 * Coroutine that walks the observed NavBackStackEntry values and, for each entry
 * not present in the navigator's back stack or the pending entries, invokes
 * pop() on the navigator's state holder.
 */
public final class PopBackStackCollector extends SuspendLambda implements Function2 {

    /**
     * Observed set of NavBackStackEntry values.
     */
    public final State entries;

    /**
     * Navigator whose back stack is checked.
     */
    public final ComposeNavigator host;

    /**
     * Pending navigation entries.
     */
    public final EntryCollection pendingEntries;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public PopBackStackCollector(State entries, ComposeNavigator navigator, EntryCollection pendingEntries, Continuation completion) {
        super(2, completion);
        this.entries = entries;
        this.host = navigator;
        this.pendingEntries = pendingEntries;
    }

    /**
     * The value argument is ignored because the scope is not stored; the copy gets the same
     * observed state, navigator and pending collection.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        ComposeNavigator host = this.host;
        EntryCollection pendingEntries = this.pendingEntries;
        return new PopBackStackCollector(this.entries, host, pendingEntries, completion);
    }

    /**
     * Runs the body directly and returns Unit rather than a suspension marker, because
     * invokeSuspend contains no suspension point.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Object created = this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        ((PopBackStackCollector) created).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any entry is checked.
        ResultKt.throwOnFailure(result);
        // An empty observed set leads to no pop calls.
        for (NavBackStackEntry entry : (Set<NavBackStackEntry>) entries.getValue()) {
            Navigator navigator = host;
            List<NavBackStackEntry> backStack = (List<NavBackStackEntry>) navigator.stateHolder().backStack.entries.getValue();
            // An entry is kept if it appears in either collection; for example, an entry that has
            // left the back stack but is still pending is left alone.
            if (
                    backStack.contains(entry)
                            || pendingEntries.contains(entry)
            ) continue;
            // Called once for each observed entry that is missing from both the back stack and the
            // pending entries.
            navigator.stateHolder().pop(entry);
        }

        return Unit.INSTANCE;
    }
}
