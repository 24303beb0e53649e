/*
 * A SignInMethod case carrying one Intent; equality compares that Intent.
 */
package app.account

import android.content.Intent

data class OnSignInResult(
    val intent: Intent,
) : SignInMethod
