/*
 * Action holding new password text, stored into password by handleAction.
 */
package app.createaccount

data class UpdatePassword(val value: String) : CreateAccountAction
