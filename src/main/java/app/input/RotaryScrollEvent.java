/*
 * Value object for one rotary scroll reading, with field-by-field equality, a hash built from the
 * same four fields and a readable string form.
 */
package app.input;

import app.ui.cards.c_2;

/**
 * A single rotary scroll event: vertical and horizontal scroll amounts, its uptime timestamp
 * and the id of the source device.
 */
public final class RotaryScrollEvent {

    public final float verticalScrollPixels;
    public final float horizontalScrollPixels;
    public final long uptimeMillis;
    public final int deviceId;

    /**
     * The constructor takes deviceId before uptimeMillis, the reverse of the field order, so
     * positional callers must keep this order.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        // All four fields must match. An object of any other type, or null, gives false.
        if (o instanceof RotaryScrollEvent) {
            RotaryScrollEvent other = (RotaryScrollEvent) o;
            if (other.verticalScrollPixels == verticalScrollPixels
                    && other.horizontalScrollPixels == horizontalScrollPixels
                    && other.uptimeMillis == uptimeMillis
                    && other.deviceId == deviceId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The vertical amount's hash times 31 seeds the mix. The helper calls fold the horizontal
        // amount and the uptime into it, and the deviceId hash is then added with no further
        // multiply.
        int hash = Float.hashCode(verticalScrollPixels) * 31;
        int mixed = c_2.e(c_2.d(horizontalScrollPixels, hash, 31), 31, uptimeMillis);
        return Integer.hashCode(deviceId) + mixed;
    }

    @Override
    public final String toString() {
        return com.google.android.gms.internal.ads.c_2.h(new StringBuilder("RotaryScrollEvent(verticalScrollPixels=")
                .append(verticalScrollPixels).append(",horizontalScrollPixels=").append(horizontalScrollPixels)
                .append(",uptimeMillis=").append(uptimeMillis)
                .append(",deviceId="), deviceId, ')');
    }
}
