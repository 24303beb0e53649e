/*
 * On each invoke, this picks one string from a possibly null PaymentInfoDto and passes it with
 * M_2.e to p_2.O, whose return value becomes the result. A missing dto and a missing field are
 * handled the same way.
 */
package app.payment;

import V.M_2;
import V.p_2;

import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto;

import kotlin.jvm.functions.Function0;

/**
 * Wraps one payment info value, or "" when missing, in a state holder.
 * Selector 0: payment email, 1: business name, otherwise: other information.
 */
public final class PaymentInfoField implements Function0 {
    public final PaymentInfoDto dto;
    public final int selector;

    public PaymentInfoField(PaymentInfoDto dto, int selector) {
        this.dto = dto;
        this.selector = selector;
    }

    @Override
    public Object invoke() {
        // Any selector other than 0 or 1, such as -1 or 7, falls to the default branch and reads
        // getOtherInformation. Each invoke reads the dto again and calls p_2.O again.
        switch (selector) {
            case 0: {
                PaymentInfoDto d = dto;
                String v = (d != null) ? d.getPaymentEmail() : null;
                return p_2.O(v != null ? v : "", M_2.e);
            }
            case 1: {
                PaymentInfoDto d = dto;
                String v = (d != null) ? d.getBusinessName() : null;
                return p_2.O(v != null ? v : "", M_2.e);
            }
            default: {
                PaymentInfoDto d = dto;
                String v = (d != null) ? d.getOtherInformation() : null;
                return p_2.O(v != null ? v : "", M_2.e);
            }
        }
    }
}
