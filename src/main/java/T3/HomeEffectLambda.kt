package T3

import G.B_2
import G.s
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the home pager (label) to a page (target), animated: the coroutine home's tab bar (presets.TabItems)
 * launches for a tab tapped.
 */
class HomeEffectLambda(
    val label: B_2,
    val target: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        label.s(target)
    }
}
