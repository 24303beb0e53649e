package G

import androidx.compose.runtime.IntState

/**
 * PagerState's scroll position (its field e, internal to foundation) as the page code reads it: c, the current page,
 * an int state whose e() is its value (ParcelableSnapshotMutableIntState.getIntValue).
 */
val B_2.e: ScrollPosition get() = ScrollPosition(this)

class ScrollPosition(private val pager: B_2) {
    val c: IntState = object : IntState {
        override val intValue: Int get() = pager.currentPage
    }
}

fun IntState.e(): Int = intValue
