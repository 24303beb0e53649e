// Stand-in for ML Kit's GmsDocumentScanning (Google Maven only): hands out the stand-in scanner.
package com.google.mlkit.vision.documentscanner

object GmsDocumentScanning {
    @JvmStatic
    fun getClient(options: GmsDocumentScannerOptions) = GmsDocumentScanner(options)
}
