package app.account

import app.activity.ResultLauncher

/**
 * A SignInMethod that only carries a ResultLauncher; as a data class, its equality compares that
 * launcher.
 */
data class SignInGoogle(
    val signInLauncher: ResultLauncher,
) : SignInMethod
