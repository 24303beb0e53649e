package app.util

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.ui.theme.AppColors
import androidx.compose.foundation.clickable as plainClickable
import co.garrebex.base.data.local.dto.client.ClientDto
import l9.e_2 as RegularGlyph

// App rows of the R8-merged app/util/CommonUtils.kt (left out: library internals), moved as they stood: a client's
// row and the country row. No file calls them.
object CommonRows {
        @Composable
        @JvmStatic
        fun clientRow(client: ClientDto, onClick: () -> Unit) {
            Column {
                // A missing name shows as an empty, one-line row.
                val name = client.name ?: ""
                Material3Text(
                    text = name,
                    modifier = Modifier
                        .fillMaxWidth(1.0f)
                        .plainClickable { onClick() }
                        .padding(vertical = 16.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = b_2.O().body1
                )
                b_2.f(color = AppColors.divider)
            }
        }

        @Composable
        @JvmStatic
        fun countryRow() {
            Row(
                modifier = Modifier
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "United States",
                    modifier = Modifier.weight(1.0f),
                    style = b_2.O().body1
                )
                GlyphIcon(RegularGlyph(61560), size = 20, tint = AppColors.textPrimary)
            }
        }
}

/** The body text style under material's name (body1): the app's body style, material3's bodyLarge in the text colour. */
private val b_2.Styles.body1: TextStyle get() = j

/** A Font Awesome glyph [size] dp high in [tint] (the icon library's stand-in, l9.h_2). */
@Composable
private fun GlyphIcon(glyph: Any, size: Int, tint: Color) =
    l9.h_2.a(glyph, null, size.toFloat(), null, tint.value.toLong(), currentComposer, 0, 2)
