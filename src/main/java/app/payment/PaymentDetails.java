/*
 * Carries three payment text values and a NavHostController together in final fields, all set once
 * by the constructor without null checks.
 */
package app.payment;

import androidx.navigation.NavHostController;

public final class PaymentDetails {
    public final String paymentEmail;
    public final String businessName;
    public final String otherInformation;
    public final NavHostController navigator;

    public PaymentDetails(String paymentEmail, String businessName, String otherInformation, NavHostController navigator) {
        this.paymentEmail = paymentEmail;
        this.businessName = businessName;
        this.otherInformation = otherInformation;
        this.navigator = navigator;
    }
}
