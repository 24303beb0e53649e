/*
 * Screens for the share flow. h keeps a pager with four pages, a visibility flag and four
 * destinations. It hands them to ShareNavContent inside AppScaffold, whose top bar holds a single
 * settings icon button. The pager starts on page's initPage, or on 0 when page or its initPage is
 * null, through orZero. syncSharePages runs once per entry into composition and receives the view
 * model, the pager state and the visibility flag. a is a 60 dp white tab strip that passes its
 * list, the pager state and a composition-bound coroutine scope to TabItems.
 */
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.ui.res.stringResource
import app.auth.ui.NavigateActions
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.navigation.NavHostController
import app.ui.scaffold.AppScaffold
import app.ui.utils.scaledDp
import bars.TabBarContainer
import destinations.ShareExport
import destinations.SharePreview
import destinations.ShareSend
import destinations.ShareTemplates
import extensions.orZero
import presets.TabItems
import share.ShareViewModel
import shareui.ShareNavContent
import sharing.SharePage
import sharing.syncSharePages

@Composable
fun a(modifier: Modifier = Modifier, list: List<*>, pagerState: PagerState) {
    // This scope is tied to a's place in the composition, so coroutines TabItems launches with it
    // are cancelled when a leaves the composition.
    val scope = rememberCoroutineScope()
    Column(
        modifier = modifier
            .height(scaledDp(60))
            .background(Color.White, RectangleShape)
    ) {
        android.support.v4.media.session.b_2.f(0f, 0, 7, 0L, currentComposer, null)
        TabBarContainer(variant = 0) {
            TabItems(list, pagerState, scope)
        }
    }
}

@Composable
fun h(navController: NavHostController, shareViewModel: ShareViewModel, page: SharePage?) {
    // The pager always has four pages, one per destination below.
    val pagerState = rememberPagerState(initialPage = orZero(page?.initPage)) { 4 }
    // Starts true, and within this screen only syncSharePages receives it.
    val isVisible = remember { mutableStateOf(true) }
    // A Unit key makes the sync start once when h enters composition; it does not restart on
    // recomposition.
    LaunchedEffect(Unit) {
        syncSharePages(shareViewModel, pagerState, isVisible)
    }
    // Built once with no key; its four entries line up with the four pages declared for the pager
    // above.
    val destinations = remember { listOf(ShareTemplates, SharePreview, ShareExport, ShareSend) }
    // The tabs' top bar action (ScreenContent kind 6): the settings icon.
    AppScaffold(navController = navController, topBar = {
        Row(Modifier.fillMaxWidth(), Arrangement.End) { IconButton(NavigateActions(navController, 9)) { Icon(Icons.Default.Settings, stringResource(R.string.setting)) } }
    }) {
        // Applying the scaffold's inner padding keeps the share content clear of the top bar.
        Box(Modifier.padding(it)) { ShareNavContent(pagerState, destinations, navController, shareViewModel) }
    }
}
