/*
 * Shows the expenses tab: ExpensesRoute collects state from DocumentScanViewModel and
 * ViewModelShare, then hands it to ExpensesScreen. ExpensesScreen draws a period header, then
 * either an empty-state prompt or the list of expense groups, with a period bottom sheet on top
 * when open. Choosing an image from the scan action sends its uri to processReceiptCoroutine.
 * Tapping a row opens its detail page, and deleting a row goes to the view model. Each change of
 * the shared refresh flag makes the screen reload expenses.
 */
package app.expense.screen2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.navigation.navigateToCreateExpense
import app.navigation.navigateToExpenseDetail
import app.share.ViewModelShare
import app.ui.scaffold.AppScaffold
import app.ui.text.AppText as TextFieldContent
import app.ui.theme.Secondary
import app.ui.theme.SubtitleColor
import app.ui.utils.AppNavigationBar
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import com.bumptech.glide.o
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import kotlinx.coroutines.launch

/**
 * Supplies the route's state and callbacks. The view model comes from Hilt unless a caller passes
 * one in.
 */
@Composable
fun ExpensesRoute(
    navController: NavController,
    shareViewModel: ViewModelShare,
    viewModel: DocumentScanViewModel = hiltViewModel()
) {
    val coroutineScope = rememberCoroutineScope()
    // Plain collectAsState keeps collecting even while the screen is in the background.
    val viewState by viewModel.state.collectAsState()

    // Collects only while the lifecycle is at least STARTED. Each new value restarts the refresh
    // effect in ExpensesScreen.
    val versionState by
        shareViewModel.shouldRefreshExpensePage.collectAsStateWithLifecycle()
    // Drives whether the bottom bar is enabled: it is disabled while loading is true.
    val loadingState by shareViewModel.isLoading.collectAsState()
    val context = LocalContext.current
    // GetContent returns a null uri when the user backs out of the picker, so nothing runs in that
    // case.
    val processReceiptLauncher =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.GetContent(),
            onResult = { uri ->
                uri?.let {
                    // The scope belongs to this composition, so leaving the route cancels any
                    // receipt still being processed.
                    coroutineScope.launch {
                        // groupId is null because scans started here are not tied to an existing
                        // group.
                        processReceiptCoroutine(
                            context = context,
                            navController = navController,
                            uri = it,
                            viewModel = viewModel,
                            groupId = null
                        )
                    }
                }
            }
        )

    // versionState is passed by position and lands in the versionCode parameter.
    ExpensesScreen(
        navController = navController,
        onCreateExpenseClicked = { navController.navigateToCreateExpense() },
        onScanReceiptClicked = {
            processReceiptLauncher.launch("image/*")
        },
        viewState = viewState,
        viewModel = viewModel,
        versionState,
        isLoading = loadingState
    )
}

/**
 * The ColumnScope receiver means this can only be called inside a Column. ExpensesScreen calls it
 * when there are no expense groups.
 */
@Composable
fun ColumnScope.EmptyExpensesScreen(
    onCreateExpenseClicked: () -> Unit,
    onScanReceiptClicked: () -> Unit,
) {
    // fillMaxSize combined with centered arrangement puts the content in the middle of the space
    // left below the header.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 20.scaledDp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(R.drawable.img_expenses_empty),
            contentDescription = null,
            modifier =
                Modifier
                    .size(160.scaledDp),
        )

        TextFieldContent(
            text = stringResource(R.string.expense_tracker),
            textAlign = TextAlign.Center,
            fontSize = 22.scaledSp,
            fontWeight = FontWeight.SemiBold,
        )

        TextFieldContent(
            text = stringResource(R.string.expenses_empty_message),
            maxLines = 3,
            color = SubtitleColor,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = 4.scaledDp),
        )

        // Scanning goes through onScanReceiptClicked, which in ExpensesRoute opens the image
        // picker.
        o(
            modifier = Modifier.padding(top = 20.scaledDp),
            text = stringResource(R.string.scan_receipt),
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            onClick = { onScanReceiptClicked() },
        )

        // This text serves as a link. Tapping it creates an expense by hand, with no ripple shown.
        TextFieldContent(
            text = stringResource(R.string.record_a_receipt_manually),
            maxLines = 2,
            color = Secondary,
            textAlign = TextAlign.Center,
            fontSize = 14.scaledSp,
            fontWeight = FontWeight.Medium,
            modifier = Modifier
                .padding(top = 12.scaledDp)
                .noRippleClickable { onCreateExpenseClicked() },
        )
    }
}

