package app.support

import android.content.Context
import android.os.Build

/** The support e-mail's body: the device summary (AppHelpers.sendEmail sends it). */
object SupportEmail {
    fun body(context: Context): String {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        return "\n\n\n---\nDevice: ${Build.MANUFACTURER} ${Build.MODEL}\nAndroid: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})\nApp version: $versionName"
    }
}
