// Stand-in for the Google API client's GoogleAccountCredential (not served here): the account Drive requests run for.
package com.google.api.client.googleapis.extensions.android.gms.auth

import android.content.Context

class GoogleAccountCredential(val context: Context, val scope: String) {
    var accountName: String? = null
}
