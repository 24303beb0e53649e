@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.bumptech.glide

import V.composed
import V.content
import android.graphics.Bitmap
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ParcelableSnapshotMutableDoubleState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.editexpense.ui.CategorySelected
import app.editexpense.ui.DatePickerLambda
import app.editexpense.ui.DialogActionLambda
import app.editexpense.ui.EditExpenseContent
import app.editexpense.ui.EditExpenseState
import app.editexpense.ui.ExpenseScreenLambda
import app.editexpense.ui.ExpenseViewModel
import app.invoice.attachment.photoFromUri
import app.result.ResultLauncher
import app.ui.datepicker.DatePickerUiState
import app.ui.scaffold.AppScaffold
import expense.viewmodel.ExpenseSelected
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
    fun c(modifier: Modifier, attachment: String?, onPick: () -> Unit, onClear: () -> Unit) =
        photo(modifier, remember(attachment) { attachment?.takeIf { it.isNotEmpty() }?.decodeAttachment() }, onPick, onClear)

    /** The same over the decoded picture, in decompiled form (the edit form shows its view model's bitmap). */
    @Suppress("UNUSED_PARAMETER")
    fun b(modifier: Modifier?, bitmap: Bitmap?, onPick: () -> Any?, onClear: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { photo(modifier ?: Modifier, bitmap, { onPick() }, { onClear() }) }

    @Composable
    private fun photo(modifier: Modifier, bitmap: Bitmap?, onPick: () -> Unit, onClear: () -> Unit) = Column(modifier.fillMaxWidth()) {
        AppText(stringResource(R.string.attachment), color = AppColors.textSecondary)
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

    /**
     * Decompiled forms (their restart scopes re-run them through DatePickerLambda, DialogActionLambda and
     * ExpenseScreenLambda): the date field of the edit (e) and new (f) forms, the save (n) and create (o) buttons.
     */
    fun e(modifier: Modifier, date: Long?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(1592420347)
        group.content { f(modifier, date, onClick) }
        group.endRestartGroup()?.updateScope(DatePickerLambda(modifier, date, onClick, changed, 0))
    }

    @JvmName("fDecompiled")
    fun f(modifier: Modifier, date: Long?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1837462119)
        group.content { f(modifier, date, onClick) }
        group.endRestartGroup()?.updateScope(DatePickerLambda(modifier, date, onClick, changed, 1))
    }

    fun n(text: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(-1065871021)
        group.content { o(text.orEmpty(), onClick) }
        group.endRestartGroup()?.updateScope(DialogActionLambda(text, onClick, changed, 0))
    }

    @JvmName("oDecompiled")
    fun o(text: String?, onClick: () -> Unit, composer: Composer, changed: Int) {
        val group = composer.startRestartGroup(1419604652)
        group.content { o(text.orEmpty(), onClick) }
        group.endRestartGroup()?.updateScope(DialogActionLambda(text, onClick, changed, 3))
    }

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

    // Route targets (the routes hand their composer in; a null view model is the default's): edit_expense
    // (navigation/ExpenseRoute) and new_expense (navigation/ExpenseDetailRoute); i and s are the same screens with the
    // default view model, as their restart scope (ExpenseScreenLambda) re-runs them.
    fun k(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {
        val group = composer.startRestartGroup(-1271146329)
        group.content { editExpense(navController, expense, viewModelShare, viewModel as ExpenseViewModel? ?: hiltViewModel()) }
        group.endRestartGroup()?.updateScope(ExpenseScreenLambda(navController, expense, viewModelShare, changed, 0))
    }

    fun i(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, composer: Composer, changed: Int) =
        k(navController, expense, viewModelShare, null, composer, changed, 8)

    @Suppress("UNUSED_PARAMETER")
    fun u(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) {
        val group = composer.startRestartGroup(-1523811264)
        group.content { app.events.NewExpenseScreen(navController, expense) }
        group.endRestartGroup()?.updateScope(ExpenseScreenLambda(navController, expense, viewModelShare, changed, 1))
    }

    fun s(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, composer: Composer, changed: Int) =
        u(navController, expense, viewModelShare, null, composer, changed, 8)

    /**
     * The edit form's states over EditExpenseContent in the app's scaffold: the expense's values, its photo as the
     * detail's Edit handed it over (ClickAction 9, through the shared view model; the route's copy has none), shown
     * through the view model's bitmap (CategorySelected); a picked photo replaces it.
     */
    @Composable
    private fun editExpense(navController: NavHostController, expense: ExpenseDto?, viewModelShare: ViewModelShare, viewModel: ExpenseViewModel) {
        val context = LocalContext.current
        val editState = viewModel.viewState.collectAsState().value as EditExpenseState
        val photo = remember { viewModelShare.attachmentStore.get() ?: expense?.attachment }
        LaunchedEffect(expense) {
            expense?.let { viewModel.handleEffect(ExpenseSelected(it)) }
            viewModel.handleEffect(CategorySelected(photo))
        }
        val date = remember { mutableStateOf(expense?.date) }
        val merchant = remember { mutableStateOf(expense?.merchant.orEmpty()) }
        val tax = remember { mutableStateOf(expense?.tax?.toString().orEmpty()) }
        val taxPercent = remember { mutableDoubleStateOf(expense?.tax ?: 0.0) }
        val total = remember { mutableStateOf(expense?.total?.toString().orEmpty()) }
        val totalAmount = remember { mutableDoubleStateOf(expense?.total ?: 0.0) }
        val notes = remember { mutableStateOf(expense?.otherInformation.orEmpty()) }
        val showSheet = remember { mutableStateOf(false) }
        val photoUri = remember { mutableStateOf<Uri?>(null) }
        val attachment = remember { mutableStateOf(photo.orEmpty()) }
        val sheetContent = remember { mutableStateOf(DatePickerUiState(date.value)) }
        val launcher = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                photoUri.value = uri
                attachment.value = photoFromUri(context, uri).orEmpty()
                viewModel.handleEffect(CategorySelected(attachment.value))
            }
        }
        @Suppress("UNCHECKED_CAST")
        val content = EditExpenseContent(date, merchant, tax, taxPercent as ParcelableSnapshotMutableDoubleState, total,
            totalAmount as ParcelableSnapshotMutableDoubleState, editState, notes, showSheet, launcher as ResultLauncher, viewModel,
            photoUri, attachment, navController, sheetContent)
        AppScaffold(navController) { content(it, currentComposer, 0) }
    }

    /** A form field's label (the item form's unit price, quantity, unit and discount), in decompiled form: grey 12sp text. */
    @Suppress("UNUSED_PARAMETER")
    fun m(modifier: Modifier?, text: String, composer: Composer, changed: Int, defaults: Int) = composer.content {
        AppText(text, modifier ?: Modifier, color = AppColors.textSecondary, fontSize = app.ui.utils.scaledSp(12))
    }
}
