/*
 * Resolves an integer id into one dependency, either by building it from the component's context
 * and other providers or by reading a member of an object that another provider returns. Each
 * ServiceProvider instance is fixed to one id, so the component keeps one instance per binding and
 * calls get() whenever that binding is needed. Database access follows a chain: the Room database
 * is built from a name, the DAO cases pull from appDatabaseProvider, and the holder cases wrap a
 * DAO taken from their matching DAO provider.
 */
package app.di

import androidx.room.Room
import app.datastore2.PreferenceStorage
import app.invoice2.InvoiceDaoHolder
import app.item.holder.ItemDaoHolder
import repository.EstimateRepository
import app.store.continuation.BillingManager
import app.cyneza.StartupContext
import app.cyneza.CynezaManager
import auth.GoogleSignInHelper
import businessinfo.BusinessInfoDaoHolder
import client.ClientDaoHolder
import co.garrebex.base.data.local.database.AppDatabase
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.Identity
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.common.base.Joiner
import com.google.common.base.Preconditions
import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import app.expense.usecase.ExpenseRepository as ExpenseDaoHolder
import javax.inject.Provider
import provision.requireNonNullProvision
import request.ClientRequest

internal class ServiceProvider(
  private val component: CoreComponent,
  private val id: Int
) : Provider<Any> {
  /**
   * Every call runs the matching branch again, so branches that construct an object return a fresh
   * one because this class keeps no cache, and an id with no branch throws AssertionError carrying
   * that id.
   */
  override fun get() = when (id) {
    // Id 0 does not build anything: it takes the manager from cynezaManagerProvider and returns
    // its stateView, passed through requireNonNullProvision.
    0 -> component.cynezaManagerProvider.get().let { instance ->
      instance.stateView.requireNonNullProvision()
    }
    // Id 1 builds a CynezaManager from the module context and the localStorage and mlCyneZa
    // providers.
    1 -> component.moduleDefinition.context.requireNonNullProvision().let { context ->
      CynezaManager(context, component.localStorageProvider.get(), component.mlCyneZaProvider.get())
    }
    2 -> component.moduleDefinition.context.requireNonNullProvision().let { context ->
      PreferenceStorage(context)
    }
    3 -> component.moduleDefinition.context.requireNonNullProvision().let { context ->
      BillingManager(context)
    }
    // Id 4 assembles the sign-in helper from the ids 5 to 7 style objects through the component
    // providers, plus the Firebase auth instance.
    4 -> GoogleSignInHelper(component.signInRequestProvider.get(), Firebase.auth.requireNonNullProvision(),
        component.authorizationClientProvider.get(), component.signInClientProvider.get())
    // Id 5 asks for Google ID token sign-in, shows every account on the device rather than only
    // previously authorized ones, and enables auto-select.
    5 -> BeginSignInRequest.builder().setGoogleIdTokenRequestOptions(BeginSignInRequest.GoogleIdTokenRequestOptions.builder().setSupported(true).setServerClientId("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").setFilterByAuthorizedAccounts(false).build()).setAutoSelectEnabled(true).build()
    6 -> Identity.getAuthorizationClient(component.moduleDefinition.context.requireNonNullProvision())
    7 -> Identity.getSignInClient(component.moduleDefinition.context.requireNonNullProvision())
    // Ids 8, 12, 14, 16, 18 and 20 wrap a DAO from a DAO provider, while ids 9, 13, 15, 17, 19, 21
    // and 22 read that DAO from the database.
    8 -> BusinessInfoDaoHolder(component.businessInfoDaoProvider.get())
    9 -> component.appDatabaseProvider.get().let { instance ->
      instance.businessInfoDao().requireNonNullProvision()
    }
    // With destructive fallback, Room drops and recreates the tables when no migration covers a
    // schema version change, so stored rows are lost.
    10 -> component.databaseNameProvider.get().let { name ->
      Room.databaseBuilder(component.moduleDefinition.context.requireNonNullProvision(), AppDatabase::class.java, name)
        .fallbackToDestructiveMigration()
        .build()
    }
    // Id 11 returns a fixed database name string.
    11 -> "invoice_db_prod"
    12 -> InvoiceDaoHolder(component.invoiceDaoProvider.get())
    13 -> component.appDatabaseProvider.get().let { instance ->
      instance.invoiceDao().requireNonNullProvision()
    }
    14 -> ClientDaoHolder(component.clientDaoProvider.get())
    15 -> component.appDatabaseProvider.get().let { instance ->
      instance.clientDao().requireNonNullProvision()
    }
    16 -> ExpenseDaoHolder(component.expenseDaoProvider.get())
    17 -> component.appDatabaseProvider.get().let { instance ->
      instance.expenseDao().requireNonNullProvision()
    }
    18 -> EstimateRepository(component.estimateDaoProvider.get())
    19 -> component.appDatabaseProvider.get().let { instance ->
      instance.estimateDao().requireNonNullProvision()
    }
    20 -> ItemDaoHolder(component.itemDaoProvider.get())
    21 -> component.appDatabaseProvider.get().let { instance ->
      instance.itemDao().requireNonNullProvision()
    }
    22 -> component.appDatabaseProvider.get().let { instance ->
      instance.paymentInfoDao().requireNonNullProvision()
    }
    23 -> component.moduleDefinition.context.requireNonNullProvision().let { context ->
      // Credential for the Drive scopes, at least one scope is required
      val scopes = listOf("https://www.googleapis.com/auth/drive.file",
          "https://www.googleapis.com/auth/drive.appdata")
      // The list literal has two entries, so this check, which throws IllegalArgumentException on
      // an empty list, passes here.
      Preconditions.checkArgument(scopes.iterator().hasNext())
      // The scope string is "oauth2:" followed by the scopes joined with single spaces.
      GoogleAccountCredential(context, "oauth2:" + Joiner.on(' ').join(scopes))
    }
    24 -> ClientRequest(component.moduleDefinition.context.requireNonNullProvision())
    // Id 25 combines the context, local storage and the Cyneza manager into a StartupContext.
    25 -> component.moduleDefinition.context.requireNonNullProvision().let { context ->
      StartupContext(context, component.localStorageProvider.get(), component.cynezaManagerProvider.get())
    }
    else -> throw AssertionError(id)
  }
}
