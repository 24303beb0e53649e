// Stand-in for Play services' BeginSignInResult (not served here): the intent that shows the account chooser.
package com.google.android.gms.auth.api.identity

import android.app.PendingIntent

class BeginSignInResult(val pendingIntent: PendingIntent)
