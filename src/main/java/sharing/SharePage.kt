package sharing

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import share.ShareViewModel

// The home argument under the name the home screen imports: the page it opens on.
typealias SharePage = T3.HomeArg

// Each page the home pager settles on shows the bars again.
suspend fun syncSharePages(shareViewModel: ShareViewModel, pagerState: PagerState, isVisible: MutableState<Boolean>) =
    snapshotFlow { pagerState.settledPage }.collect { isVisible.value = true }
