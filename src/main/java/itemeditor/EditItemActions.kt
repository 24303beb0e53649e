/*
 * Draws the form's Save label and decides, on each tap, whether to save. Every field is a
 * MutableState the form also writes, so a tap reads whatever is typed at that moment. nameError is
 * written here and read for the label's colour, and NameSyncEffect sets it back to false once a
 * name is typed.
 */
package itemeditor

import V.content
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.item.edit.EditItemAction
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import androidx.compose.foundation.layout.padding
import co.garrebex.base.data.local.dto.item.ItemDto
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The item form's title-bar action (FontCompatBase.EditItemContent's actions slot): Save. A blank name marks the
 * name's error and saves nothing; otherwise the form's values go to the view model (EditItemAction), which hands the
 * saved item to [onDone].
 */
class EditItemActions(
    private val nameError: MutableState<Any?>,
    private val viewModel: ItemViewModel?,
    private val item: ItemDto?,
    private val onDone: (Any?) -> Any?,
    private val id: MutableState<Any?>,
    private val name: MutableState<Any?>,
    private val description: MutableState<Any?>,
    private val unitPrice: MutableState<Any?>,
    private val quantity: MutableState<Any?>,
    private val unitType: MutableState<Any?>,
    private val discount: MutableState<Any?>,
    private val discountUnit: MutableState<Any?>,
    private val hasTax: MutableState<Any?>,
    private val tax: MutableDoubleState,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.content {
        // While nameError is true the label takes the disabled colour but still reacts to taps, so
        // a later tap with a name saves.
        AppText(
            stringResource(R.string.save),
            Modifier.noRippleClickable {
                // A null name counts as blank, and so does one made only of spaces.
                if ((name.value as String?).isNullOrBlank()) {
                    nameError.value = true
                } else {
                    // The action receives the states themselves, not their current values, and the
                    // trailing () runs it within this same tap.
                    EditItemAction(viewModel!!, item, onDone, id, name, description, unitPrice, quantity, unitType, discount,
                        discountUnit, hasTax, tax)()
                }
            }.padding(scaledDp(8)),
            color = if (nameError.value == true) AppColors.disabled else AppColors.accent,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
