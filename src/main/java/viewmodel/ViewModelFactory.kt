/*
 * The factory ignores modelClass and builds MainViewModel for kind 0 or n_2 for any other kind,
 * with an unchecked cast to T.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.nav.graph.n_2

internal class ViewModelFactory(
    private val kind: Int,
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (kind) {
        0 -> MainViewModel() as T
        else -> n_2() as T
    }
}
