package businessform

import app.account.ActionLambda
import app.business.AddressesChanged
import app.business.BusinessInfoState
import app.business.DismissEvent
import app.business.FieldChangedEvent
import app.business.LogoChanged
import app.business.SaveBusinessInfoEvent
import app.business.UiEvent
import app.ui.state.BaseViewModel
import app.usecase.SaveBusinessInfoParams
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import dataprovider.DataProvider
import expense.viewmodel.decodeBitmap

/** The business-info form (DI index 3): its addresses and logo, and the save (DataProvider kind 1). */
class BusinessFormState(val businessInfoUseCase: DataProvider) : BaseViewModel<BusinessInfoState, UiEvent, Any>() {
    override fun createInitialState() = BusinessInfoState(null, null, emptyList())

    fun submit(event: UiEvent) = onEvent(event)

    // The record the form edits, so a save keeps its id and creation time.
    fun setBusinessInfo(dto: BusinessInfoDto?) = updateState { it.copy(businessInfo = dto) }

    @Suppress("UNCHECKED_CAST")
    override fun handleEvent(event: UiEvent) {
        val state = viewState.value
        when (event) {
            is AddressesChanged -> setViewState(state.copy(addresses = (event.addresses as List<String>?).orEmpty()))
            is FieldChangedEvent -> setViewState(state.copy(addresses = state.addresses.toMutableList().also { it[event.index] = event.text }))
            is LogoChanged -> setViewState(state.copy(bmLogo = event.logoUrl?.let(::decodeBitmap)))
            is DismissEvent -> setViewState(state.copy(bmLogo = null))
            is SaveBusinessInfoEvent -> launchCollection {
                val now = System.currentTimeMillis()
                val old = state.businessInfo
                val info = BusinessInfoDto(old?.id, event.logo, event.businessName, event.name, event.phone, event.email, event.website,
                    state.addresses.filter { it.isNotEmpty() }, old?.createdAt ?: now, now)
                // The new id goes back with the record to the screen that opened the form (ActionLambda branch 2).
                collectFlow(businessInfoUseCase(SaveBusinessInfoParams(info)), onSuccess = ActionLambda(event.navController, info, 2))
            }
        }
    }
}
