/*
 * Draws one of several unrelated pieces of Compose UI from a single callable object. The
 * constructor captures two untyped values and an integer, and each call branches on that integer
 * and casts the two values to the types that branch needs. Indexes 1 to 3 draw near-identical
 * tappable cards for an estimate, an expense and an invoice. Indexes 0 and 4 hand off to shared
 * widgets, index 5 lays out a password-reset form, and any other index decorates a search field.
 * Nothing is kept beyond the three constructor values, so callers must pair each index with values
 * of matching types, or the casts throw ClassCastException when that branch composes.
 */
package app.compose.composables

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.estimate.EstimateDto
import co.garrebex.base.data.local.dto.estimate.EstimateStatus
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.PaymentStatus
import components.FieldLabel
import components.LoadingButton
import components.SubmitButton
import components.VerticalSpacer
import components.WeightSpacer
import converters.toDate
import extensions.formatAs
import format.formatAmount
import forgotpassword.ForgotPasswordEvent
import forgotpassword.ForgotPasswordState
import home.HomeState
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import sheet.ActionSheetContent
import textfield.AppTextField
import theme.AppColors
import utils.clickableNoRipple
import utils.scaledDp
import utils.scaledSp
import widgets.AppText
import widgets.SummaryList

/**
 * Composable content shared by several screens; [index] selects what is drawn from the
 * captured [first] and [second] values.
 */
