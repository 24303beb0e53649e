package app.expense.screen2

import androidx.navigation.NavController
import app.account.ActionLambda
import com.google.mlkit.vision.text.Text

/** The recognised receipt becomes a new expense form: app/account/ActionLambda branch 4 reads it (receiptImage is its attachment). */
fun onProcessSuccess(text: Text, navController: NavController, receiptImage: String?) {
    ActionLambda(navController, receiptImage.orEmpty(), 4)(text)
}
