package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

/** A screen's title line. */
@Composable
fun Title(modifier: Modifier = Modifier, title: String, fontSize: TextUnit = TextUnit.Unspecified, fontWeight: FontWeight? = null) =
    AppText(title, modifier, fontSize = fontSize, fontWeight = fontWeight)
