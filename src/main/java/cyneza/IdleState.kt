/*
 * A field-less StoreState object, so all uses compare equal by identity.
 */
package cyneza

import app.cyneza.StoreState

object IdleState : StoreState()
