package android.support.v4.media.session

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import app.ui.theme.AppColors

/** Not support-v4: an R8 bag of the app's typography and a serializer helper. */
object b_2 {
    /** The app's text styles (material3's scale in the app's text colour) under their R8 letters. */
    object Styles {
        private val m = Typography()
        val h: TextStyle = m.titleMedium.copy(color = AppColors.textColor)
        val i: TextStyle = m.titleSmall.copy(color = AppColors.textColor)
        val j: TextStyle = m.bodyLarge.copy(color = AppColors.textColor)
        val l: TextStyle = m.bodySmall.copy(color = AppColors.textSecondary)
        val body: TextStyle = m.bodyMedium.copy(color = AppColors.textColor)
        val caption: TextStyle = m.labelSmall.copy(color = AppColors.textSecondary)
    }

    @JvmStatic fun O(): Styles = Styles

    /** builtins `.nullable` */
    @JvmStatic fun <T : Any> L(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
