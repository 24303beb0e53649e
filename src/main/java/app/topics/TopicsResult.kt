/*
 * Wraps fetched topics with equality that ignores order.
 */
package app.topics

import java.util.Objects

class TopicsResult(
    val topics: List<TopicItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TopicsResult) {
            return false
        }
        if (topics.size != other.topics.size) {
            return false
        }
        // Lists of equal size are compared as sets, so [a, a, b] equals [a, b, b]; hashCode hashes
        // the same set so the two stay consistent.
        return topics.toHashSet() == other.topics.toHashSet()
    }

    override fun hashCode(): Int {
        return Objects.hash(topics.toHashSet())
    }

    override fun toString(): String {
        return "Topics=$topics"
    }
}
