package n1

import android.content.Context
import androidx.core.content.ContextCompat

/** androidx.core's ContextCompat under its obfuscated name. */
object h_2 {
    @JvmStatic fun getColor(context: Context, id: Int): Int = ContextCompat.getColor(context, id)
}
