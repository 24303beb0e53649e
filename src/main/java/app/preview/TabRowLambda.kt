/*
 * Passes the stored tab data, selected index and click handler to one of four tab composables.
 * Kinds 0 to 2 each map to their own composable, and any other kind, negative ones included, falls
 * back to tabBar.
 */
package app.preview

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import common.InvoiceIds
import filters.DueDateFilterState
import text.AnnotatedStringIntern
import ui.UiAnimation

// Recomposes one of the tab row composables; kind selects which one.
class TabRowLambda(
    private val tabData: List<Any>,
    private val selectedIndex: Int,
    private val onClick: Function1<Int, Unit>,
    private val changed: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // Setting bit 0 of the stored changed flags makes the chosen composable recompose instead
        // of skipping. The incoming p2 is not used.
        val arg1 = updateChangedFlags(changed or 0x1)
        when (kind) {
            0 ->
                InvoiceIds.DueDateSection(tabData, selectedIndex, onClick, p1, arg1)
            1 ->
                DueDateFilterState.FilterTabs(tabData, selectedIndex, onClick, p1, arg1)
            2 ->
                UiAnimation.TabContent(tabData, selectedIndex, onClick, p1, arg1)
            else -> AnnotatedStringIntern.tabBar(tabData, selectedIndex, onClick, p1, arg1)
        }
    }
}
