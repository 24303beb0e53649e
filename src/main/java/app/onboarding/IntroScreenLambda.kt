/*
 * Packs the arguments of either IntroScreen or SelectableItem into one callable object, chosen by
 * which constructor ran. The second constructor stores the label in target and onSelect in
 * payload. invoke casts the fields back according to kind, so kind and field contents must stay
 * consistent.
 */
package app.onboarding

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.content2.SelectableItem
import app.nav.graph.NavController
import app.onboarding.screen.IntroScreen

// Re-invokes one of two composables with the arguments captured at construction.
public class IntroScreenLambda : (Composer, Int) -> Unit {
    val kind: Int
    val target: Any
    val flag: Boolean
    val payload: Any
    val changed: Int

    constructor(navController: NavController, isCompleted: Boolean, state: IntroState, changed: Int) {
        // In invoke, kind 0 selects IntroScreen and any other value selects SelectableItem.
        kind = 0
        target = navController
        flag = isCompleted
        payload = state
        this.changed = changed
    }

    constructor(selected: Boolean, label: String, onSelect: () -> Unit, changed: Int) {
        kind = 1
        flag = selected
        target = label
        payload = onSelect
        this.changed = changed
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int): Unit {
        when (kind) {
            0 -> {
                IntroScreen(
                    target as NavController,
                    flag,
                    payload as IntroState,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }

            else -> {
                SelectableItem(
                    flag,
                    target as String,
                    payload as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1)
                )
            }
        }
    }
}
