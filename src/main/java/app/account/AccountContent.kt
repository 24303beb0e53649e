/*
 * Renders one of several Compose UIs from a single class whose five untyped slots are cast back to
 * concrete types according to branch. The branches are an account row with logout confirmation
 * (0), item selection (1), a unit-price sheet (2), an email and password login form (3), and a
 * signature pad or saved signature (4); any other value shows backup settings. The primary
 * constructor takes the slots and branch directly, while the two secondary constructors fill the
 * slots in the order branches 3 and 4 read them. All casts happen inside invoke, so slot contents
 * must match the branch.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.account

import T.m2_2
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.backup.BackupHelper
import app.dialog.ConfirmationDialog
import app.drive.backup.BackupAction
import app.drive.backup.BackupViewModel
import app.drive.backup.UserState
import app.helpers.AppHelpers2
import app.invoice.ui.SelectItemState
import app.invoice.ui.SelectItemViewModel
import app.invoice.ui.StateToggleAction
import app.invoice.ui.itemSelectionScreen
import app.login.AccountFlowState
import app.login.actions.EventAction
import app.login.actions.EventForwarder
import app.login.components.PasswordVisibilityIcon
import app.navigation.NavigationAction
import app.signature.SignatureState
import app.ui.common.SignatureControls
import app.ui.common.UnitPriceSheet
import app.ui.components.VerticalSpacer
import app.ui.form.FieldLabel
import app.ui.form.SignUpPrompt
import app.ui.image.SignatureImage
import app.ui.image.decodeBitmap
import app.ui.components.AppTextField
import app.ui.lambda.UndoRedoAction
import app.ui.theme.AccentColor
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import app.ui.widgets.InfoRow
import app.ui.widgets.SignaturePad
import app.ui.widgets.ToggleRow
import app.ui.widgets.parseTimestamp
import app.util.formatDate
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.SignatureDto
import util2.h_2
import app.nav.graph.y_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import R0.G_2

/**
 * Content shared by several screens and sheets; [branch] selects which content is shown.
 */
