/*
 * Returns a lambda that reads the pager's page each time it runs.
 */
package app.premium

import androidx.compose.foundation.pager.PagerState

internal fun currentPageProvider(pagerState: PagerState): () -> Int = { pagerState.currentPage }
