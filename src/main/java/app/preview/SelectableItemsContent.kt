/*
 * Draws a list of text labels, each in its own column. Only the item at selectedIndex gets a
 * two-thickness indicator above its label and the selected text colour.
 */
package app.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.AppFont
import app.ui.theme.AppTypography

@Composable
fun SelectableItemsContent(items: List<String>, selectedIndex: Int) {
    // An index that matches no item, such as -1, leaves every label unselected.
    items.forEachIndexed { index, item ->
        val selected = index == selectedIndex
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The indicator is emitted before the Text in the column, so it appears above the
            // selected label.
            if (selected) {
                SelectionIndicator(
                    thickness = 2,
                    color = AppFont.indicatorColor,
                )
            }
            // Each label gets 8 dp of vertical padding, and its style differs only in colour
            // between the two states.
            Text(
                text = item,
                modifier = Modifier.padding(vertical = 8.dp),
                style = AppTypography.bodyText.copy(
                    color = if (selected) AppFont.selectedTextColor else AppFont.unselectedTextColor,
                ),
            )
        }
    }
}
