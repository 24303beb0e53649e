// Stand-in for iText's ImageDataFactory (iText may not be used here): reads PNG or JPEG bytes.
package com.itextpdf.io.image

import android.graphics.BitmapFactory

object ImageDataFactory {
    @JvmStatic
    fun create(bytes: ByteArray): ImageData = ImageData(BitmapFactory.decodeByteArray(bytes, 0, bytes.size))
}
