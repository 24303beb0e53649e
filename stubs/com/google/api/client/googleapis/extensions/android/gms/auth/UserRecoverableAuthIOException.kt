// Stand-in for the Google API client's UserRecoverableAuthIOException (not served here): a request needing the user's consent.
package com.google.api.client.googleapis.extensions.android.gms.auth

import com.google.android.gms.auth.UserRecoverableAuthException
import java.io.IOException

class UserRecoverableAuthIOException(override val cause: UserRecoverableAuthException) : IOException(cause) {
    val intent get() = cause.intent
}
