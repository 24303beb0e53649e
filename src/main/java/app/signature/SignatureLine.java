package app.signature;

/**
 * Pair of packed long offsets (Compose's Offset), compared by value.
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
            if (this.start != line.start) {
                return false;
            } else if (this.end != line.end) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode () {
        // Example: start = 1, end = 2 gives 1 * 31 + 2 = 33.
        return Long.hashCode(this.start) * 31 + Long.hashCode(this.end);
    }

    public String toString () {
        return "SignatureLine(start=" + formatOffset(this.start) + ", end=" + formatOffset(this.end) + ")";
    }

    // Offset(x, y) of an Offset packed in a long: x in the high 32 bits, y in the low ones.
    private static String formatOffset (long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }
}
