// Stand-in for ML Kit's TextRecognizer (Google Maven only): on-device text recognition is not to be had here, so
// every image reads as the text held in recognised (a receipt with no text unless a test hands some in), handed to the
// success listener next on the main thread, after process has returned, as a device's recognition finishes later.
package com.google.mlkit.vision.text

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage

class TextRecognizer {
    fun process(image: InputImage): Task<Text> = object : Task<Text>(recognised) {
        override fun addOnSuccessListener(listener: (Text) -> Unit) = apply { Handler(Looper.getMainLooper()).post { listener(result) } }
    }

    companion object {
        @JvmStatic
        var recognised = Text("", emptyList())
    }
}
