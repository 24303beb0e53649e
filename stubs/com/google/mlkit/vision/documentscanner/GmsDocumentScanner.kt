// Stand-in for ML Kit's GmsDocumentScanner (Google Maven only): with Play services' scanning activity, a scan starts the delegate activity.
// The check reads the package manager (Play services 233900000 or later, an activity for ACTION_SCAN_DOCUMENT); without
// them starting a scan fails as on a device without it.
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzd
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity

class GmsDocumentScanner(val options: GmsDocumentScannerOptions) {
    fun getStartScanIntent(activity: Activity): Task<IntentSender> =
        if (GoogleApiAvailabilityLight.getInstance().getApkVersion(activity) >= 233900000 &&
            Intent("com.google.android.gms.mlkit.ACTION_SCAN_DOCUMENT").setPackage("com.google.android.gms").resolveActivity(activity.packageManager) != null
        ) Tasks.forResult(zzd.zza(activity, 0, Intent(activity, GmsDocumentScanningDelegateActivity::class.java), PendingIntent.FLAG_IMMUTABLE, 0)!!.intentSender)
        else Tasks.forException(MlKitException("Feature not available in the current version of the Google Play services", MlKitException.UNAVAILABLE))
}
