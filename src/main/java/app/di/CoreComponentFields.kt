/*
 * Gives the component's numbered factory fields readable names for code in this module. Each
 * property only reads one factoryN field and creates or caches nothing, so every read returns what
 * the field holds at that moment. Names typed as Provider<T> cast the field unchecked, hence the
 * file-wide suppression. The cast checks only that the value is a Provider, because T is erased. A
 * wrong type argument therefore fails later, where get()'s result is used.
 */
@file:Suppress("UNCHECKED_CAST")

package app.di

import app.cyneza.CynezaManager
import app.datastore2.PreferenceStorage
import app.store.continuation.BillingManager
import co.garrebex.base.data.local.dao.BusinessInfoDao
import co.garrebex.base.data.local.dao.ClientDao
import co.garrebex.base.data.local.dao.EstimateDao
import co.garrebex.base.data.local.dao.ExpenseDao
import co.garrebex.base.data.local.dao.InvoiceDao
import co.garrebex.base.data.local.dao.ItemDao
import co.garrebex.base.data.local.database.AppDatabase
import com.google.android.gms.auth.api.identity.AuthorizationClient
import com.google.android.gms.auth.api.identity.BeginSignInRequest
import com.google.android.gms.auth.api.identity.SignInClient
import javax.inject.Provider

// The names ServiceProvider and DependencyProvider give CoreComponent's bindings: factoryN is binding id N.
internal val CoreComponent.cynezaManagerProvider get() = factory1 as Provider<CynezaManager>
/**
 * This reads the same field as cynezaManagerProvider but without the cast, so it keeps factory1's
 * declared type and both names reach one object.
 */
internal val CoreComponent.cynezaManager get() = factory1
internal val CoreComponent.localStorageProvider get() = factory2 as Provider<PreferenceStorage>
/**
 * factory2 likewise gets a second, uncast name beside localStorageProvider.
 */
internal val CoreComponent.preferenceStorage get() = factory2
internal val CoreComponent.mlCyneZaProvider get() = factory3 as Provider<BillingManager>
/**
 * Like the other bare names, this keeps whatever type CoreComponent declares for the field.
 */
internal val CoreComponent.googleSignInHelper get() = factory4
internal val CoreComponent.signInRequestProvider get() = factory5 as Provider<BeginSignInRequest>
internal val CoreComponent.authorizationClientProvider get() = factory6 as Provider<AuthorizationClient>
internal val CoreComponent.signInClientProvider get() = factory7 as Provider<SignInClient>
internal val CoreComponent.localDataSource get() = factory8
internal val CoreComponent.businessInfoDaoProvider get() = factory9 as Provider<BusinessInfoDao>
internal val CoreComponent.appDatabaseProvider get() = factory10 as Provider<AppDatabase>
/**
 * Only the Provider part of this cast is checked. A value that isn't a String surfaces at its
 * first use.
 */
internal val CoreComponent.databaseNameProvider get() = factory11 as Provider<String>
internal val CoreComponent.invoiceDaoHolder get() = factory12
internal val CoreComponent.invoiceDaoProvider get() = factory13 as Provider<InvoiceDao>
internal val CoreComponent.clientStore get() = factory14
internal val CoreComponent.clientDaoProvider get() = factory15 as Provider<ClientDao>
internal val CoreComponent.expenseStore get() = factory16
internal val CoreComponent.expenseDaoProvider get() = factory17 as Provider<ExpenseDao>
internal val CoreComponent.estimateRepository get() = factory18
internal val CoreComponent.estimateDaoProvider get() = factory19 as Provider<EstimateDao>
internal val CoreComponent.itemDaoHolder get() = factory20
internal val CoreComponent.itemDaoProvider get() = factory21 as Provider<ItemDao>
internal val CoreComponent.paymentInfoDao get() = factory22
internal val CoreComponent.driveServiceProvider get() = factory23
internal val CoreComponent.clientRequest get() = factory24
internal val CoreComponent.startupContext get() = factory25
