package ui.font

/**
 * Weights outside 1..1000 inclusive throw IllegalArgumentException on construction, so every
 * instance holds a valid weight.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {

    init {
        require(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     * Compares this weight to [other] numerically.
     * @return 0 if they're equal, negative if this < [other], positive if this > [other]
     */
    fun compareWeight(other: FontWeight): Int {
        // Int.compareTo cannot overflow here, unlike subtracting the two weights.
        return weight.compareTo(other.weight)
    }

    /**
     * Compares this to [other].
     * Implements the [Comparable] interface by delegating to [compareWeight].
     */
    override fun compareTo(other: FontWeight): Int = compareWeight(other)

    /**
     * Two [FontWeight] instances are equal if their numeric weights are equal.
     */
    override fun equals(other: Any?): Boolean =
        this === other || (other is FontWeight && weight == other.weight)

    /**
     * The [FontWeight] objects can be used in hash-based collections
     */
    override fun hashCode(): Int {
        // Returns the weight itself, so objects that are equal by weight also share a hash code.
        return weight
    }

    override fun toString(): String = "FontWeight(weight=$weight)"

    companion object {
        /**
         * Thin, the least thick.
         */
        val THIN = FontWeight(100)

        /**
         * Light font weight.
         */
        val LIGHT = FontWeight(300)

        /**
         * Normal font weight.
         */
        val NORMAL = FontWeight(400)

        /**
         * Medium font weight.
         */
        val MEDIUM = FontWeight(500)

        /**
         * Semi-bold font weight.
         */
        val SEMI_BOLD = FontWeight(600)

        /**
         * Bold font weight.
         */
        val BOLD = FontWeight(700)

        /**
         * Black, the most thick.
         */
        val BLACK = FontWeight(900)

        /**
         * Default Light font weight.
         */
        val DEFAULT_LIGHT = LIGHT

        /**
         * Default Normal font weight.
         */
        val DEFAULT_NORMAL = NORMAL

        /**
         * Default Medium font weight.
         */
        val DEFAULT_MEDIUM = MEDIUM

        /**
         * Default Semi Bold font weight.
         *
         */
        val DEFAULT_SEMI_BOLD = SEMI_BOLD

        /**
         * Default Bold font weight.
         */
        val DEFAULT_BOLD = BOLD

        /**
         * Default Black font weight.
         */
        val DEFAULT_BLACK = BLACK

        /**
         * Ascending from 100 to 900 in steps of 100, so index i holds weight (i + 1) * 100; the
         * DEFAULT_* entries are the same instances as the base constants.
         */
        val allWeights: List<FontWeight> = listOf(
            THIN,
            FontWeight(200),
            DEFAULT_LIGHT,
            DEFAULT_NORMAL,
            DEFAULT_MEDIUM,
            DEFAULT_SEMI_BOLD,
            DEFAULT_BOLD,
            FontWeight(800),
            DEFAULT_BLACK
        )
    }

}
