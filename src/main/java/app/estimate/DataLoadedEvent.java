package app.estimate;

import androidx.navigation.NavHostController;

/**
 * Event carrying a loaded NavHostController value, built the same way as DataRefreshedEvent.
 */
public final class DataLoadedEvent implements EstimateEvent {
    public final NavHostController value;

    public DataLoadedEvent(NavHostController value) {
        this.value = value;
    }
}
