// Stand-in for iText's layout Image (iText may not be used here): an image element to add to a Document.
package com.itextpdf.layout.element

import com.itextpdf.io.image.ImageData

class Image(val data: ImageData)
