/*
 * Picks one of five sheet-content functions by the stored id and calls it with the same sheet
 * state, dismiss callback and composer. Ids 0 to 3 select specific functions, and any other id
 * falls through to DimenUtils.ActionSheet. The stored changed flags always have their lowest bit
 * set before they are passed to p_2.Y.
 */
package ui.sheets

import T.m2_2
import V.o_2
import V.p_2
import dimens.DimenUtils
import invoice.ui.helpers.UiHelpers
import modals.ModalSheets

class SheetContentLambda(
  @JvmField val `$sheetState`: m2_2,
  @JvmField val `$onDismissRequest`: () -> Unit,
  @JvmField val `$changed`: Int,
  @JvmField val `$id`: Int,
) : Function2<o_2, Int, Unit> {
  public override operator fun invoke(
    composer: o_2,
    it: Int,
  ): Unit {
    when (this.`$id`) {
      0 -> UiHelpers.ContentSheet(`$sheetState`, `$onDismissRequest`, composer, p_2.Y(`$changed` or 1))
      1 -> ModalSheets.ModalSheet(`$sheetState`, `$onDismissRequest`, composer, p_2.Y(`$changed` or 1))
      2 -> android.support.v4.media.session.b_2.b(`$sheetState`, `$onDismissRequest`, composer, p_2.Y(`$changed` or 1))
      3 -> app.helpers.AppHelpers.ModalBottomSheetContainer(`$sheetState`, `$onDismissRequest`, composer, p_2.Y(`$changed` or 1))
      else -> DimenUtils.ActionSheet(`$sheetState`, `$onDismissRequest`, composer, p_2.Y(`$changed` or 1))
    }
  }
}
