/*
 * Forwards offset to one suspending call on pager and returns when it does.
 */
package app.preview

import G.s
import G.B_2

suspend fun PreviewLoadCoroutine(pager: B_2, offset: Int) {
    pager.s(offset)
}
