/*
 * Holds one fixed set of arguments for FontCompatBase.invoiceEditorRoute and replays that call
 * whenever it is invoked with a Composer. The constructor copies every argument into a private
 * field of the same name, so each invocation passes identical values and callbacks, and only the
 * composer can differ between calls. Before the call, invoke runs the four changed masks through
 * updateChangedFlags after setting the lowest bit of the first one, while the two default masks
 * are passed as stored. The field order follows the parameter order of invoiceEditorRoute, which
 * takes its values by position.
 */
package app.ui.state

import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.nav.graph.NavController
import app.ui.picker.FontCompatBase
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.item.ItemDto
import layout.ModifierChain
import screen.ScreenState

class ScreenContent(
    modifier: ModifierChain,
    navController: NavController,
    screenState: ScreenState,
    timeMillis: Long,
    isLoading: Boolean,
    isEditable: Boolean,
    onQuantityChange: (Any?, Any?) -> Unit,
    onPriceChange: (Any?, Any?) -> Unit,
    onDiscountChange: (Any?, Any?) -> Unit,
    onTaxChange: (Any?, Any?) -> Unit,
    onNoteChange: (Any?, Any?) -> Unit,
    mode: Int,
    showDialog: Boolean,
    showDetails: Boolean,
    item: ItemDto,
    invoice: InvoiceDto,
    amount: Double?,
    title: String?,
    client: ClientDto,
    formState: BottomSheetType,
    onSelect: (Any?) -> Unit,
    onDismiss: () -> Unit,
    onNameChange: (Any?) -> Unit,
    onDateChange: (Any?) -> Unit,
    onSave: () -> Unit,
    onValueChange: (Any?, Any?) -> Unit,
    onTypeChange: (Any?) -> Unit,
    onFieldsChange: (Any?, Any?, Any?, Any?) -> Unit,
    onStatusChange: (Any?) -> Unit,
    onCancel: () -> Unit,
    onConfirm: () -> Unit,
    onCategoryChange: (Any?) -> Unit,
    onRetry: () -> Unit,
    content: (Any?, Any?, Any?) -> Unit,
    changed: Int,
    changed1: Int,
    changed2: Int,
    changed3: Int,
    default: Int,
    default1: Int
) : (Composer?, Int) -> Unit {
    /**
     * Layout, navigation and screen state are stored as given and never reassigned, so every
     * replay hands invoiceEditorRoute the same instances.
     */
    private val `$modifier`: ModifierChain = modifier
    private val `$navController`: NavController = navController
    private val `$screenState`: ScreenState = screenState
    private val `$timeMillis`: Long = timeMillis
    private val `$isLoading`: Boolean = isLoading
    private val `$isEditable`: Boolean = isEditable
    /**
     * These callbacks are typed with Any? parameters, so this class places no limit on the values
     * invoiceEditorRoute passes to them.
     */
    private val `$onQuantityChange`: (Any?, Any?) -> Unit = onQuantityChange
    private val `$onPriceChange`: (Any?, Any?) -> Unit = onPriceChange
    private val `$onDiscountChange`: (Any?, Any?) -> Unit = onDiscountChange
    private val `$onTaxChange`: (Any?, Any?) -> Unit = onTaxChange
    private val `$onNoteChange`: (Any?, Any?) -> Unit = onNoteChange
    private val `$mode`: Int = mode
    private val `$showDialog`: Boolean = showDialog
    private val `$showDetails`: Boolean = showDetails
    private val `$item`: ItemDto = item
    private val `$invoice`: InvoiceDto = invoice
    /**
     * amount and title may be null and are forwarded with no default or check.
     */
    private val `$amount`: Double? = amount
    private val `$title`: String? = title
    private val `$client`: ClientDto = client
    private val `$formState`: BottomSheetType = formState
    private val `$onSelect`: (Any?) -> Unit = onSelect
    private val `$onDismiss`: () -> Unit = onDismiss
    private val `$onNameChange`: (Any?) -> Unit = onNameChange
    private val `$onDateChange`: (Any?) -> Unit = onDateChange
    private val `$onSave`: () -> Unit = onSave
    private val `$onValueChange`: (Any?, Any?) -> Unit = onValueChange
    private val `$onTypeChange`: (Any?) -> Unit = onTypeChange
    private val `$onFieldsChange`: (Any?, Any?, Any?, Any?) -> Unit =
        onFieldsChange
    private val `$onStatusChange`: (Any?) -> Unit = onStatusChange
    private val `$onCancel`: () -> Unit = onCancel
    private val `$onConfirm`: () -> Unit = onConfirm
    private val `$onCategoryChange`: (Any?) -> Unit = onCategoryChange
    private val `$onRetry`: () -> Unit = onRetry
    /**
     * content takes three Any? arguments and is the last stored value passed before the composer.
     */
    private val `$content`: (Any?, Any?, Any?) -> Unit = content
    /**
     * The four changed masks are read only in invoke, and each one goes through updateChangedFlags
     * before use.
     */
    private val `$$changed`: Int = changed
    private val `$$changed1`: Int = changed1
    private val `$$changed2`: Int = changed2
    private val `$$changed3`: Int = changed3
    /**
     * default and default1 reach invoiceEditorRoute unaltered, with no update step applied.
     */
    private val `$$default`: Int = default
    private val `$$default1`: Int = default1

    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        // Or-ing with 1 sets the lowest bit of the first mask before updateChangedFlags; for
        // example, a stored 0b100 becomes 0b101. The other three masks go to updateChangedFlags
        // unmodified.
        val `$dirty`: Int = updateChangedFlags(this.`$$changed` or 1)
        val `$dirty1`: Int = updateChangedFlags(this.`$$changed1`)
        val `$dirty2`: Int = updateChangedFlags(this.`$$changed2`)
        val `$dirty3`: Int = updateChangedFlags(this.`$$changed3`)
        // All stored fields are forwarded by position, followed by the composer, then the four
        // updated masks, then the two default masks, in that order.
        FontCompatBase.invoiceEditorRoute(
            this.`$modifier`,
            this.`$navController`,
            this.`$screenState`,
            this.`$timeMillis`,
            this.`$isLoading`,
            this.`$isEditable`,
            this.`$onQuantityChange`,
            this.`$onPriceChange`,
            this.`$onDiscountChange`,
            this.`$onTaxChange`,
            this.`$onNoteChange`,
            this.`$mode`,
            this.`$showDialog`,
            this.`$showDetails`,
            this.`$item`,
            this.`$invoice`,
            this.`$amount`,
            this.`$title`,
            this.`$client`,
            this.`$formState`,
            this.`$onSelect`,
            this.`$onDismiss`,
            this.`$onNameChange`,
            this.`$onDateChange`,
            this.`$onSave`,
            this.`$onValueChange`,
            this.`$onTypeChange`,
            this.`$onFieldsChange`,
            this.`$onStatusChange`,
            this.`$onCancel`,
            this.`$onConfirm`,
            this.`$onCategoryChange`,
            this.`$onRetry`,
            this.`$content`,
            composer,
            `$dirty`,
            `$dirty1`,
            `$dirty2`,
            `$dirty3`,
            this.`$$default`,
            this.`$$default1`
        )
    }
}
