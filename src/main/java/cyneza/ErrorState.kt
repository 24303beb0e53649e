/*
 * A singleton StoreState with no fields; every reference shares this one instance.
 */
package cyneza

import app.cyneza.StoreState

object ErrorState : StoreState()
