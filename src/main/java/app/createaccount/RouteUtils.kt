package app.createaccount

import android.util.Log

// The create-account screen sends no events; one that comes anyway is only logged.
object RouteUtils {
    fun logEvent(event: Any?) {
        Log.d("CreateAccount", event.toString())
    }
}
