/*
 * Immutable two-slot tuple whose equality compares both elements, with null allowed.
 */
package util;

import java.util.Objects;

public final class Pair {
    public final Object first;
    public final Object second;

    public Pair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Pair)) return false;
        Pair pair = (Pair) obj;
        // Objects.equals makes two null elements match.
        return Objects.equals(pair.first, first) && Objects.equals(pair.second, second);
    }

    @Override
    public int hashCode() {
        int firstHash = first != null ? first.hashCode() : 0;
        int secondHash = second != null ? second.hashCode() : 0;
        // Null counts as 0 and the hashes are XORed, so Pair(a, b) and Pair(b, a) hash alike and
        // Pair(x, x) hashes to 0.
        return firstHash ^ secondHash;
    }

    @Override
    public String toString() {
        // Pair(1, "a") prints as "Pair{1 a}".
        return "Pair{" + first + " " + second + "}";
    }
}
