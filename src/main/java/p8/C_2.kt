package p8

import V.composed
import V.o_2
import android.content.Context
import android.net.Uri
import androidx.compose.ui.res.stringResource

/** Compose UI's stringResource, and the attachment photo's reader (statics R8 put in one class). */
object C_2 {
    @JvmStatic fun I(id: Int, composer: o_2): String = composer.composed { stringResource(id) }
    /** The picked image at [uri] as the stored photo text (photoFromUri), or null when it gives none. */
    @JvmStatic fun K(context: Context, uri: Uri): String? = app.invoice.attachment.photoFromUri(context, uri)
    @JvmStatic fun J(id: Int, args: Array<out Any>, composer: o_2): String = composer.composed { stringResource(id, *args) }
}
