package app.item.edit

import V.content
import androidx.compose.runtime.Composer
import app.ui.text.AppText
import app.ui.theme.AppColors

/** The item form's fixed slots: the tax rate field's trailing "%". */
object ItemEditSingletons {
    @JvmField val rateDecoration: (Composer, Int) -> Unit = { composer, _ -> composer.content { AppText("%", color = AppColors.textSecondary) } }
}

/** The item discount sheet's apply (value and unit): the first commit's DiscountChangeHandler under the name the form gives it. */
internal typealias DiscountApply = DiscountChangeHandler

/** The letter EditItemAction reads the tax state's value by (the runtime's getDoubleValue). */
internal fun androidx.compose.runtime.MutableDoubleState.e() = doubleValue
