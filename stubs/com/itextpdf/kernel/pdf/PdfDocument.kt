// Stand-in for iText's PdfDocument (iText may not be used here): its pages, written as a real PDF through android.graphics.pdf.PdfDocument.
package com.itextpdf.kernel.pdf

import android.graphics.Color
import java.io.FileOutputStream

class PdfDocument(private val writer: PdfWriter) {
    internal val pages = ArrayList<PdfPage>()

    fun addNewPage(): PdfPage = PdfPage().also { pages += it }

    // Each page takes its image's size (A4 in points when it has none) and the image drawn on white.
    fun close() {
        val pdf = android.graphics.pdf.PdfDocument()
        pages.forEachIndexed { i, page ->
            val image = page.image
            val info = android.graphics.pdf.PdfDocument.PageInfo.Builder(image?.width ?: 595, image?.height ?: 842, i + 1).create()
            val out = pdf.startPage(info)
            out.canvas.drawColor(Color.WHITE)
            image?.let { out.canvas.drawBitmap(it, 0f, 0f, null) }
            pdf.finishPage(out)
        }
        FileOutputStream(writer.file).use { pdf.writeTo(it) }
        pdf.close()
    }
}
