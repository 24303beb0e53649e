/*
 * Serves as a composable list callback that ignores its list and draws nothing.
 */
package app.report

import androidx.compose.runtime.Composer

object NoOpListCallback : Function3<List<*>, Composer, Int, Unit> {

    override operator fun invoke(list: List<*>, composer: Composer, changed: Int) {

        return
    }
}
