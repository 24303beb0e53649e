/*
 * Immutable value carrying one timestamp, the last sync time. Equality and hash depend on time
 * alone, so two instances with the same time are interchangeable.
 */
package app.drive.backup;

import text.StringBuilderUtils;

public final class GetLastSyncData {
    public final long time;

    public GetLastSyncData(long time) {
        this.time = time;
    }

    public final boolean equals(final Object obj) {
        return this == obj || ((obj instanceof GetLastSyncData) && this.time == ((GetLastSyncData) obj).time);
    }

    public final int hashCode() {
        return Long.hashCode(this.time);
    }

    public final String toString() {
        final StringBuilder sb = new StringBuilder("GetLastSyncData(time=");
        // Hands the time and closing text to StringBuilderUtils to finish the builder.
        return StringBuilderUtils.appendAndBuild(this.time, ")", sb);
    }
}
