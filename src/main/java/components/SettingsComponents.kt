package components

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.ui.text.AppText

// Pieces the settings sections and the share sheet (invoice/ui/helpers/SettingsUi.kt) call, written from their calls.

/** [kind] 10: opens the store page of the app [packageName] (More apps' "Get"). */
class BoundAction(private val context: Context, private val packageName: String, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** The buttons' click where the code gives none of its own ([kind] 1): nothing happens. */
class DefaultClickAction(private val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}

/** An image from [model]: a Bitmap, or a drawable or mipmap resource id. */
@Composable
fun NetworkImage(model: Any, modifier: Modifier = Modifier) = when (model) {
    is Bitmap -> Image(model.asImageBitmap(), null, modifier, contentScale = ContentScale.Crop)
    else -> Image(painterResource(model as Int), null, modifier, contentScale = ContentScale.Crop)
}

/** A filled button with a leading [icon] and [text]. */
@Composable
fun FilledActionButton(modifier: Modifier = Modifier, text: String, icon: @Composable () -> Unit, onClick: () -> Unit) =
    Button(onClick, modifier) { ButtonLabel(text, icon) }

/** An outlined button with a leading [icon] and [text]. */
@Composable
fun OutlinedActionButton(modifier: Modifier = Modifier, text: String, icon: @Composable () -> Unit, onClick: () -> Unit) =
    OutlinedButton(onClick, modifier) { ButtonLabel(text, icon) }

@Composable
private fun ButtonLabel(text: String, icon: @Composable () -> Unit) = Row(verticalAlignment = Alignment.CenterVertically) {
    icon()
    AppText(text, Modifier.padding(start = 8.dp))
}
