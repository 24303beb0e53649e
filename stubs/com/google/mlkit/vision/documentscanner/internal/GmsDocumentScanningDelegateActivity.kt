// Stand-in for ML Kit's GmsDocumentScanningDelegateActivity (Google Maven only): the activity a scan intent starts where Play services has the scanner.
package com.google.mlkit.vision.documentscanner.internal

import android.app.Activity
import android.content.Context
import android.content.Intent

class GmsDocumentScanningDelegateActivity : Activity() {
    companion object {
        // The scan intent as Play services' own package sends it (unchanged here).
        @JvmStatic
        fun e(context: Context, intent: Intent): Intent = intent
    }
}
