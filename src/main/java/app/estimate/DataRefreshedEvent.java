package app.estimate;

import androidx.navigation.NavHostController;

/**
 * Event carrying a refreshed NavHostController value, built the same way as DataLoadedEvent.
 */
public final class DataRefreshedEvent implements EstimateEvent {
    public final NavHostController value;

    public DataRefreshedEvent(NavHostController value) {
        this.value = value;
    }
}