class AccountContent(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val branch: Int,
) {

    /**
     * Builds the login-form variant with branch 3; navController goes to the fourth slot and
     * passwordVisible to the fifth, swapping their parameter order, because branch 3 reads
     * navigation from fourth and the visibility flag from fifth.
     */
    constructor(
        formState: AccountFlowState,
        onEvent: (Any?) -> Unit,
        visualTransformation: G_2,
        passwordVisible: MutableState<Boolean>,
        navController: y_2,
    ) : this(formState, onEvent, visualTransformation, navController, passwordVisible, 3)

    /**
     * Builds the signature variant with branch 4, moving showSaved to the fifth slot and the undo
     * and redo flags to the third and fourth, where branch 4 reads them.
     */
    constructor(
        signature: SignatureDto?,
        signatureState: SignatureState,
        showSaved: MutableState<Boolean>,
        undoState: MutableState<Boolean>,
        redoState: MutableState<Boolean>,
    ) : this(signature, signatureState, undoState, redoState, showSaved, 4)

    /**
     * Picks content by branch on every composition and does not read scope. Each branch casts its
     * slots to the types it needs, so a slot holding another type throws ClassCastException when
     * that branch composes.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (branch) {
            0 -> {
                val state = second as AccountState
                val viewModel = third as StateMachineViewModel
                val launcher = fourth as h_2
                // Branch 0 expects the account state in second, the view model in third, the h_2
                // value in fourth and the dialog flag in fifth; first is read only while the
                // dialog is shown.
                val showLogoutDialog = fifth as MutableState<Boolean>
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    AppHelpers2(
                        label = stringResource(R.string.email),
                        value = state.email ?: "",
                        onClick = null
                    )
                    VerticalSpacer()

                    // A null or empty email shows the log-in label, and any other shows log-out;
                    // for example, a null email becomes "" and picks log_in. The same
                    // ContentAction with tag 0 serves both labels.
                    val email = state.email
                    AppHelpers2(
                        label = if ((email ?: "").isEmpty()) stringResource(R.string.log_in) else stringResource(
                            R.string.log_out
                        ),
                        value = null,
                        onClick = ContentAction(state, viewModel, launcher, showLogoutDialog, 0)
                    )
                }

                // The dialog composes only while showLogoutDialog is true, and both DismissAction
                // and ConfirmAction receive that flag.
                if (showLogoutDialog.value) {
                    val title = stringResource(R.string.log_out)
                    // remember has no key here, so the first DismissAction is reused across
                    // recompositions even if another flag object later arrives in fifth.
                    val onDismiss = remember { DismissAction(showLogoutDialog, 0) }
                    ConfirmationDialog(
                        first as m2_2,
                        title,
                        onDismiss,
                        ConfirmAction(viewModel, showLogoutDialog, 0)
                    )
                }
            }

            1 -> {
                // Reading value during composition subscribes this branch, so a new
                // SelectItemState recomposes the selection screen.
                val value = (fifth as State<SelectItemState>).value
                val onSelectedItem = fourth as (Any?) -> Unit
                itemSelectionScreen(
                    invoice = first as InvoiceDto?,
                    viewModel = second as SelectItemViewModel?,
                    state = value,
                    onBackListener = third as Function0<Unit>?,
                    onSelectedItem = onSelectedItem,
                )
            }

            2 -> {
                // Every slot is cast to a nullable type, so null in any slot is accepted and
                // handed to UnitPriceSheet.
                UnitPriceSheet(
                    unitPrice = first as Double?,
                    initialUnit = second as String?,
                    onDismiss = third as Function0<Unit>?,
                    onApply = fourth as Function2<String?, Double?, Unit>?,
                    fifth as ((Any?) -> Unit)?,
                )
            }

            3 -> {
                Column(
                    modifier = Modifier.padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    FieldLabel(stringResource(R.string.email_address))
                    val formState = first as AccountFlowState
                    val onEvent = second as (Any?) -> Unit
                    // Keyed on onEvent, so a new callback yields a new forwarder; tags 4 and 5
                    // distinguish the email and password forwarders feeding the same onEvent.
                    val onEmailChange = remember(onEvent) { EventForwarder(onEvent, 4) }
                    AppTextField(
                        value = formState.email,
                        errorMessage = formState.emailError,
                        onValueChange = onEmailChange
                    )
                    VerticalSpacer()

                    FieldLabel(stringResource(R.string.password))
                    val onPasswordChange = remember(onEvent) { EventForwarder(onEvent, 5) }
                    val passwordVisible = fifth as MutableState<Boolean>
                    AppTextField(
                        value = formState.password,
                        errorMessage = formState.passwordError,
                        onValueChange = onPasswordChange,
                        trailingIcon = { PasswordVisibilityIcon(passwordVisible) },
                        visualTransformation = third as G_2
                    )
                    VerticalSpacer(8f)

                    // Tapping this text runs NavigationAction with the navigation object from
                    // fourth and tag 12, without a ripple.
                    Text(
                        text = stringResource(R.string.forgot_password),
                        modifier = Modifier.noRippleClickable(NavigationAction(fourth as y_2, 12)),
                        style = android.support.v4.media.session.b_2.O().h.copy(color = AccentColor)
                    )
                    VerticalSpacer(48f)

                    val onSignUp = remember(onEvent) { EventAction(onEvent, 1) }
                    SignUpPrompt(onSignUpClick = onSignUp)
                }
            }

            4 -> {
                val showSaved = fifth as MutableState<Boolean>
                val signatureState = second as SignatureState
                val undoState = third as MutableState<Boolean>
                val redoState = fourth as MutableState<Boolean>
                Column(
                    modifier = Modifier.fillMaxSize().padding(scaledDp(12))
                ) {
                    // Saved signature image, or the drawing pad when there is none to show
                    if (showSaved.value) {
                        val signature = first as SignatureDto?
                        val photo = signature?.photo
                        // A null signature or null photo leaves bitmap null for SignatureImage;
                        // the decode is not remembered, so it runs again on each recomposition.
                        val bitmap = photo?.let { decodeBitmap(it) }
                        SignatureImage(
                            bitmap,
                            Modifier
                                .clip(RoundedCornerShape(10))
                                .background(Color.White)
                                .fillMaxWidth()
                                .weight(3f)
                        )
                    } else {
                        // Uses the same shape as the saved image; weight 3f against the controls'
                        // 2f gives the drawing area three fifths of the column height.
                        val padModifier = Modifier
                            .clip(RoundedCornerShape(10))
                            .background(Color.White)
                            .fillMaxWidth()
                            .weight(3f)
                        // Built once without keys; it receives the undo and redo flags with tag 2.
                        val onDrawStart = remember { StateToggleAction(undoState, redoState, 2) }
                        SignaturePad(signatureState, onDrawStart, padModifier)
                    }

                    Box(modifier = Modifier.weight(2f)) {
                        // The third argument is false only when there are no paths and no saved
                        // signature is shown. Undo and redo pass the two flags in swapped order
                        // with tags 0 and 1; ContentAction tag 5 gets the pad state and all three
                        // flags.
                        SignatureControls(
                            undoState.value,
                            redoState.value,
                            !signatureState.paths.isEmpty() || showSaved.value,
                            UndoRedoAction(signatureState, undoState, redoState, 0),
                            UndoRedoAction(signatureState, redoState, undoState, 1),
                            ContentAction(signatureState, showSaved, undoState, redoState, 5)
                        )
                    }
                }
            }

            else -> {
                // Any branch other than 0 to 4 lands here, reading the user state, backup view
                // model, Context and BackupHelper from the first four slots and a toggle state
                // from fifth.
                Column(
                    modifier = Modifier.fillMaxSize().padding(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    val userState = first as UserState
                    val backupViewModel = second as BackupViewModel
                    val context = third as Context
                    val backupHelper = fourth as BackupHelper
                    // A parsed timestamp of 0 shows an empty string, and any other is formatted as
                    // day, short month name and four-digit year; the row's action is BackupAction
                    // tag 0.
                    InfoRow(
                        false,
                        "",
                        if (parseTimestamp(userState.lastSyncData) != 0L) formatDate(
                            parseTimestamp(userState.lastSyncData),
                            "dd MMM, yyyy"
                        ) else "",
                        BackupAction(backupViewModel, context, backupHelper, 0)
                    )

                    // The toggle shows the current value of fifth and uses BackupAction tag 1.
                    ToggleRow(
                        Modifier.padding(top = scaledDp(20)),
                        (fifth as State<Boolean>).value,
                        BackupAction(backupViewModel, context, backupHelper, 1)
                    )
                }
            }
        }
    }
}
