package app.signature;

import geometry.Measure;
import util.RouteUtils;

/**
 * Pair of packed long offsets, compared through Measure.sameValue and printed through
 * Measure.formatOffset.
 */
public final class SignatureLine
{
    public final long start;
    public final long end;

    public SignatureLine (long start, long end) {
        this.start = start;
        this.end = end;
    }

    public boolean equals (Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SignatureLine)) {
            return false;
        } else {
            SignatureLine line = (SignatureLine)other;
            if (!Measure.sameValue(this.start, line.start)) {
                return false;
            } else if (!Measure.sameValue(this.end, line.end)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode () {
        int hashSeed = Measure.hashSeed;
        // Example: start = 1, end = 2 gives 1 * 31 + 2 = 33.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    public String toString () {
        return RouteUtils.concat("SignatureLine(start=", Measure.formatOffset(this.start), ", end=", Measure.formatOffset(this.end), ")");
    }
}
