/*
 * Provides Robolectric shadows that record what the PDF and print code hand to the platform.
 * ShadowPdfDocument keeps each started page's info in order and writes them out in writeTo.
 * ShadowPrintManager stores the last job name and adapter in its companion, and tests read them
 * there after print is called.
 */
package app.invoice.actions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintJob
import android.print.PrintJobInfo
import android.print.PrintManager
import java.io.OutputStream
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

// Robolectric has no natives for android.graphics.pdf.PdfDocument: pages are drawn on bitmaps and written as a
// plain PDF with one page object per finished page, of the page's size.
@Implements(PdfDocument::class)
class ShadowPdfDocument {
    private val pages = ArrayList<PdfDocument.PageInfo>()

    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page {
        pages += info
        // Page's constructor is not public, so it is reached by reflection. The canvas is backed
        // by a bitmap of the page's size, so drawing on it works.
        val page = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
        page.isAccessible = true
        return page.newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)
    }

    /**
     * There is nothing to flush, because the page was already recorded in startPage.
     */
    @Implementation
    fun finishPage(page: PdfDocument.Page) = Unit

    @Implementation
    fun getPages(): List<PdfDocument.PageInfo> = pages

    @Implementation
    fun writeTo(out: OutputStream) {
        // The catalog and page tree take objects 1 and 2, so pages start at 3: two pages give Kids
        // [3 0 R 4 0 R] and /Count 2.
        val kids = pages.indices.joinToString(" ") { "${it + 3} 0 R" }
        val body = StringBuilder("%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n")
        body.append("2 0 obj << /Type /Pages /Kids [$kids] /Count ${pages.size} >> endobj\n")
        // Each page object keeps its own size as the MediaBox, in the order the pages were
        // started.
        pages.forEachIndexed { i, p -> body.append("${i + 3} 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 ${p.pageWidth} ${p.pageHeight}] >> endobj\n") }
        body.append("trailer << /Root 1 0 R >>\n%%EOF\n")
        out.write(body.toString().toByteArray())
    }

    @Implementation
    fun close() = Unit
}

// The print system: the last job's name and adapter; the job it answers is a new one.
@Implements(PrintManager::class)
class ShadowPrintManager {
    @RealObject
    lateinit var manager: PrintManager

    @Implementation
    fun print(name: String, adapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob {
        jobName = name
        lastAdapter = adapter
        val job = PrintJob::class.java.getDeclaredConstructor(PrintJobInfo::class.java, PrintManager::class.java)
        job.isAccessible = true
        // PrintJob's constructor is not public either, so an empty PrintJobInfo with the real
        // manager is used to build the returned job.
        return job.newInstance(PrintJobInfo(), manager)
    }

    companion object {
        /**
         * These are static, so the values survive across tests and must be reset by each test that
         * reads them.
         */
        var jobName: String? = null
        var lastAdapter: PrintDocumentAdapter? = null
    }
}
