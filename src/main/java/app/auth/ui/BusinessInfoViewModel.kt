/*
 * Holds a SettingState and fills it from three sources started at construction: a product
 * repository flow, a purchase repository flow and loadSettings. handleEvent merges each loaded
 * event into the state by copying the current value and replacing only the fields that event owns.
 * Because of this, business info, payment info and email can arrive in any order without
 * overwriting one another.
 */
package app.auth.ui

import androidx.lifecycle.viewModelScope
import app.auth.AuthStateObserver
import app.cyneza.CynezaManager
import app.ui.state.BaseViewModel
import app.ui.state.UiState
import app.compose.runtime.ComposeResources
import dataprovider.DataProvider as ProductRepository
import paymentprovider.PaymentInfoProvider as PurchaseRepository
import kotlinx.coroutines.launch
import zb.N_2

class BusinessInfoViewModel (
    val cynezaManager: CynezaManager,
    val productRepository: ProductRepository,
    val purchaseRepository: PurchaseRepository,
    val businessInfoRepository: AuthStateObserver
) : BaseViewModel<UiState, UiEvent, Any>() {

    init {
        handleAction(RefreshEvent())
        handleAction(ReloadEvent())
        handleAction(InitialScreenState.INSTANCE)
    }

    override fun createInitialState(): UiState {
        return SettingState(null, null, null, null)
    }

    override fun handleEvent(event: UiEvent) {
        // The cast holds because createInitialState returns a SettingState and every setViewState
        // call here passes a copy of one.
        val state = viewState.value as SettingState
        when (event) {
            is BaseUiEvent -> {
                // checkPremium runs in a coroutine of viewModelScope, so clearing the view model
                // cancels it.
                viewModelScope.launch(N_2.b) {
                    cynezaManager.checkPremium()
                }
            }

            is BusinessInfosLoaded -> {
                // Only the first record is kept, and an empty list sets both businessInfo and the
                // logo bitmap to null; a record without a logo also yields a null bitmap.
                val businessInfo = event.businessInfos.firstOrNull()
                val logoBitmap = businessInfo?.logo?.let {
                    ComposeResources.decodeBitmap(it)
                }
                setViewState(state.copy(businessInfo = businessInfo, bmLogoBusinessInfo = logoBitmap))
            }

            is PaymentInfosLoaded -> {
                val paymentInfo = event.paymentInfos.firstOrNull()
                setViewState(state.copy(paymentInfo = paymentInfo))
            }

            is EmailLoadedEvent -> {
                setViewState(state.copy(email = event.email))
            }
        }
    }

    fun handleAction(action: ScreenState) {
        when (action) {
            // Matched by equality with the singleton, not by type; of the three actions, only this
            // one calls showLoading.
            InitialScreenState.INSTANCE -> {
                showLoading()
                launchCollection { loadSettings(this@BusinessInfoViewModel) }
            }

            is RefreshEvent -> {
                launchCollection {
                    // Both repository flows go through collectFlow with two ViewModelCallback
                    // objects that differ only in their numeric id.
                    collectFlow(
                        productRepository.createFlow(NewAppTroubleShoot ()),
                        ViewModelCallback(this@BusinessInfoViewModel,2),
                        ViewModelCallback(this@BusinessInfoViewModel,3),
                    )
                }
            }

            is ReloadEvent -> {
                launchCollection{
                    collectFlow(
                        purchaseRepository.createFlow(PurchaseQuery ()),
                        ViewModelCallback(this@BusinessInfoViewModel,4),
                        ViewModelCallback(this@BusinessInfoViewModel,5),
                    )
                }
            }
        }
    }
}
