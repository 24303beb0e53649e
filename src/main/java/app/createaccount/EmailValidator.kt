package app.createaccount

import android.util.Patterns

// The e-mail check of the account forms: Android's e-mail address pattern.
object EmailValidator {
    fun isValid(email: String) = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
