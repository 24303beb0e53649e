/*
 * Builds one object per call to get(), and the integer index fixed at construction decides which
 * one. Each branch takes its collaborators from the providers on the core component or on the
 * binding component's own component. It casts each result to its concrete type and passes it to a
 * constructor, sometimes first wrapping it in a small adapter that takes an extra integer
 * argument. Some branches also call static factories on BindingComponent with the module. Nothing
 * is cached, so every call returns a newly constructed object, and an unhandled index throws.
 */
package app.di

import app.account.StateMachineViewModel
import app.expense.screen.SearchExpenseViewModel as ExpenseScreenViewModel
import invoice.search.InvoiceSearchViewModel
import app.invoice.attachment.AttachmentViewModel
import app.client.ClientViewModel as ClientPickerViewModel
import businessform.BusinessFormState
import client.invoice.ClientInvoicesViewModel
import app.createaccount.CreateAccountViewModel
import app.invoice.ui.SelectItemViewModel as ItemPickerViewModel
import client.ClientViewModel
import app.editexpense.ui.ExpenseViewModel
import app.invoice.edit.InvoiceEditViewModel
import app.item.edit.ItemEditViewModel
import app.estimate.EstimateViewModel as EstimateDetailViewModel
import app.invoice.SendInvoiceViewModel
import paymentstore.PaymentInfoStore
import app.auth.ui.BusinessInfoViewModel
import app.estimates.EstimateViewModel
import viewmodel.ViewModelShare
import placeholder.PlaceholderViewModel
import expense.viewmodel.ExpenseViewModel as ExpenseDetailViewModel
import app.expense.screen2.DocumentScanViewModel
import app.splash.SplashViewModel
import app.premium.SubscriptionViewModel
import drive.DriveServiceProvider
import app.onboarding.IntroViewModel
import app.onboarding.AutoToggleLambda
import host.HostViewModel as CynezaObserver
import app.invoice.actions.InvoiceViewModel
import app.invoices.InvoicesViewModel
import app.cyneza.CynezaManager
import app.cyneza.StartupContext
import app.datastore2.PreferenceStorage
import app.iteminvoice.ItemInvoicesViewModel
import clientlist.ClientListViewModel
import auth.GoogleSignInHelper
import app.events.EventReducer
import localdata.LocalDataSource
import app.estimate.invoice.NewInvoiceViewModel
import clientstore.ClientStore
import repository.EstimateRepository
import app.newitem.NewItemViewModel
import app.expense.usecase.ExpenseRepository as ExpenseStore
import app.invoice2.InvoiceDaoHolder
import app.item.holder.ItemDaoHolder
import app.payment.PaymentInfoViewModel
import app.payments.PaymentsViewModel
import request.ClientRequest
import app.auth.AuthResultFlow
import app.auth.AuthStateObserver
import app.preview.PreviewViewModel
import dataprovider.DataProvider
import source.SourceProvider
import app.estimate2.EstimateWriter
import app.estimate2.EstimateFetcher
import app.expense.usecase.ExpenseOperation
import app.expense.usecase.GetExpenseUseCase
import app.invoice.usecase.InvoiceUseCase
import app.invoice.usecase.GetInvoiceUseCase
import app.flow.ItemUseCase
import app.report.InvoiceReportViewModel
import config.ConfigProvider
import paymentprovider.PaymentInfoProvider
import clientrequestprovider.ClientRequestProvider
import settings.SettingsViewModel
import app.drive.backup.BackupViewModel
import estimate.search.EstimateSearchViewModel as StateHolder
import E9.c_2
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import co.garrebex.base.data.local.dao.PaymentInfoDao

/**
 * All three constructor values are read-only, so one DependencyProvider always stands for a single
 * branch of get(). Dependencies come from two places: preferenceStorage, cynezaManager,
 * driveServiceProvider and startupContext are read from component directly in some branches, while
 * everything else goes through module.component.
 */
