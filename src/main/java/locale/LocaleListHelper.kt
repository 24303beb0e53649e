/*
 * Converts a Compose LocaleList into an android.os.LocaleList in the same order. The result is
 * either wrapped in a LocaleSpan or set as a paint's text locales. Each entry's platform locale
 * must be an AndroidLocale, or the cast throws.
 */
package locale

import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList
import text.StyledTextPaint
import android.text.style.LocaleSpan

object LocaleListHelper {
    fun toLocaleSpan(localeSet: LocaleList): Any {
        val platformLocales = localeSet.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        // The spread operator passes the array's locales as the constructor's varargs.
        return LocaleSpan(android.os.LocaleList(*platformLocales))
    }

    fun applyTextLocales(paint: StyledTextPaint, localeSet: LocaleList) {
        val platformLocales = localeSet.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray()
        paint.textLocales = android.os.LocaleList(*platformLocales)
    }
}
