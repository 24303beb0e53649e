/*
 * A SignInMethod case whose only data is a ResultLauncher value.
 */
package app.account

import util2.h_2 as ResultLauncher

data class SignInGoogle(
    val signInLauncher: ResultLauncher,
) : SignInMethod
