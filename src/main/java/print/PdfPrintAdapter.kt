/*
 * Hands a stored PDF to Android's print framework, which calls onLayout and then onWrite; onLayout
 * names the document after the file and sets no page count, and onWrite streams the whole file
 * into the destination descriptor.
 */
package print

import android.content.Context
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import java.io.File
import java.io.FileOutputStream

/** Prints a PDF file as it stands: the layout is the file's, and writing copies its bytes to the print system. */
class PdfPrintAdapter(private val context: Context, private val file: File) : PrintDocumentAdapter() {
    override fun onLayout(
        oldAttributes: PrintAttributes?,
        newAttributes: PrintAttributes?,
        cancellationSignal: CancellationSignal?,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        // true reports the layout as changed, so the framework asks for a fresh write each time.
        callback.onLayoutFinished(
            PrintDocumentInfo.Builder(file.name).setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT).build(),
            true,
        )
    }

    override fun onWrite(
        pages: Array<out PageRange>?,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal?,
        callback: WriteResultCallback,
    ) {
        FileOutputStream(destination.fileDescriptor).use { out -> file.inputStream().use { it.copyTo(out) } }
        // ALL_PAGES matches what was written: the whole file, whatever pages were requested.
        callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
    }
}
