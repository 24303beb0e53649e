/*
 * Prepares crash reporting and shared app state, then starts the startup work in the background.
 * Crashlytics collection is toggled, AppState.deviceInfo is rebuilt from Build fields and package
 * info, and AppState.initialize receives the caller's settings, all in order inside the calling
 * coroutine. Only the final launch of runStartupTask is asynchronous, and its Job is returned.
 */
package app.diagnostics

import android.content.Context
import android.os.Build
import app.bridge.TaggedWrapper
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import config.AnalyticsConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Analytics

/**
 * Sets up Crashlytics collection, device info and the app state, then launches the startup task on IO.
 */
public suspend fun CoroutineScope.setupCrashReporting(crashlyticsMode: Boolean, appContext: Context, label: String,
    config: AnalyticsConfig,
    isDev: Boolean,

    installReferrer: List<String?>,
    callback: (Any?) -> Any?,
): Job {
    try {
        // A failure here is logged and swallowed, so the rest of setup still runs.
        Firebase.crashlytics.setCrashlyticsCollectionEnabled(crashlyticsMode)
    } catch (e: Exception) {
        Analytics.tag("MLAnalysis")
        TaggedWrapper.logError(e.localizedMessage)
    }
    // Collect device and app version info.
    val infoMap = AppState.deviceInfo
    // Clearing first means a repeated call leaves no stale entries from an earlier run.
    infoMap.clear()
    val infoExtras = mutableMapOf<String, String?>()
    // Entries set before an exception stay in infoExtras and are still copied below: if
    // getPackageInfo throws, the four Build entries are kept and both app version entries are
    // absent.
    try {
        infoExtras["manufacturer"] = Build.MANUFACTURER
        infoExtras["model"] = Build.MODEL
        infoExtras["osVersion"] = Build.VERSION.SDK_INT.toString()
        infoExtras["osVersionRelease"] = Build.VERSION.RELEASE
        val pkgInfo = appContext.packageManager.getPackageInfo(appContext.applicationContext.packageName, 0)
        infoExtras["appVersionName"] = pkgInfo.versionName
        // longVersionCode exists from API 28 (P); older devices fall back to the int versionCode.
        infoExtras["appVersionCode"] = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
            pkgInfo.longVersionCode.toString() else @Suppress("DEPRECATION") pkgInfo.versionCode.toString()
    } catch (e: Exception) {
        e.printStackTrace()
    }
    infoMap.putAll(infoExtras)
      AppState.initialize(appContext, label, config, isDev, installReferrer, callback)
    // Launch the startup task on IO using the coroutine scope
    return this@setupCrashReporting.launch(Dispatchers.IO) {
        runStartupTask(appContext)
    }

}
