package app.payment;

import app.nav.graph.y_2;

public final class PaymentDetails {
    public final String paymentEmail;
    public final String businessName;
    public final String otherInformation;
    public final y_2 navigator;

    public PaymentDetails(String paymentEmail, String businessName, String otherInformation, y_2 navigator) {
        this.paymentEmail = paymentEmail;
        this.businessName = businessName;
        this.otherInformation = otherInformation;
        this.navigator = navigator;
    }
}
