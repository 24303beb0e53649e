// Dagger's null check on a value a binding provides (Preconditions.checkNotNullFromProvides).
package provision

fun <T : Any> T?.requireNonNullProvision(): T =
    checkNotNull(this) { "Cannot return null from a non-@Nullable @Provides method" }
