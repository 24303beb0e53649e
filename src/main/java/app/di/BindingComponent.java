package app.di;

import app.datastore2.PreferenceStorage;
import app.invoice.usecase.InvoiceUseCase;
import app.invoice2.InvoiceDaoHolder;
import app.preference.usecase.PreferenceUseCase;

import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds 39 providers, binding0 to binding38. Each one is built from the core component, this
 * component and its own index.
 */
public final class BindingComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
   public final CoreComponent component;
   public final DependencyProvider binding0;
   public final DependencyProvider binding1;
   public final DependencyProvider binding2;
   public final DependencyProvider binding3;
   public final DependencyProvider binding4;
   public final DependencyProvider binding5;
   public final DependencyProvider binding6;
   public final DependencyProvider binding7;
   public final DependencyProvider binding8;
   public final DependencyProvider binding9;
   public final DependencyProvider binding10;
   public final DependencyProvider binding11;
   public final DependencyProvider binding12;
   public final DependencyProvider binding13;
   public final DependencyProvider binding14;
   public final DependencyProvider binding15;
   public final DependencyProvider binding16;
   public final DependencyProvider binding17;
   public final DependencyProvider binding18;
   public final DependencyProvider binding19;
   public final DependencyProvider binding20;
   public final DependencyProvider binding21;
   public final DependencyProvider binding22;
   public final DependencyProvider binding23;
   public final DependencyProvider binding24;
   public final DependencyProvider binding25;
   public final DependencyProvider binding26;
   public final DependencyProvider binding27;
   public final DependencyProvider binding28;
   public final DependencyProvider binding29;
   public final DependencyProvider binding30;
   public final DependencyProvider binding31;
   public final DependencyProvider binding32;
   public final DependencyProvider binding33;
   public final DependencyProvider binding34;
   public final DependencyProvider binding35;
   public final DependencyProvider binding36;
   public final DependencyProvider binding37;
   public final DependencyProvider binding38;

   public BindingComponent(CoreComponent component, FeatureGraph componentRoot) {
      this.component = component;
      // Each provider receives this component while the binding fields assigned after it are still
      // null. For example, binding0 is created before binding1 exists.
      this.binding0 = new DependencyProvider(component, this, 0);
      this.binding1 = new DependencyProvider(component, this, 1);
      this.binding2 = new DependencyProvider(component, this, 2);
      this.binding3 = new DependencyProvider(component, this, 3);
      this.binding4 = new DependencyProvider(component, this, 4);
      this.binding5 = new DependencyProvider(component, this, 5);
      this.binding6 = new DependencyProvider(component, this, 6);
      this.binding7 = new DependencyProvider(component, this, 7);
      this.binding8 = new DependencyProvider(component, this, 8);
      this.binding9 = new DependencyProvider(component, this, 9);
      this.binding10 = new DependencyProvider(component, this, 10);
      this.binding11 = new DependencyProvider(component, this, 11);
      this.binding12 = new DependencyProvider(component, this, 12);
      this.binding13 = new DependencyProvider(component, this, 13);
      this.binding14 = new DependencyProvider(component, this, 14);
      this.binding15 = new DependencyProvider(component, this, 15);
      this.binding16 = new DependencyProvider(component, this, 16);
      this.binding17 = new DependencyProvider(component, this, 17);
      this.binding18 = new DependencyProvider(component, this, 18);
      this.binding19 = new DependencyProvider(component, this, 19);
      this.binding20 = new DependencyProvider(component, this, 20);
      this.binding21 = new DependencyProvider(component, this, 21);
      this.binding22 = new DependencyProvider(component, this, 22);
      this.binding23 = new DependencyProvider(component, this, 23);
      this.binding24 = new DependencyProvider(component, this, 24);
      this.binding25 = new DependencyProvider(component, this, 25);
      this.binding26 = new DependencyProvider(component, this, 26);
      this.binding27 = new DependencyProvider(component, this, 27);
      this.binding28 = new DependencyProvider(component, this, 28);
      this.binding29 = new DependencyProvider(component, this, 29);
      this.binding30 = new DependencyProvider(component, this, 30);
      this.binding31 = new DependencyProvider(component, this, 31);
      this.binding32 = new DependencyProvider(component, this, 32);
      this.binding33 = new DependencyProvider(component, this, 33);
      this.binding34 = new DependencyProvider(component, this, 34);
      this.binding35 = new DependencyProvider(component, this, 35);
      this.binding36 = new DependencyProvider(component, this, 36);
      this.binding37 = new DependencyProvider(component, this, 37);
      this.binding38 = new DependencyProvider(component, this, 38);
   }

   /**
    * The three invoice loaders all use the DAO holder from factory12 and differ only in the int
    * passed to InvoiceUseCase: 0 here, 2 for the secondary loader and 4 for the retry loader.
    */
   public static InvoiceUseCase createPrimaryLoader(BindingComponent bindingComponent) {
      return new InvoiceUseCase((InvoiceDaoHolder)bindingComponent.component.factory12.get(), 0);
   }

   /**
    * Same as the primary loader, but passes 2.
    */
   public static InvoiceUseCase createSecondaryLoader(BindingComponent bindingComponent) {
      return new InvoiceUseCase((InvoiceDaoHolder)bindingComponent.component.factory12.get(), 2);
   }

   /**
    * Builds a PreferenceUseCase from the storage in factory2, passing 2.
    */
   public static PreferenceUseCase createEncoder(BindingComponent bindingComponent) {
      return new PreferenceUseCase((PreferenceStorage)bindingComponent.component.factory2.get(), 2);
   }

   /**
    * Same as the primary loader, but passes 4.
    */
   public static InvoiceUseCase createRetryLoader(BindingComponent bindingComponent) {
      return new InvoiceUseCase((InvoiceDaoHolder)bindingComponent.component.factory12.get(), 4);
   }

   /**
    * The view-model providers by class name, in the order of ExpectedSizeTable's keys.
    */
   @Override
   public Map<Class<?>, Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.of(MapBuilder.<String, Provider<androidx.lifecycle.ViewModel>>newMapBuilder(39)
            .put("app.account.StateMachineViewModel", (Provider) binding0)
            .put("host.HostViewModel", (Provider) binding1)
            .put("app.invoice.attachment.AttachmentViewModel", (Provider) binding2)
            .put("businessform.BusinessFormState", (Provider) binding3)
            .put("client.invoice.ClientInvoicesViewModel", (Provider) binding4)
            .put("app.createaccount.CreateAccountViewModel", (Provider) binding5)
            .put("client.ClientViewModel", (Provider) binding6)
            .put("app.editexpense.ui.ExpenseViewModel", (Provider) binding7)
            .put("app.invoice.edit.InvoiceEditViewModel", (Provider) binding8)
            .put("app.item.edit.ItemEditViewModel", (Provider) binding9)
            .put("app.estimate.EstimateViewModel", (Provider) binding10)
            .put("app.estimates.EstimateViewModel", (Provider) binding11)
            .put("expense.viewmodel.ExpenseViewModel", (Provider) binding12)
            .put("app.expense.screen2.DocumentScanViewModel", (Provider) binding13)
            .put("app.onboarding.IntroViewModel", (Provider) binding14)
            .put("app.invoice.actions.InvoiceViewModel", (Provider) binding15)
            .put("app.invoices.InvoicesViewModel", (Provider) binding16)
            .put("app.iteminvoice.ItemInvoicesViewModel", (Provider) binding17)
            .put("clientlist.ClientListViewModel", (Provider) binding18)
            .put("app.events.EventReducer", (Provider) binding19)
            .put("app.estimate.invoice.NewInvoiceViewModel", (Provider) binding20)
            .put("additem.ItemAddViewModel", (Provider) binding21)
            .put("app.payment.PaymentInfoViewModel", (Provider) binding22)
            .put("app.payments.PaymentsViewModel", (Provider) binding23)
            .put("app.preview.PreviewViewModel", (Provider) binding24)
            .put("app.report.InvoiceReportViewModel", (Provider) binding25)
            .put("settings.SettingsViewModel", (Provider) binding26)
            .put("app.drive.backup.BackupViewModel", (Provider) binding27)
            .put("estimate.search.EstimateSearchViewModel", (Provider) binding28)
            .put("app.expense.screen.SearchExpenseViewModel", (Provider) binding29)
            .put("invoice.search.InvoiceSearchViewModel", (Provider) binding30)
            .put("app.client.ClientViewModel", (Provider) binding31)
            .put("app.invoice.ui.SelectItemViewModel", (Provider) binding32)
            .put("app.invoice.SendInvoiceViewModel", (Provider) binding33)
            .put("app.auth.ui.BusinessInfoViewModel", (Provider) binding34)
            .put("viewmodel.ViewModelShare", (Provider) binding35)
            .put("placeholder.PlaceholderViewModel", (Provider) binding36)
            .put("app.splash.SplashViewModel", (Provider) binding37)
            .put("app.premium.SubscriptionViewModel", (Provider) binding38).build());
   }

   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
   }
}