class DocumentContentRenderer(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val index: Int,
) {

    /**
     * Dispatches on index. The receiver is read only by the fallback branch, where it must be a
     * composable lambda that draws the editable field. The suppression covers the unchecked
     * function-type casts, so a wrongly typed first or second value surfaces only when its branch
     * is composed.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke(receiver: Any?) {
        when (index) {
            // Index 0: first and second are both no-argument callbacks, passed to the action sheet
            // in that order.
            0 -> ActionSheetContent(first as () -> Unit, second as () -> Unit)

            // Index 1: estimate card, where first is the tap callback and second the EstimateDto.
            1 -> {
                val onClick = first as () -> Unit
                val estimate = second as EstimateDto
                // Clipping comes before the background so the fill follows the rounded corners,
                // and the click handler comes before the padding so the padded area is tappable
                // too.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10))
                        .background(o0.r_2.c)
                        .clickableNoRipple { onClick() }
                        .padding(12.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // The client name takes whatever width the amount leaves and is cut to one
                        // line; a missing client shows as an empty string.
                        AppText(
                            modifier = Modifier.weight(1f).padding(end = 12.scaledDp()),
                            text = estimate.client?.name ?: "",
                            maxLines = 1,
                            fontSize = 12.scaledSp(),
                            fontWeight = Q0.z_2.h,
                        )
                        // A literal dollar sign is prepended to whatever formatAmount returns,
                        // whatever the locale.
                        AppText(text = "\$" + formatAmount(estimate.total))
                    }
                    Row(
                        modifier = Modifier.padding(top = 6.scaledDp()).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // Code and issue date joined by a comma; a null code still leaves the "#"
                        // so the text starts "#, " followed by the date.
                        AppText(
                            text = "#${estimate.code ?: ""}, ${estimate.issuedDate.toDate().formatAs("dd MMM")}",
                            color = AppColors.TextSecondary,
                            fontSize = 10.scaledSp(),
                            fontWeight = Q0.z_2.k,
                        )
                        // Status is compared with each enum's value field; a status matching
                        // neither draws nothing on the right.
                        when (estimate.status) {
                            EstimateStatus.CONVERTED.value -> AppText(
                                text = stringResource(R.string.converted),
                                color = AppColors.Success,
                                fontSize = 10.scaledSp(),
                            )

                            EstimateStatus.UNCONVERTED.value -> AppText(
                                text = stringResource(R.string.unconverted),
                                color = AppColors.TextSecondary,
                                fontSize = 10.scaledSp(),
                            )
                        }
                    }
                }
            }

            // Index 2: expense card with the same shell and tap handling as the estimate card,
            // headed by the merchant instead of a client.
            2 -> {
                val onClick = first as () -> Unit
                val expense = second as ExpenseDto
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10))
                        .background(o0.r_2.c)
                        .clickableNoRipple { onClick() }
                        .padding(12.dp),
                ) {
                    // This row has no SpaceBetween, but the weighted merchant text still pushes
                    // the amount to the right end.
                    Row(modifier = Modifier.fillMaxWidth()) {
                        AppText(
                            modifier = Modifier.weight(1f).padding(end = 12.scaledDp()),
                            text = expense.merchant ?: "",
                            maxLines = 1,
                            fontSize = 12.scaledSp(),
                            fontWeight = Q0.z_2.h,
                        )
                        AppText(text = "\$" + formatAmount(expense.total))
                    }
                    Row(
                        modifier = Modifier.padding(top = 6.scaledDp()).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        // With nothing else on the left, the spacer pushes the date to the right
                        // edge.
                        WeightSpacer()
                        AppText(
                            text = expense.date.toDate().formatAs("dd MMM"),
                            color = AppColors.TextSecondary,
                            fontSize = 10.scaledSp(),
                            fontWeight = Q0.z_2.k,
                        )
                    }
                }
            }

            // Index 3: invoice card laid out like the estimate card, except that its status comes
            // from the payments object.
            3 -> {
                val onClick = first as () -> Unit
                val invoice = second as InvoiceDto
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10))
                        .background(o0.r_2.c)
                        .clickableNoRipple { onClick() }
                        .padding(12.dp),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        AppText(
                            modifier = Modifier.weight(1f).padding(end = 12.scaledDp()),
                            text = invoice.client?.name ?: "",
                            maxLines = 1,
                            fontSize = 12.scaledSp(),
                            fontWeight = Q0.z_2.h,
                        )
                        AppText(text = "\$" + formatAmount(invoice.total))
                    }
                    Row(
                        modifier = Modifier.padding(top = 6.scaledDp()).fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        AppText(
                            text = "#${invoice.code ?: ""}, ${invoice.issuedDate.toDate().formatAs("dd MMM")}",
                            color = AppColors.TextSecondary,
                            fontSize = 10.scaledSp(),
                            fontWeight = Q0.z_2.k,
                        )
                        // A null payments object makes the subject null, which matches neither
                        // branch, so no status is drawn.
                        when (invoice.payments?.status) {
                            PaymentStatus.PAID.value -> AppText(
                                text = stringResource(R.string.paid),
                                color = AppColors.Success,
                                fontSize = 10.scaledSp(),
                            )

                            PaymentStatus.UNPAID.value -> {
                                // An unpaid invoice shows its due date when overdue is null, and
                                // otherwise shows the overdue count in the error colour.
                                if (invoice.overdue == null) {
                                    // If the due date is also null, the status slot stays empty.
                                    invoice.dueDate?.let {
                                        AppText(
                                            text = "Due " + it.formatAs("dd MMM, yyyy"),
                                            color = AppColors.TextSecondary,
                                            fontSize = 10.scaledSp(),
                                        )
                                    }
                                } else {
                                    // The value is interpolated as-is, so an overdue of 5 reads
                                    // "Overdue 5d".
                                    AppText(
                                        text = "Overdue ${invoice.overdue}d",
                                        color = AppColors.Error,
                                        fontSize = 10.scaledSp(),
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Index 4: first must be a Context and second a HomeState whose items fill the summary
            // list.
            4 -> SummaryList(
                context = first as Context,
                modifier = Modifier.padding(top = 12.scaledDp(), bottom = 20.scaledDp()),
                items = (second as HomeState).items,
            )

            // Index 5: the state supplies the email, its error and the loading flag, and every
            // user action flows back through onEvent.
            5 -> {
                val state = first as ForgotPasswordState
                val onEvent = second as (ForgotPasswordEvent) -> Unit
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(
                        text = stringResource(R.string.enter_your_email_and_we_will_send_you_a_link_to_change_your_password),
                        style = android.support.v4.media.session.b_2.O().i,
                    )
                    VerticalSpacer()
                    FieldLabel(stringResource(R.string.email_address))
                    // Each keystroke is sent as EmailChanged, and the shown text comes from
                    // state.email, so it changes only after the owner updates the state.
                    AppTextField(
                        state.email,
                        state.emailError,
                        onValueChange = { onEvent(ForgotPasswordEvent.EmailChanged(it)) },
                    )
                    VerticalSpacer(8.dp)
                    // This notice is drawn unconditionally, whatever the loading or error state.
                    Text(
                        text = stringResource(R.string.we_ve_sent_you_an_email),
                        style = android.support.v4.media.session.b_2.O().l.copy(color = AppColors.Primary),
                    )
                    VerticalSpacer()
                    // While loading, the submit button is swapped out, so SendLink cannot be fired
                    // again until isLoading turns false.
                    if (state.isLoading) {
                        LoadingButton()
                    } else {
                        SubmitButton(onClick = { onEvent(ForgotPasswordEvent.SendLink) })
                    }
                }
            }

            else -> {
                // Fallback branch: first is the current query, second a focus flag held in State,
                // and the receiver is the inner field content.
                val innerTextField = receiver as @Composable () -> Unit
                // Placeholder is shown only while the query is empty and the field is not focused
                if ((first as String).isEmpty() && !(second as State<Boolean>).value) {
                    AppText(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.search),
                        color = AppColors.TextSecondary,
                        fontSize = 11.scaledSp(),
                    )
                } else {
                    // The inner field is composed only in this branch, so while the placeholder
                    // shows, the editable text is not drawn at all.
                    innerTextField()
                }
            }
        }
    }
}
