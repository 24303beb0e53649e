package app.invoice.attachment

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import java.io.ByteArrayOutputStream

/**
 * The stored photo of a picked image: the image as JPEG in Base64 (Base64.DEFAULT), the form decodeBitmap reads;
 * null when the uri gives no image.
 */
fun photoFromUri(context: Context, uri: Uri): String? = runCatching {
    val bitmap = context.contentResolver.openInputStream(uri)!!.use { BitmapFactory.decodeStream(it) }!!
    val out = ByteArrayOutputStream()
    bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 80, out)
    Base64.encodeToString(out.toByteArray(), Base64.DEFAULT)
}.getOrNull()