/**
 * Each row reports its ExpenseDto through onItemClick or onDeleteItemClick. The caller decides
 * what happens next.
 */
@Composable
fun ExpenseGroupList(
    modifier: Modifier = Modifier,
    onCreateExpenseClicked: () -> Unit,
    onItemClick: (ExpenseDto) -> Unit,
    onDeleteItemClick: (ExpenseDto) -> Unit,
    expenseGroups: List<ExpenseGroupListParams>,
) {
    // BottomEnd alignment places the create button in the bottom-right corner, floating over the
    // list.
    Box(
        modifier =
            modifier
                .fillMaxSize(),
        contentAlignment = Alignment.BottomEnd,
    ) {
        // List area filling the screen, padded so the last item clears the button
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            LazyColumn(
                contentPadding = PaddingValues(bottom = 58.scaledDp),
            ) {
                // No key is given, so each item's remembered state follows its position and not
                // its group.
                items(expenseGroups) { expenseGroup ->
                    ExpenseGroupItem(
                        expenseGroup = expenseGroup,
                        onClick = {
                            onItemClick(it)
                        },
                        onDeleteClick = {
                            onDeleteItemClick(it)
                        }
                    )
                }
            }
        }

        // The 70 bottom padding lifts the button above the bottom edge. It works together with the
        // list's 58 content padding.
        Box(
            modifier = Modifier.padding(bottom = 70.scaledDp),
        ) {
            o(
                text = stringResource(R.string.create_expense),
                leadingIcon = {
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                },
                onClick = { onCreateExpenseClicked() },
            )
        }
    }
}

/**
 * Always marks the expenses tab as selected. enabled reaches only the label.
 */
@Composable
fun ExpensesBottomBar(
    navController: NavController,
    enabled: Boolean,
) {
    AppNavigationBar(
        navController = navController,
        selected = true,
        contentPadding = PaddingValues(start = 8.scaledDp, top = 12.scaledDp, end = 8.scaledDp),
        icon = {
            ExpensesNavigationIcon(navController)
        },
        label = {
            ExpensesNavigationLabel(enabled, navController)
        },
    )
}

/**
 * showBottomSheet is the single flag for the period sheet. The sheet's content exists only while
 * the flag is true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExpensesScreen(
    navController: NavController,
    onCreateExpenseClicked: () -> Unit,
    onScanReceiptClicked: () -> Unit,
    viewState: ExpensesState,
    viewModel: DocumentScanViewModel,
    versionCode: Boolean?,
    isLoading: Boolean
) {
    val coroutineScope = rememberCoroutineScope()
    val showBottomSheet = remember { mutableStateOf(false) }

    val sheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val context = LocalContext.current

    // Keyed on the flag, this effect restarts on every toggle and runs show or hide as a
    // suspending animation.
    LaunchedEffect(showBottomSheet.value) {
        if (showBottomSheet.value) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Runs once on first composition and again whenever versionCode changes, including changes to
    // or from null.
    LaunchedEffect(versionCode) {
        viewModel.refreshExpenses()
    }

    AppScaffold(
        navController = navController as androidx.navigation.NavHostController,
        // The expenses tab's top bar action (NavigateActions 16): search.
        topBar = { androidx.compose.material3.IconButton(app.auth.ui.NavigateActions(navController, 16)) { Icon(Icons.Default.Search, stringResource(R.string.search)) } },
        bottomBar = {
            ExpensesBottomBar(navController, !isLoading)
        },
        content = {
            Column {
                // Tapping the header sets the flag, which makes the sheet appear.
                ExpensesPeriodHeader(
                    viewState = viewState,
                    onClick = { showBottomSheet.value = true }
                )
                // An empty group list shows the prompt to scan or add an expense in place of the
                // list.
                if (viewState.expenseGroups.isEmpty()) {
                    EmptyExpensesScreen(onCreateExpenseClicked, onScanReceiptClicked)
                } else {
                    ExpenseGroupList(
                        onCreateExpenseClicked = onCreateExpenseClicked,
                        onItemClick = { navController.navigateToExpenseDetail(it) },
                        onDeleteItemClick = { viewModel.deleteExpenseGroup(it) },
                        expenseGroups = viewState.expenseGroups,
                    )
                }
            }
            if (showBottomSheet.value) {
                ExpensesPeriodBottomSheet(
                    sheetState = sheetState,
                    viewModel = viewModel,
                    onDismiss = { showBottomSheet.value = false }
                )
            }
        }
    )
}
