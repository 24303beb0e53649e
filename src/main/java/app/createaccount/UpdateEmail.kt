/*
 * Action holding new email text, stored into email by handleAction.
 */
package app.createaccount

data class UpdateEmail(val value: String) : CreateAccountAction
