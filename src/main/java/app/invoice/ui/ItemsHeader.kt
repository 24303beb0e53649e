@file:JvmName("SelectItemScreenKt")

package app.invoice.ui

import V.composed
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.common.DimenUtils
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The items screen's title bar in the composer form app/account/ScreenContent.java (kind 3) calls under this class
 * name; SelectItemScreenKt.kt's source-form itemsHeader (left out) is the same bar.
 */
fun itemsHeader(navController: NavHostController, composer: Composer, changed: Int) =
    DimenUtils.titleBar(navController, composer.composed { stringResource(R.string.items) }, null, false, false, null, null, null, null, composer, 8, 508)
