package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.text.AppText
import app.ui.utils.scaledDp

/** A payment method's row in a method list (ActionMapper 6/7): its title; a tap hands the method on. */
@Composable
fun PaymentMethodItem(method: PaymentMethod, onAction: (Any) -> Unit) =
    AppText(stringResource(method.titleRes), Modifier.fillMaxWidth().clickable { onAction(method) }.padding(scaledDp(12)))
