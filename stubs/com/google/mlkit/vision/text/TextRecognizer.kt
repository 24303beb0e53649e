// Stand-in for ML Kit's TextRecognizer (Google Maven only): on-device text recognition is not to be had here, so
// every image reads as the text held in recognised (a receipt with no text unless a test hands some in).
package com.google.mlkit.vision.text

import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

class TextRecognizer {
    fun process(image: InputImage): Task<Text> = Task(recognised)

    companion object {
        @JvmStatic
        var recognised = Text("", emptyList())
    }
}
