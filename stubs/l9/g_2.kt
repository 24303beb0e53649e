// Stand-in for the Font Awesome icon library's styled icon (l9, not served on Maven Central): an icon drawn in a font weight.
package l9

import androidx.compose.ui.text.font.FontWeight

class g_2(@JvmField val icon: Any, @JvmField val weight: FontWeight?)
