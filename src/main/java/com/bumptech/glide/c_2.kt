package com.bumptech.glide

import V.composed
import V.content
import androidx.navigation.NavHostController
import viewmodel.ViewModelShare
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import app.format.toDateString
import app.ui.text.AppText
import app.ui.theme.AppColors
import co.garrebex.base.data.local.dto.expense.ExpenseDto
import expense.viewmodel.decodeAttachment
import formatting.formatAmount
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * Not Glide: R8 put lifecycle-viewmodel-compose's viewModel() here (W = viewModel(class, owner, factory, extras)),
 * with the expense form's parts.
 */
object c_2 {
    @JvmStatic
    fun <VM : ViewModel> W(cls: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        composer.composed { viewModel(cls, owner, null, factory, extras) }

    /** The form's date field: its label over the date; a tap opens the picker. */
    @Composable
    fun f(modifier: Modifier, date: Long?, onClick: () -> Unit) = Column(modifier.fillMaxWidth().clickable(onClick = onClick)) {
        AppText(stringResource(R.string.date), color = AppColors.textSecondary)
        AppText(date.toDateString("dd MMM, yyyy"), Modifier.padding(vertical = 12.dp))
    }

    /** The receipt photo (Base64): the picture with remove, or the add-photo button when there is none. */
    @Composable
    fun c(modifier: Modifier, attachment: String?, onPick: () -> Unit, onClear: () -> Unit) = Column(modifier.fillMaxWidth()) {
        AppText(stringResource(R.string.attachment), color = AppColors.textSecondary)
        val bitmap = remember(attachment) { attachment?.takeIf { it.isNotEmpty() }?.decodeAttachment() }
        if (bitmap == null) {
            OutlinedButton(onPick) { Text(stringResource(R.string.add_photo)) }
        } else {
            Image(bitmap.asImageBitmap(), null, Modifier.heightIn(max = 200.dp).clickable(onClick = onPick))
            TextButton(onClear) { Text(stringResource(R.string.remove_photo)) }
        }
    }

    /** The form's main button across the width. */
    @Composable
    fun o(text: String, onClick: () -> Unit) = Button(onClick, Modifier.fillMaxWidth().padding(12.dp)) { Text(text) }

    /** An expense row: merchant and date, total, delete. */
    @Composable
    fun p(expense: ExpenseDto, onClick: () -> Unit, onDelete: () -> Unit) =
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 12.dp, vertical = 8.dp)) {
            Column(Modifier.weight(1f)) {
                AppText(expense.merchant.orEmpty())
                AppText(expense.date.toDateString("dd MMM, yyyy"), color = AppColors.textSecondary)
            }
            AppText(formatAmount(expense.total), Modifier.padding(horizontal = 8.dp))
            TextButton(onDelete) { Text(stringResource(R.string.delete)) }
        }

    // Route targets (the routes hand their composer in; the view model argument is the default's null):
    // edit_expense (navigation/ExpenseRoute) and new_expense (navigation/ExpenseDetailRoute).
    @Suppress("UNUSED_PARAMETER")
    fun k(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.editexpense.ui.EditExpenseScreen(navController, expense) }

    @Suppress("UNUSED_PARAMETER")
    fun u(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.events.NewExpenseScreen(navController, expense) }


    /** A form field's label (the item form's unit price, quantity, unit and discount), in decompiled form: grey 12sp text. */
    @Suppress("UNUSED_PARAMETER")
    fun m(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) = composer.content {
        AppText(text, modifier ?: Modifier, color = AppColors.textSecondary, fontSize = app.ui.utils.scaledSp(12))
    }
}
