package app.client

import V.composed
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.common.DimenUtils
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** The clients screen's title bar (ScreenContent kind 1, NavControllerLambda 0), written from its calls. */
fun clientsTitle(navController: NavHostController, composer: Composer, changed: Int) =
    DimenUtils.titleBar(navController, composer.composed { stringResource(R.string.clients) }, null, false, false, null, null, null, null, composer, 8, 508)
