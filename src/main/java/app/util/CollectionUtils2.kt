package app.util

/** The Kotlin collections' collectionSizeOrDefault, under the name the code gives it. */
object CollectionUtils2 {
    @JvmStatic fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
