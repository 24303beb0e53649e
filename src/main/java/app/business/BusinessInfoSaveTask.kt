package app.business

import app.usecase.SaveBusinessInfoParams
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import app.nav.graph.y_2

/**
 * Persist business info using [BusinessViewModel].
 *
 * @param addressList Address fields; empty ones are dropped
 * @param viewModel Business ViewModel used for persistence
 * @param logoUri Business logo
 * @param name Business name
 * @param phone Business phone
 * @param taxNumber Business tax number
 * @param email Business email
 * @param website Business website
 * @param nav Navigation controller
 */
suspend fun BusinessInfoSaveTask(
    addressList: List<String>?,
    viewModel: BusinessViewModel,
    logoUri: String,
    name: String,
    phone: String,
    taxNumber: String,
    email: String,
    website: String,
    nav: y_2,
) {

    // Only empty strings are dropped; whitespace-only entries stay. `["A", "", "B"]` becomes
    // `["A", "B"]`, and a null list stays null.
    val filteredAddresses = addressList?.filter { it.isNotEmpty() }

    /** Retrieve existing DTO for updating if present. */
    val currentBiz = (viewModel.uiState.value as BusinessInfoState).businessInfo

    // `id` and `createdAt` are carried over from the loaded record so the save updates it. Without
    // one, `id` is null and `createdAt` equals this save's time. `updatedAt` is set anew on every
    // save.
    val updatedBiz =
        BusinessInfoDto(
            id = currentBiz?.id,
            logoUri = logoUri,
            name = name,
            phone = phone,
            taxNumber = taxNumber,
            email = email,
            website = website,
            addresses = filteredAddresses,
            createdAt = currentBiz?.createdAt ?: System.currentTimeMillis(),
            updatedAt = System.currentTimeMillis(),
        )

    viewModel.collectFlow(
        viewModel.businessInfoUseCase.execute(SaveBusinessInfoParams(updatedBiz)),
        { nav.goBack() },
        { false },
    )
}
