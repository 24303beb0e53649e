/*
 * Draws the delete label of a reveal swipe action. Being an invoke operator on RevealSwipeScope,
 * it is called like a function inside that scope. It shows the localized delete string, centered
 * in a fixed scaled width of 60, in AnimatorInfo's text color.
 */
package ui.reveal

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.compose.foundation.RevealSwipeScope
import app.compose.graphics.AnimatorInfo
import app.compose.text.Text
import app.dimens.scaledDp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

object RevealSwipeDeleteAction {
    @Composable
    operator fun RevealSwipeScope.invoke() {
        Text(
            text = stringResource(R.string.delete),
            modifier = Modifier.width(scaledDp(60)),
            color = AnimatorInfo.textColor,
            textAlign = TextAlign.Center
        )
    }
}
