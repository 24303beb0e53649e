package list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.ui.text.AppText
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.invoice.PeriodDto
import com.bumptech.glide.o
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import model.StatusOption

// The parts the estimates and invoices lists share (ListScreenContent's tab rows, empty states and pages).

/**
 * A list's status tabs (each a StatusOption's title; a tap scrolls the pager to its page) and, after them, its period
 * filter: the period picked (all time when none), a tap opens the period sheet.
 */
@Composable
fun ListTabRow(tabs: List<Any>, currentPage: Int, onTabClick: (Int) -> Unit, onFilterClick: () -> Unit, periods: List<PeriodDto>, periodId: String?) =
    Column(Modifier.fillMaxWidth()) {
        TabRow(currentPage) {
            tabs.forEachIndexed { index, tab ->
                Tab(currentPage == index, { onTabClick(index) }, text = { AppText(stringResource((tab as StatusOption).titleRes), fontSize = scaledSp(12), maxLines = 1) })
            }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onFilterClick) {
                Icon(Icons.Default.DateRange, null)
                AppText(stringResource(periods.firstOrNull { it.id == periodId }?.name ?: R.string.all_time), Modifier.padding(start = scaledDp(4)))
            }
        }
    }

/** A list with nothing at all in it: its title and the button that creates the first one. */
@Composable
fun ColumnScope.EmptyListContent(title: Int, createLabel: Int, onCreate: () -> Unit) =
    Column(Modifier.fillMaxSize().weight(1f), Arrangement.Center, Alignment.CenterHorizontally) {
        AppText(stringResource(title), fontSize = scaledSp(22), fontWeight = FontWeight.SemiBold)
        o(Modifier.padding(top = scaledDp(20)), stringResource(createLabel), { Icon(Icons.Default.Add, null) }, onCreate)
    }

/** A list's groups in a scrolling list (rows), with its create button laid over it near the bottom. */
@Composable
fun GroupListWithCreate(createLabel: Int, onCreate: () -> Unit, rows: LazyListScope.() -> Unit) =
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd) {
        LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(bottom = scaledDp(70)), content = rows)
        o(Modifier.padding(bottom = scaledDp(12)), stringResource(createLabel), { Icon(Icons.Default.Add, null) }, onCreate)
    }
