/*
 * One shared StoreState instance carrying no data, usable directly in comparisons.
 */
package cyneza

import app.cyneza.StoreState

object LoadingState : StoreState()
