package app.di;

import component.BusinessViewModel;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Map;

/**
 * Injector holding the core component and the feature graph it was created with.
 */
public final class ExpectedSizeTable implements ActivityComponent, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, GeneratedComponent {
   public final CoreComponent component;
   public final FeatureGraph componentRoot;

   public ExpectedSizeTable(CoreComponent component, FeatureGraph componentRoot) {
      this.component = component;
      this.componentRoot = componentRoot;
   }

   /**
    * Builds a table of 39 keys, the view-model class names, each mapped to true. The builder
    * capacity is 39, matching the entries below, so change both together when keys are added or
    * removed.
    */
   public Map<Class<?>, Boolean> createTable() {
      MapBuilder<String, Boolean> booleanMapBuilder = MapBuilder.newMapBuilder(39);
      booleanMapBuilder.put("app.account.StateMachineViewModel", true);
      booleanMapBuilder.put("host.HostViewModel", true);
      booleanMapBuilder.put("app.invoice.attachment.AttachmentViewModel", true);
      booleanMapBuilder.put("businessform.BusinessFormState", true);
      booleanMapBuilder.put("client.invoice.ClientInvoicesViewModel", true);
      booleanMapBuilder.put("app.createaccount.CreateAccountViewModel", true);
      booleanMapBuilder.put("client.ClientViewModel", true);
      booleanMapBuilder.put("app.editexpense.ui.ExpenseViewModel", true);
      booleanMapBuilder.put("app.invoice.edit.InvoiceEditViewModel", true);
      booleanMapBuilder.put("app.item.edit.ItemEditViewModel", true);
      booleanMapBuilder.put("app.estimate.EstimateViewModel", true);
      booleanMapBuilder.put("app.estimates.EstimateViewModel", true);
      booleanMapBuilder.put("expense.viewmodel.ExpenseViewModel", true);
      booleanMapBuilder.put("app.expense.screen2.DocumentScanViewModel", true);
      booleanMapBuilder.put("app.onboarding.IntroViewModel", true);
      booleanMapBuilder.put("app.invoice.actions.InvoiceViewModel", true);
      booleanMapBuilder.put("app.invoices.InvoicesViewModel", true);
      booleanMapBuilder.put("app.iteminvoice.ItemInvoicesViewModel", true);
      booleanMapBuilder.put("clientlist.ClientListViewModel", true);
      booleanMapBuilder.put("app.events.EventReducer", true);
      booleanMapBuilder.put("app.estimate.invoice.NewInvoiceViewModel", true);
      booleanMapBuilder.put("additem.ItemAddViewModel", true);
      booleanMapBuilder.put("app.payment.PaymentInfoViewModel", true);
      booleanMapBuilder.put("app.payments.PaymentsViewModel", true);
      booleanMapBuilder.put("app.preview.PreviewViewModel", true);
      booleanMapBuilder.put("app.report.InvoiceReportViewModel", true);
      booleanMapBuilder.put("settings.SettingsViewModel", true);
      booleanMapBuilder.put("app.drive.backup.BackupViewModel", true);
      booleanMapBuilder.put("estimate.search.EstimateSearchViewModel", true);
      booleanMapBuilder.put("app.expense.screen.SearchExpenseViewModel", true);
      booleanMapBuilder.put("invoice.search.InvoiceSearchViewModel", true);
      booleanMapBuilder.put("app.client.ClientViewModel", true);
      booleanMapBuilder.put("app.invoice.ui.SelectItemViewModel", true);
      booleanMapBuilder.put("app.invoice.SendInvoiceViewModel", true);
      booleanMapBuilder.put("app.auth.ui.BusinessInfoViewModel", true);
      booleanMapBuilder.put("viewmodel.ViewModelShare", true);
      booleanMapBuilder.put("placeholder.PlaceholderViewModel", true);
      booleanMapBuilder.put("app.splash.SplashViewModel", true);
      booleanMapBuilder.put("app.premium.SubscriptionViewModel", true);
      Map<String, Boolean> booleans = booleanMapBuilder.build();
      return LazyClassKeyMap.of(booleans);
   }

   @Override
   public Map<Class<?>, Boolean> getViewModelKeys() {
      return createTable();
   }

   @Override
   public BusinessViewModel getViewModelComponentBuilder() {
      return new BusinessViewModel(component, componentRoot, 1);
   }
}
