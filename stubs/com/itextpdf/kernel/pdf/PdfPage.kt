// Stand-in for iText's PdfPage (iText may not be used here): one page and the image placed on it.
package com.itextpdf.kernel.pdf

import android.graphics.Bitmap

class PdfPage {
    internal var image: Bitmap? = null
}
