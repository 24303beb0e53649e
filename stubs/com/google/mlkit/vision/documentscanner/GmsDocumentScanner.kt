// Stand-in for ML Kit's GmsDocumentScanner (Google Maven only): the Play-services scanner activity is not to be had
// here, so starting a scan fails as on a device without it.
package com.google.mlkit.vision.documentscanner

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.tasks.Task
import com.google.mlkit.common.MlKitException

class GmsDocumentScanner(val options: GmsDocumentScannerOptions) {
    @Suppress("UNCHECKED_CAST")
    fun getStartScanIntent(activity: Activity): Task<IntentSender> = Task(null as IntentSender?).apply {
        exception = MlKitException("Feature not available in the current version of the Google Play services", MlKitException.UNAVAILABLE)
    } as Task<IntentSender>
}
