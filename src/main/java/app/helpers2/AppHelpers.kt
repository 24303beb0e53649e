/*
 * Copies a content Uri into the cache, grants other apps access to a Uri, renders a bitmap into a
 * paged PDF and opens an e-mail composer. saveBitmapAsPdf writes the file under the app's external
 * documents folder and hands back a FileProvider content Uri; grantUriPermissionToApps gives read
 * and write access on such a Uri to each activity that can handle a given intent. The remaining
 * short methods are other names that delegate to these, and they keep no state between calls.
 */
package app.helpers2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Environment
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import com.itextpdf.kernel.geom.Rectangle
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.canvas.PdfCanvas
import com.itextpdf.layout.Document
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream

/**
 * The file, PDF and share helpers of na.AppHelpers' companion, kept here under the name their callers import
 * (app.helpers2.AppHelpers), with the other names the callers give them.
 */
object AppHelpers {
    /**
     * 复制 Uri 文件到缓存目录，返回 File
     */
    fun copyUriToTempFile(context: Context, contentUri: Uri): File {
        // Stays null when the resolver or MimeTypeMap knows no type, and the file name then gets
        // no extension.
        val extension: String?
        // 1、获取文件的扩展名
        run {
            val mimeType = context.contentResolver.getType(contentUri)
            val mime = MimeTypeMap.getSingleton()
            extension = mime.getExtensionFromMimeType(mimeType)
        }
        // 2、创建临时文件
        val file: File
        run {
            val fileName =
                "temporary_file" + if (extension != null) ".$extension" else ""
            val tmpDir = context.cacheDir
            file = File(tmpDir, fileName)
            // The name is fixed, so each call reuses the same cache file; createNewFile does
            // nothing if the file exists, and FileOutputStream truncates it below.
            file.createNewFile()
        }
        // 3、复制文件
        try {
            FileOutputStream(file).use { fos ->
                context.contentResolver.openInputStream(contentUri)?.use { inputStream ->
                    val buf = ByteArray(8192) // 8 KB is a common buffer size
                    var len: Int = 0 // the number of bytes read
                    // read returns -1 at end of stream, which ends the loop.
                    while ((inputStream.read(buf).also { len = it }) > 0) {
                        fos.write(buf, 0, len)
                    }
                }
                fos.flush()
            }
        } catch (e: Exception) {
            // A failure is only printed; the file is still returned, possibly empty or partly
            // written.
            e.printStackTrace()
        }
        return file
    }

    @JvmStatic
    fun grantUriPermissionToApps(
        context: Context,
        intent: Intent,
        uri: Uri
    ) {
        // MATCH_DEFAULT_ONLY keeps only activities accepting the default category, the ones
        // startActivity could pick for this intent.
        val resInfoList = context.packageManager
            .queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
    }

    @Throws(FileNotFoundException::class)
    fun saveBitmapAsPdf(context: Context, bitmap: Bitmap, pageHeight: Int): Uri {
        val name = "invoice-${System.currentTimeMillis()}"
        val pdfPath = "${context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)?.absolutePath}/$name.pdf"
        val file = File(pdfPath)

        val writer = PdfWriter(file)
        val pdfDocument = PdfDocument(writer)
        val document = Document(pdfDocument)

        var chunks = 1
        if (bitmap.height > pageHeight) {
            // Ceiling division: a 2500-pixel bitmap with pageHeight 1000 gives 3 chunks, the last
            // covering rows 2000 to 2500.
            chunks = (bitmap.height + pageHeight - 1) / pageHeight
        }

        for (i in 0 until chunks) {
            // The bottom edge is clamped to the bitmap height so the last slice never reads past
            // the image.
            val rect = Rect(0, i * pageHeight, bitmap.width, Math.min((i + 1) * pageHeight, bitmap.height))
            val rectPdf = Rectangle(0f, (pageHeight - rect.height()).toFloat(), rect.width().toFloat(), rect.height().toFloat())

            // Add a new page for each chunk
            val page = pdfDocument.addNewPage()
            val canvas = PdfCanvas(page)

            val croppedBitmap = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height())
            val stream = ByteArrayOutputStream()
            // PNG is lossless, so the quality value of 100 has no effect on it.
            croppedBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            val data = com.itextpdf.io.image.ImageDataFactory.create(stream.toByteArray())
            val img = com.itextpdf.layout.element.Image(data)
            document.add(img)
        }

        // Closing the document finishes the PDF and closes the writer and file, so it must come
        // before the Uri is shared.
        document.close()

        // The authority is the package name plus ".provider" and has to match the provider the app
        // declares.
        return FileProvider.getUriForFile(
            context,
            context.packageName + ".provider",
            file
        )
    }

    /**
     * This and the next four methods only forward to the helpers above.
     */
    fun savePdf(context: Context, bitmap: Bitmap, pageHeight: Int) = saveBitmapAsPdf(context, bitmap, pageHeight)

    fun createPdfUri(context: Context, bitmap: Bitmap, pageHeight: Int) = saveBitmapAsPdf(context, bitmap, pageHeight)

    fun resolvePdfPath(context: Context, uri: Uri) = copyUriToTempFile(context, uri)

    fun grantUriPermissions(context: Context, intent: Intent, uri: Uri) = grantUriPermissionToApps(context, intent, uri)

    fun grantUriPermission(context: Context, intent: Intent, uri: Uri) = grantUriPermissionToApps(context, intent, uri)

    fun sendEmail(
        context: Context,
        subject: String,
        body: String?
    ) {
        try {
            val emailIntent =
                Intent(Intent.ACTION_SENDTO)
            // ACTION_SENDTO with a mailto: Uri limits the choice to e-mail apps.
            emailIntent.setData(Uri.parse("mailto:"))
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL, arrayOf("support@app.example")
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
            emailIntent.putExtra(Intent.EXTRA_TEXT, body)
            // With no app to handle the intent, startActivity throws and the exception is only
            // printed.
            context.startActivity(emailIntent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun sendSupportEmail(context: Context, subject: String, body: String?) = sendEmail(context, subject, body)
}
