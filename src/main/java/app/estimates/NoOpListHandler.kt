/*
 * Singleton callback taking a list, a composer and an int, and returning Unit.
 */
package app.estimates

import androidx.compose.runtime.Composer

internal object NoOpListHandler : Function3<List<Any?>, Composer?, Int, Unit> {
    // Intentionally ignores its arguments.
    override fun invoke(it: List<Any?>, composer: Composer?, value: Int) {
    }
}
