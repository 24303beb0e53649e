// Stand-in for ML Kit's Latin TextRecognizerOptions (Google Maven only): the default options.
package com.google.mlkit.vision.text.latin

class TextRecognizerOptions private constructor() {
    companion object {
        @JvmField
        val DEFAULT_OPTIONS = TextRecognizerOptions()
    }
}
