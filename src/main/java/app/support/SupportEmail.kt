package app.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build

/** The support e-mail: sending it (moved here from na.AppHelpers' companion) and its body, the device summary. */
object SupportEmail {
    fun sendEmail(
        context: Context,
        subject: String,
        body: String?
    ) {
        try {
            // ACTION_SENDTO with a bare mailto: URI offers the intent only to mail handlers,
            // and the recipient comes from EXTRA_EMAIL. With no handler, startActivity throws
            // ActivityNotFoundException, which is caught and only printed.
            val emailIntent =
                Intent(Intent.ACTION_SENDTO)
            emailIntent.setData(Uri.parse("mailto:"))
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf("support@app.example")
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)
            context.startActivity(emailIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun body(context: Context): String {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "\n\n\n---\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}\nAndroid: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\nApp version: $versionName"
    }
}
