/*
 * Timing contract whose default methods ignore their arguments.
 */
package timing;

import continuation.Continuation2;
import geometry.Measure;
import units.TimeValue;

public interface TimeSource {
    /**
     * Returns a new TimeValue built from the static TimeValue.value, whatever the delay requested.
     */
    default Object delay(long timeMillis, Continuation2 continuation) {
        return new TimeValue(TimeValue.value);
    }

    default Object delayUntil(long startTime, long endTime, Continuation2 continuation) {
        return new TimeValue(TimeValue.value);
    }

    /**
     * Returns Measure.value no matter which seconds and nanoseconds are passed.
     */
    default long getTime(int seconds, long nanoseconds){
        int stable = Measure.stable;
        return Measure.value;
    }

    /**
     * Also returns Measure.value, so start and end do not affect the result.
     */
    default long getDuration(int seconds, long startNanos, long endNanos){
        int stable = Measure.stable;
        return Measure.value;
    }
}
