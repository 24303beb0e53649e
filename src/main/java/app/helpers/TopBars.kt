package app.helpers

import V.content
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.invoice.attachment.ComposeButtonContent
import app.invoice.attachment.FooterActionLambda
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The title bars FooterActionLambda recomposes (its kinds 0, 1 and 2): Cancel goes back, then the title, then the
// action as the first commit's ComposeButtonContent draws it.

/** The add-photo bar: Save (ComposeButtonContent 0) runs [onAction]. */
fun SaveTopBar(navController: NavHostController, onAction: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(1207754915)
    composer.content { TitleBar(navController, stringResource(R.string.add_photo), ComposeButtonContent(onAction, 0)) }
    composer.endRestartGroup()?.updateScope(FooterActionLambda(navController, onAction, changed, 0))
}

/** A bar without a title whose Done (ComposeButtonContent 2) runs [onAction]. */
fun DialogComponent(navController: NavHostController, onAction: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-370823546)
    composer.content { TitleBar(navController, "", ComposeButtonContent(onAction, 2)) }
    composer.endRestartGroup()?.updateScope(FooterActionLambda(navController, onAction, changed, 1))
}

/** The signature bar: Save (ComposeButtonContent 0) runs [onAction]. */
fun SignatureLabel(navController: NavHostController, onAction: () -> Unit, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1866079301)
    composer.content { TitleBar(navController, stringResource(R.string.signature), ComposeButtonContent(onAction, 0)) }
    composer.endRestartGroup()?.updateScope(FooterActionLambda(navController, onAction, changed, 2))
}

@Composable
private fun TitleBar(navController: NavHostController, title: String, action: Function2<Any?, Any?, Any?>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        TextButton({ navController.popBackStack() }) { Text(stringResource(R.string.cancel)) }
        Text(title, Modifier.weight(1f))
        action(currentComposer, 0)
    }
}
