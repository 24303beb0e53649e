package app.period

import androidx.compose.runtime.MutableState
import g0.q

/** A period row's tap (app.client.LazyListItemContent 1): the period at [index] of [periods] becomes the selected one. */
class PeriodClickAction(private val index: Int, private val periods: q<*>, private val selected: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (selected as MutableState<Any?>).value = periods[index]
    }
}
