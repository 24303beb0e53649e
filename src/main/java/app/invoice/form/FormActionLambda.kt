/*
 * Stores the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Kind 0 calls DiscountBottomSheet and kind 1 calls PaymentReminderContent. Both
 * constructors write into the same untyped fields, so the casts in invoke hold only while each
 * field matches the constructor that set kind.
 */
package app.invoice.form

import app.auth.ui.ClientViewModel
import app.auth.ui.SettingState
import app.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import app.compose.ui.Decoration
import app.invoice.discount.DiscountBottomSheet
import app.invoice.reminder.PaymentReminderContent

/**
 * Re-invokes one of two composables with its captured arguments; `kind` selects which one.
 */
class FormActionLambda : (Composer, Int) -> Unit {
    val kind: Int
    val f0: Any?
    val f1: Any?
    val f2: Any?
    val f3: () -> Unit
    val f4: Function<*>
    val f5: Function<*>?
    val f6: Int
    val f7: Int

    /**
     * The parameter order differs from the field order: f3 comes before f2, and f7 comes before
     * f6. Callers must pass their arguments in exactly this order.
     */
    constructor(
            f0: Decoration?,
            f1: ClientViewModel,
            f3: () -> Unit,
            f2: () -> Unit,
            f4: () -> Unit,
            f5: () -> Unit,
            f7: Int,
            f6: Int,
    ) {
        kind = 1
        this.f0 = f0
        this.f1 = f1
        this.f3 = f3
        this.f2 = f2
        this.f4 = f4
        this.f5 = f5
        this.f7 = f7
        this.f6 = f6
    }

    /**
     * f4 and f5 are stored with erased function types. invoke casts them back to (Double, String)
     * -> Unit and (String) -> Unit.
     */
    constructor(
            f0: Double?,
            f1: String?,
            f2: SettingState,
            f3: () -> Unit,
            f4: Function2<*, *, *>,
            f5: Function1<*, *>?,
            f7: Int,
            f6: Int,
    ) {
        kind = 0
        this.f0 = f0
        this.f1 = f1
        this.f2 = f2
        this.f3 = f3
        this.f4 = f4
        this.f5 = f5
        this.f7 = f7
        this.f6 = f6
    }

    /**
     * Both branches pass f7 with bit 1 set through updateChangedFlags and pass f6 unchanged; for
     * example, f7 = 4 becomes updateChangedFlags(5).
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Any kind other than 0 takes the PaymentReminderContent branch, which casts f2, f4 and f5
        // to () -> Unit.
        when (kind) {
            0 ->
                    DiscountBottomSheet(
                            f0 as Double?,
                            f1 as String?,
                            f2 as SettingState,
                            f3,
                            f4 as (Double, String) -> Unit,
                            f5 as ((String) -> Unit)?,
                            composer,
                            updateChangedFlags(f7 or 1),
                            f6
                    )
            else ->
                    PaymentReminderContent(
                            f0 as Decoration?,
                            f1 as ClientViewModel,
                            f3,
                            f2 as () -> Unit,
                            f4 as () -> Unit,
                            f5 as () -> Unit,
                            composer,
                            updateChangedFlags(f7 or 1),
                            f6
                    )
        }
    }
}
