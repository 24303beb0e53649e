package app.expense.screen2

import android.content.Context
import android.net.Uri
import androidx.navigation.NavController
import app.invoice.attachment.photoFromUri
import com.google.mlkit.vision.common.InputImage
import java.io.IOException

suspend fun processReceiptCoroutine(
    context: Context,
    navController: NavController,
    uri: Uri,
    viewModel: DocumentScanViewModel,
    groupId: String?,
) {
    try {
        // An unreadable Uri throws IOException here; it is only logged and no scan starts.
        val image: InputImage = InputImage.fromFilePath(context, uri)
        val task = viewModel.textRecognizer.process(image)
        // Returns as soon as the listeners are attached; the outcome arrives later through these
        // callbacks.
        task.addOnSuccessListener { result ->
            // The picture read is the receipt image ActionLambda 4 keeps as the new expense's photo (its
            // attachment); groupId (null from the expenses tab) is none.
            onProcessSuccess(result, navController, photoFromUri(context, uri))
        }.addOnFailureListener {
            it.printStackTrace()
        }
    } catch (e: IOException) {
        e.printStackTrace()
    }
}
