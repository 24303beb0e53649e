package app.ui.image

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap

/** A saved signature's picture (AccountContent 4) in its frame; no picture leaves the frame empty. */
@Composable
fun SignatureImage(bitmap: Bitmap?, modifier: Modifier) =
    if (bitmap != null) Image(bitmap.asImageBitmap(), "Signature", modifier) else Box(modifier)

/** A Base64 picture as stored with a document (the attachments' decoding). */
fun decodeBitmap(data: String) = expense.viewmodel.decodeBitmap(data)
