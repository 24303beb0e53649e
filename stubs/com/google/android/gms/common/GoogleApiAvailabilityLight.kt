// Stand-in for Play services' GoogleApiAvailabilityLight (not served here): the installed Play services' version, read from the package manager (0 without them).
package com.google.android.gms.common

import android.content.Context
import android.content.pm.PackageManager

class GoogleApiAvailabilityLight private constructor() {
    @Suppress("DEPRECATION")
    fun getApkVersion(context: Context): Int = try {
        context.packageManager.getPackageInfo("com.google.android.gms", 0).versionCode
    } catch (e: PackageManager.NameNotFoundException) {
        0
    }

    companion object {
        private val instance = GoogleApiAvailabilityLight()

        @JvmStatic
        fun getInstance() = instance
    }
}
