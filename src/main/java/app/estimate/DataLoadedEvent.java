package app.estimate;

import app.nav.graph.y_2;

/**
 * Event carrying a loaded y_2 value, built the same way as DataRefreshedEvent.
 */
public final class DataLoadedEvent implements EstimateEvent {
    public final y_2 value;

    public DataLoadedEvent(y_2 value) {
        this.value = value;
    }
}
