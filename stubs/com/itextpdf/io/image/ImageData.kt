// Stand-in for iText's ImageData (iText may not be used here): an encoded image decoded to a Bitmap.
package com.itextpdf.io.image

import android.graphics.Bitmap

class ImageData(val bitmap: Bitmap)
