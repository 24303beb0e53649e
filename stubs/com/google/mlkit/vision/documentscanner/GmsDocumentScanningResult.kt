// Stand-in for ML Kit's GmsDocumentScanningResult (Google Maven only): the scanned pages a scanner result intent carries.
package com.google.mlkit.vision.documentscanner

import android.content.Intent
import android.net.Uri

class GmsDocumentScanningResult(val pages: List<Page>?) {
    class Page(val imageUri: Uri)

    companion object {
        /** The pages' image uris the scanner activity put in its result (none without one). */
        @JvmStatic
        fun fromActivityResultIntent(intent: Intent?): GmsDocumentScanningResult? =
            intent?.data?.let { GmsDocumentScanningResult(listOf(Page(it))) }
    }
}
