/*
 * Action holding new confirm-password text, stored into confirmPassword by handleAction.
 */
package app.createaccount

data class UpdateConfirmPassword(val value: String) : CreateAccountAction
