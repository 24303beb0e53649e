/*
 * Adapts a stored callback into a Composer-taking function that calls one of 22 composables,
 * chosen by kind, with that callback and the saved change flags. Construction fixes the callback,
 * flags and kind, and each invoke rebuilds the flags from the saved value, so repeated calls pass
 * the same arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.client

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.actionButton
import app.dialogs.closableSheet
import app.dialogs.dismissibleDialog
import app.item.addItemRowButton
import app.item.addNewItemButton
import app.item.itemsLabel
import app.picker.ActionRowSection
import app.picker.MonthPickerTitle
import app.picker.clickableRow
import app.picker.editButton
import app.screen.CurrencyRow
import app.screen.EmptyStateView
import app.screen.PreviewSection
import app.sheets.sheetActionButton
import app.sheets.sheetCloseButton
import app.toolbar.backButton
import app.widgets.continueButton
import app.widgets.premiumBadge

/**
 * kind selects the target: 0 through 20 map to fixed composables, and every other value, negative
 * ones included, reaches PreviewSection. changed holds the caller's change flags as they were when
 * this object was built.
 */
class CallbackComposableLambda(private val callback: () -> Unit, private val changed: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The Int parameter is never read; the flags passed on come only from the changed field.
     */
    override fun invoke(composer: Composer, unused: Int) {
        when (kind) {
            0 -> {
                // Each branch ORs 1 into the saved flags before updateChangedFlags, so the lowest
                // bit is set on every call; for example, a saved 0 becomes 1 and 6 becomes 7. In
                // Compose that bit marks the call as forced, so the callee does not skip.
                addNewClientButton(callback, composer, updateChangedFlags(changed or 1))
            }
            1 -> {
                sheetCloseButton(callback, composer, updateChangedFlags(changed or 1))
            }
            2 -> {
                sheetActionButton(callback, composer, updateChangedFlags(changed or 1))
            }
            3 -> {
                continueButton(callback, composer, updateChangedFlags(changed or 1))
            }
            4 -> {
                addNewItemButton(callback, composer, updateChangedFlags(changed or 1))
            }
            5 -> {
                addItemRowButton(callback, composer, updateChangedFlags(changed or 1))
            }
            6 -> {
                itemsLabel(callback, composer, updateChangedFlags(changed or 1))
            }
            7 -> {
                actionButton(callback, composer, updateChangedFlags(changed or 1))
            }
            8 -> {
                editButton(callback, composer, updateChangedFlags(changed or 1))
            }
            9 -> {
                com.bumptech.glide.e_2.c(callback, composer, updateChangedFlags(changed or 1))
            }
            10 -> {
                backButton(callback, composer, updateChangedFlags(changed or 1))
            }
            11 -> {
                EmptyStateView(callback, composer, updateChangedFlags(changed or 1))
            }
            12 -> {
                CurrencyRow(callback, composer, updateChangedFlags(changed or 1))
            }
            13 -> {
                android.support.v4.media.session.b_2.n(callback, composer, updateChangedFlags(changed or 1))
            }
            14 -> {
                android.support.v4.media.session.b_2.h(callback, composer, updateChangedFlags(changed or 1))
            }
            15 -> {
                ActionRowSection(callback, composer, updateChangedFlags(changed or 1))
            }
            16 -> {
                MonthPickerTitle(callback, composer, updateChangedFlags(changed or 1))
            }
            17 -> {
                dismissibleDialog(callback, composer, updateChangedFlags(changed or 1))
            }
            18 -> {
                closableSheet(callback, composer, updateChangedFlags(changed or 1))
            }
            19 -> {
                clickableRow(callback, composer, updateChangedFlags(changed or 1))
            }
            20 -> {
                premiumBadge(callback, composer, updateChangedFlags(changed or 1))
            }
            else -> {
                // Reached for kind 21 and above and for any negative kind, so an out-of-range kind
                // still renders something rather than matching no branch.
                PreviewSection(callback, composer, updateChangedFlags(changed or 1))
            }
        }
    }
}
