// Stand-in for iText's layout Document (iText may not be used here): places each added image on the next page that has none.
package com.itextpdf.layout

import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.layout.element.Image

class Document(private val pdfDocument: PdfDocument) {
    fun add(image: Image): Document {
        val page = pdfDocument.pages.firstOrNull { it.image == null } ?: pdfDocument.addNewPage()
        page.image = image.data.bitmap
        return this
    }

    // Closing the Document closes the PdfDocument, which writes the file.
    fun close() = pdfDocument.close()
}
