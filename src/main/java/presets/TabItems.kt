package presets

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.Screen
import T3.HomeEffectLambda

// One tab a destination: its title, in the accent colour when its page is shown; a tap scrolls the pager there
// (T3.HomeEffectLambda).
@Composable
fun RowScope.TabItems(list: List<*>, pagerState: PagerState, scope: CoroutineScope) = list.forEachIndexed { index, tab ->
    Text(
        stringResource((tab as Screen).titleRes),
        Modifier.weight(1f).clickable { scope.launch(block = HomeEffectLambda(pagerState, index)) },
        color = if (pagerState.currentPage == index) AppColors.primary else AppColors.textSecondary,
        textAlign = TextAlign.Center,
    )
}
