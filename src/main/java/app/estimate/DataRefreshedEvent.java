package app.estimate;

import app.nav.graph.y_2;

/**
 * Event carrying a refreshed y_2 value, built the same way as DataLoadedEvent.
 */
public final class DataRefreshedEvent implements EstimateEvent {
    public final y_2 value;

    public DataRefreshedEvent(y_2 value) {
        this.value = value;
    }
}
