// Stand-in for ML Kit's InputImage (Google Maven only): the image a recognizer is given, read from a content Uri.
package com.google.mlkit.vision.common

import android.content.Context
import android.net.Uri

class InputImage private constructor(val uri: Uri) {
    companion object {
        @JvmStatic
        fun fromFilePath(context: Context, uri: Uri): InputImage {
            // Like ML Kit, an unreadable Uri throws IOException here.
            (context.contentResolver.openInputStream(uri) ?: throw java.io.IOException(uri.toString())).close()
            return InputImage(uri)
        }
    }
}
