// Stand-in for Play services' UserRecoverableAuthException (not served here): carries the consent screen's intent.
package com.google.android.gms.auth

import android.content.Intent

class UserRecoverableAuthException(message: String?, val intent: Intent) : Exception(message)
