package app.estimate.invoice

/** The sub-screens the new-invoice form opens, by route (their argument left out). */
sealed class Screen(val root: String) {
    object UserInformationWithBillingForm : Screen("business_info")
    object Payment : Screen("payments")
    object BillingAndShipping : Screen("payment_info")
    object EditAttachment : Screen("add_photo")
    object Signature : Screen("signature")
}
