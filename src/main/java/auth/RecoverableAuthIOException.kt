package auth

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException

// The Google API client's exception for a request that needs the user's consent; authCause is its cause.
typealias RecoverableAuthIOException = UserRecoverableAuthIOException

fun RecoverableAuthIOException.authCause() = cause
