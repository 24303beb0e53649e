package estimateviews

import V.content
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import app.estimates.EmptyViewComposable
import app.expense.screen.LazyListBuilder
import app.estimates.EstimatesState
import app.estimates.estimatePeriods
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import list.EmptyListContent
import list.GroupListWithCreate
import list.ListTabRow

// The estimates list's parts that app.estimates.ListScreenContent and pages.PageContent call (with their composer).

/** The status tabs and the period filter (ListTabRow) of the estimates list. */
@Suppress("UNUSED_PARAMETER")
fun EstimatesTabRow(tabs: List<Any>, currentPage: Int, onTabClick: (Int) -> Unit, onFilterClick: () -> Unit, state: EstimatesState, composer: Composer, changed: Int) =
    composer.content { ListTabRow(tabs, currentPage, onTabClick, onFilterClick, estimatePeriods, state.periodId) }

/** No estimate at all: the title and New estimate; EmptyViewComposable 0 is its restart scope. */
fun EmptyEstimatesContent(scope: ColumnScope, onCreate: () -> Unit, composer: Composer?, changed: Int) {
    val group = composer!!.startRestartGroup(-1249733061)
    group.content { scope.EmptyListContent(R.string.estimates, R.string.new_estimate, onCreate) }
    group.endRestartGroup()?.updateScope(EmptyViewComposable(scope, onCreate, changed, 0))
}

/** A page of the estimates list: the estimates grouped by year (LazyListBuilder's estimate list: each year's sticky header over its rows; a row opens or deletes its estimate) under New estimate. */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun EstimateGroupList(onCreate: () -> Unit, onItemClick: (EstimateDto) -> Unit, onDeleteItemClick: (EstimateDto) -> Unit, groups: List<Any?>,
                      composer: Composer, changed: Int) =
    composer.content {
        GroupListWithCreate(R.string.new_estimate, onCreate) { LazyListBuilder(groups, { onItemClick(it as EstimateDto) }, { onDeleteItemClick(it as EstimateDto) }, 7)(this) }
    }