class DependencyProvider(
    private val component: CoreComponent,
    private val module: BindingComponent,
    private val index: Int
) : c_2<Any> {
    /**
     * Every fetched dependency is cast at once, so a provider that yields another type throws
     * ClassCastException here, not later inside the view model. For example, index 9 reads
     * itemDaoHolder twice and builds two ItemUseCase objects that differ only in their integer
     * argument, 2 and 0.
     */
    override fun get(): Any = when (index) {
        // The GoogleSignInHelper provider is queried four times, giving one AuthStateObserver and
        // three AuthResultFlow wrappers with 3, 4 and 2. Those three share one type, so only their
        // position ties each to its constructor parameter, and a swap would still compile.
        0 -> StateMachineViewModel(
            AuthStateObserver((module.component.googleSignInHelper.get() as GoogleSignInHelper)),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 3),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 4),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 2)
        )
        1 -> CynezaObserver((component.cynezaManager.get() as CynezaManager))
        2 -> AttachmentViewModel()
        // This DataProvider receives 1, while branches 15, 20 and 34 pass 0 over the same
        // LocalDataSource, so changing the value here affects only this branch.
        3 -> BusinessFormState(DataProvider((module.component.localDataSource.get() as LocalDataSource), 1))
        // Branches 4, 16, 17 and 30 all take the pair from createSecondaryLoader and
        // createPrimaryLoader, and the factories run again on every get(), so a change to either
        // factory reaches all four screens.
        4 -> ClientInvoicesViewModel(
            BindingComponent.createSecondaryLoader(module),
            BindingComponent.createPrimaryLoader(module)
        )
        5 -> CreateAccountViewModel()
        // Two SourceProvider wrappers over the same ClientStore, with 2 first and 0 second; branch
        // 18 reuses the 2 form alone.
        6 -> ClientViewModel(
            SourceProvider((module.component.clientStore.get() as ClientStore), 2),
            SourceProvider((module.component.clientStore.get() as ClientStore), 0)
        )
        7 -> ExpenseViewModel(ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 3))
        // The retry loader and encoder factories appear together in branches 8, 10, 15 and 20;
        // branch 12 uses only the retry loader and branch 16 only the encoder.
        8 -> InvoiceEditViewModel(
            BindingComponent.createRetryLoader(module),
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 3),
            BindingComponent.createEncoder(module)
        )
        9 -> ItemEditViewModel(
            ItemUseCase((module.component.itemDaoHolder.get() as ItemDaoHolder), 2),
            ItemUseCase((module.component.itemDaoHolder.get() as ItemDaoHolder), 0)
        )
        // Seven arguments, among them two EstimateWriter objects (1 and 3) and two ConfigProvider
        // objects (4 and 1) of identical types. Argument order is what assigns each to its role,
        // and branch 20 repeats the same ConfigProvider pair in the same order.
        10 -> EstimateDetailViewModel(
            EstimateFetcher((module.component.estimateRepository.get() as EstimateRepository)),
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 1),
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 3),
            BindingComponent.createRetryLoader(module),
            BindingComponent.createEncoder(module),
            ConfigProvider((module.component.preferenceStorage.get() as PreferenceStorage), 4),
            ConfigProvider((module.component.preferenceStorage.get() as PreferenceStorage), 1)
        )
        11 -> EstimateViewModel(
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 2),
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 0)
        )
        // GetExpenseUseCase takes no integer, unlike the ExpenseOperation wrappers beside it,
        // which use 1 and 3; branches 7 and 19 use the 3 form on its own.
        12 -> ExpenseDetailViewModel(
            GetExpenseUseCase((module.component.expenseStore.get() as ExpenseStore)),
            ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 1),
            ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 3),
            BindingComponent.createRetryLoader(module)
        )
        13 -> DocumentScanViewModel(
            ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 2),
            ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 0)
        )
        14 -> {
            // The local storage is resolved although the view model does not keep it
            component.preferenceStorage.get() as PreferenceStorage
            val introViewModel = IntroViewModel()
            // The safe call tolerates a null job, and cancelling before reassigning stops any job
            // already stored before its reference is replaced and lost.
            introViewModel.job?.cancel(null)
            // Launching in viewModelScope ties the AutoToggleLambda coroutine to the view model's
            // lifetime, so clearing the view model cancels it. Keeping the returned Job in job
            // lets the view model cancel it sooner.
            introViewModel.job = introViewModel.viewModelScope.launch(block = AutoToggleLambda(introViewModel))
            introViewModel
        }
        // A new PaymentInfoStore is built around the fetched dao on every call, here and in
        // branches 20, 22 and 34. Any state that a store holds is therefore never shared between
        // view models.
        15 -> InvoiceViewModel(
            GetInvoiceUseCase((module.component.invoiceDaoHolder.get() as InvoiceDaoHolder)),
            InvoiceUseCase((module.component.invoiceDaoHolder.get() as InvoiceDaoHolder), 1),
            BindingComponent.createRetryLoader(module),
            BindingComponent.createEncoder(module),
            DataProvider((module.component.localDataSource.get() as LocalDataSource), 0),
            PaymentInfoProvider(PaymentInfoStore((module.component.paymentInfoDao.get() as PaymentInfoDao)), 0),
            ConfigProvider((module.component.preferenceStorage.get() as PreferenceStorage), 1)
        )
        // The PreferenceStorage is passed unwrapped from component, unlike branches 10, 15 and 20,
        // which wrap storage from module.component in ConfigProvider.
        16 -> InvoicesViewModel(
            (component.preferenceStorage.get() as PreferenceStorage),
            BindingComponent.createSecondaryLoader(module),
            BindingComponent.createPrimaryLoader(module),
            BindingComponent.createEncoder(module)
        )
        17 -> ItemInvoicesViewModel(
            BindingComponent.createSecondaryLoader(module),
            BindingComponent.createPrimaryLoader(module)
        )
        18 -> ClientListViewModel(SourceProvider((module.component.clientStore.get() as ClientStore), 2))
        19 -> EventReducer(ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 3))
        20 -> NewInvoiceViewModel(
            DataProvider((module.component.localDataSource.get() as LocalDataSource), 0),
            PaymentInfoProvider(PaymentInfoStore((module.component.paymentInfoDao.get() as PaymentInfoDao)), 0),
            BindingComponent.createRetryLoader(module),
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 3),
            BindingComponent.createEncoder(module),
            ConfigProvider((module.component.preferenceStorage.get() as PreferenceStorage), 4),
            ConfigProvider((module.component.preferenceStorage.get() as PreferenceStorage), 1)
        )
        21 -> NewItemViewModel(ItemUseCase((module.component.itemDaoHolder.get() as ItemDaoHolder), 2))
        // This is the only branch that builds PaymentInfoProvider with 1; every other branch
        // passes 0.
        22 -> PaymentInfoViewModel(PaymentInfoProvider(PaymentInfoStore((module.component.paymentInfoDao.get() as PaymentInfoDao)), 1))
        23 -> PaymentsViewModel()
        24 -> PreviewViewModel()
        25 -> InvoiceReportViewModel(InvoiceUseCase((module.component.invoiceDaoHolder.get() as InvoiceDaoHolder), 3))
        26 -> SettingsViewModel()
        // This is the largest branch, with eleven arguments. Five AuthResultFlow wrappers (3, 4,
        // 2, 0, 1) share one type, as do the two ClientRequestProvider and the two ConfigProvider
        // wrappers. Reordering any of them would compile but hand each parameter a different
        // wrapper.
        27 -> BackupViewModel(
            AuthStateObserver((module.component.googleSignInHelper.get() as GoogleSignInHelper)),
            (component.driveServiceProvider.get() as DriveServiceProvider),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 3),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 4),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 2),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 0),
            AuthResultFlow((module.component.googleSignInHelper.get() as GoogleSignInHelper), 1),
            ClientRequestProvider((module.component.clientRequest.get() as ClientRequest), 0),
            ClientRequestProvider((module.component.clientRequest.get() as ClientRequest), 1),
            ConfigProvider((module.component.preferenceStorage.get() as PreferenceStorage), 0),
            ConfigProvider((module.component.preferenceStorage.get() as PreferenceStorage), 3)
        )
        // Branches 11 and 28 build different classes from identical arguments (EstimateWriter 2,
        // then 0), and branches 13 and 29 do the same with ExpenseOperation 2 and 0, so a change
        // to one pair should be checked against its twin.
        28 -> StateHolder(
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 2),
            EstimateWriter((module.component.estimateRepository.get() as EstimateRepository), 0)
        )
        29 -> ExpenseScreenViewModel(
            ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 2),
            ExpenseOperation((module.component.expenseStore.get() as ExpenseStore), 0)
        )
        30 -> InvoiceSearchViewModel(
            BindingComponent.createSecondaryLoader(module),
            BindingComponent.createPrimaryLoader(module)
        )
        // The client picker uses SourceProvider with 1, while branches 6 and 18 use 2 (and 6 also
        // uses 0) over the same ClientStore.
        31 -> ClientPickerViewModel(SourceProvider((module.component.clientStore.get() as ClientStore), 1))
        32 -> ItemPickerViewModel(ItemUseCase((module.component.itemDaoHolder.get() as ItemDaoHolder), 1))
        33 -> SendInvoiceViewModel()
        34 -> BusinessInfoViewModel(
            (component.cynezaManager.get() as CynezaManager),
            DataProvider((module.component.localDataSource.get() as LocalDataSource), 0),
            PaymentInfoProvider(PaymentInfoStore((module.component.paymentInfoDao.get() as PaymentInfoDao)), 0),
            AuthStateObserver((module.component.googleSignInHelper.get() as GoogleSignInHelper))
        )
        35 -> ViewModelShare((component.cynezaManager.get() as CynezaManager))
        36 -> PlaceholderViewModel()
        // Both dependencies come straight from component without any wrapper, in the order
        // StartupContext, then PreferenceStorage.
        37 -> SplashViewModel((component.startupContext.get() as StartupContext), (component.preferenceStorage.get() as PreferenceStorage))
        // Index 38 is the last one handled. Any other value, including a negative one, falls to
        // the else branch and throws AssertionError carrying the index.
        38 -> SubscriptionViewModel((component.cynezaManager.get() as CynezaManager))
        else -> throw AssertionError(index)
    }

}
