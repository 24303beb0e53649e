package app.navigation2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import java.util.List;

/**
 * Lifecycle observer that keeps the observed NavBackStackEntry in a list
 * while it is started.
 */
public final class VisibleEntryObserver implements LifecycleEventObserver {

    /**
     * The NavBackStackEntry being observed.
     */
    public final NavBackStackEntry entry;

    /**
     * Mutable list of currently started entries.
     */
    public final List<NavBackStackEntry> visibleEntries;

    /**
     * True if the entry is added on every lifecycle event.
     */
    public final boolean persistent;

    public VisibleEntryObserver(NavBackStackEntry entry, List visibleEntries, boolean persistent) {
        this.persistent = persistent;
        this.visibleEntries = visibleEntries;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        boolean persistent = this.persistent;
        NavBackStackEntry entry = this.entry;
        List visible = this.visibleEntries;
        // In persistent mode every event, ON_STOP included, first re-adds the entry. The ON_STOP
        // check below then removes it again.
        if (persistent && !visible.contains(entry)) {
            visible.add(entry);
        }

        // The contains check keeps this entry from appearing twice.
        if (event == Lifecycle.Event.ON_START && !visible.contains(entry)) {
            visible.add(entry);
        }

        if (event == Lifecycle.Event.ON_STOP) {
            // This is a no-op if the entry is absent.
            visible.remove(entry);
        }
    }
}
