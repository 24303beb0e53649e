package ui.sheets

import C.x_2
import V.o_2
import invoice.ui.helpers.UiHelpers

object ModalBottomSheetLambda : Function3<x_2, o_2, Int, Unit> {
  public override operator fun invoke(
    scope: x_2,
    composer: o_2,
    changed: Int,
  ): Unit {
    // Skip the content when nothing changed and the composer may skip.
    if ((changed and 0x51) == 16 && composer.B()) {
      composer.P()
    } else {
      // Draws SendOptions, passing 0 as its first argument, whenever the skip check fails.
      UiHelpers.SendOptions(0, composer)
    }
  }
}
