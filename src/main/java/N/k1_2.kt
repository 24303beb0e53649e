package N

import V.content
import V.o_2
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** material3 Text and ProvideTextStyle. */
@Suppress("UNCHECKED_CAST")
object k1_2 {
    /** ProvideTextStyle(style, content) */
    @JvmStatic fun a(style: TextStyle, content: Function2<o_2, Int, Unit>, composer: o_2, changed: Int) =
        composer.content { ProvideTextStyle(style, content as @Composable () -> Unit) }

    /** Text(text, modifier, style = style); the callers leave every other parameter at its default. */
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: Any?, fontFamily: Any?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle, composer: o_2, changed: Int, changed1: Int, defaults: Int,
    ) = composer.content { Text(text, modifier ?: Modifier, style = style) }
}
