/*
 * A null payment is allowed, because each kind checks it before reading any field. Kind 0 yields a
 * double state; every other kind yields a general state holding a string or a Long.
 */
package app.ui.forms;

import app.auth.ui.InvoiceScreens;
import app.ui.helpers.UiHelpers;
import co.garrebex.base.data.local.dto.invoice.PartialPaymentDto;
import kotlin.jvm.functions.Function0;
import app.compose.runtime.ComposeRuntime;
import app.compose.runtime.EmptyStateMarker;

/**
 * Supplies the initial state of one partial payment field, selected by kind.
 */
public final class PartialPaymentField implements Function0 {

    public final int kind;
    public final PartialPaymentDto payment;

    public PartialPaymentField(PartialPaymentDto dto, int kind) {
        this.kind = kind;
        this.payment = dto;
    }

    @Override
    public final Object invoke() {
        PartialPaymentDto payment = this.payment;
        switch (kind) {
            // The text is the formatted amount only when the converted value is above 0.0. For
            // example, null, 0.0 or -5.0 give "", while 12.5 is passed to
            // InvoiceScreens.formatAmount.
            case 1: {
                double amountValue = UiHelpers.toDoubleOrZero(payment != null ? payment.getAmount() : null);
                String text;
                if (amountValue > 0.0) {
                    // Reads the amount from the payment again and passes the raw Double to the
                    // formatter.
                    Double amount = payment != null ? payment.getAmount() : null;
                    text = InvoiceScreens.formatAmount(amount);
                } else {
                    text = "";
                }

                return ComposeRuntime.createState(
                        text,
                        EmptyStateMarker.NEVER_EQUAL
                );
            }
            // Gives an empty string when either the payment or its method is null.
            case 2: {
                return ComposeRuntime.createState(
                        payment != null
                                ? payment.getMethod() == null ? "" : payment.getMethod()
                                : "",
                        EmptyStateMarker.NEVER_EQUAL
                );
            }
            case 3: {
                // There is no fallback here: the state holds null when the payment or its date is
                // missing.
                Long date = payment != null ? payment.getDate() : null;
                return ComposeRuntime.createState(
                        date,
                        EmptyStateMarker.NEVER_EQUAL
                );
            }
            // Handles kind 4 and every other kind without its own case, returning the notes or an
            // empty string.
            default: {
                return ComposeRuntime.createState(
                        payment != null
                                ? payment.getNotes() == null ? "" : payment.getNotes()
                                : "",
                        EmptyStateMarker.NEVER_EQUAL
                );
            }
            // Written after default, but still reached for kind 0 because switch matching does not
            // depend on order; the converted amount goes into a double state.
            case 0: {
                double amount = UiHelpers.toDoubleOrZero(payment != null ? payment.getAmount() : null);
                return ComposeRuntime.createDoubleState(amount);
            }
        }
    }
}
