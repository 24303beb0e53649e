/*
 * Serves as a no-argument click callback that reads six captured Compose states and sends a save
 * event to one of three view-model types chosen by mode. Both constructors fill the same fields,
 * and the second one fixes mode at 0 for the business form. The casts in invoke only hold when the
 * states match the mode. Mode 0 reads strings, with the fifth and sixth as nullable strings. Other
 * modes read a Long from the second state and double values from the fifth and sixth.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.business

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import app.editexpense.ui.ExpenseViewModel
import app.editexpense.ui.SaveExpenseEffect as SaveExpenseEvent
import app.events.EventReducer
import app.events.SaveRecordEvent
import app.nav.graph.NavController
import app.ui.state.BaseViewModel

class SaveClickHandler : () -> Unit {
    /**
     * 0 sends business info, 1 sends an expense, and any other value sends a record.
     */
    val mode: Int
    val viewModel: BaseViewModel<*, *, *>
    val navController: NavController
    /**
     * State values are read inside invoke, so each event carries the values present at click time
     * rather than at construction.
     */
    val firstState: MutableState<*>
    val secondState: MutableState<*>
    val thirdState: MutableState<*>
    val fourthState: MutableState<*>
    val fifthState: MutableState<*>
    val sixthState: MutableState<*>

    /**
     * General constructor. Its parameters come in a different order from the fields: fifth and
     * sixth arrive before third and fourth. Modes other than 0 need those two to be double states.
     */
    constructor(
        viewModel: BaseViewModel<*, *, *>,
        navController: NavController,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        fifthState: ParcelableSnapshotMutableDoubleState,
        sixthState: ParcelableSnapshotMutableDoubleState,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        mode: Int
    ) {
        this.mode = mode
        this.viewModel = viewModel
        this.navController = navController
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
    }

    // Sends the save event of the form selected by mode.
    override fun invoke() {
        when (mode) {
            // The viewModel must be a BusinessFormState here, or the cast throws.
            0 -> (viewModel as BusinessFormState).submit(
                SaveBusinessInfoEvent(
                    firstState.value as String,
                    secondState.value as String,
                    thirdState.value as String,
                    fourthState.value as String,
                    fifthState.value as String?,
                    sixthState.value as String?,
                    navController
                )
            )

            // The second state is read as a Long, and the two double states are unboxed through
            // doubleValue. They are placed before the third and fourth strings in the event's
            // arguments.
            1 -> (viewModel as ExpenseViewModel).handleEffect(
                SaveExpenseEvent(
                    firstState.value as String,
                    secondState.value as Long,
                    (fifthState as ParcelableSnapshotMutableDoubleState).doubleValue,
                    (sixthState as ParcelableSnapshotMutableDoubleState).doubleValue,
                    thirdState.value as String,
                    fourthState.value as String,
                    navController
                )
            )

            else -> (viewModel as EventReducer).submitRecord(
                SaveRecordEvent(
                    firstState.value as String,
                    secondState.value as Long,
                    (fifthState as ParcelableSnapshotMutableDoubleState).doubleValue,
                    (sixthState as ParcelableSnapshotMutableDoubleState).doubleValue,
                    thirdState.value as String,
                    fourthState.value as String,
                    navController
                )
            )
        }
    }

    /**
     * Business-form constructor: it takes the form state type directly and pins mode to 0, so
     * invoke always takes the first branch.
     */
    constructor(
        viewModel: BusinessFormState,
        navController: NavController,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>,
        fifthState: MutableState<*>,
        sixthState: MutableState<*>
    ) {
        this.mode = 0
        this.viewModel = viewModel
        this.navController = navController
        this.firstState = firstState
        this.secondState = secondState
        this.thirdState = thirdState
        this.fourthState = fourthState
        this.fifthState = fifthState
        this.sixthState = sixthState
    }
}
