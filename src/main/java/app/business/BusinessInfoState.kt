package app.business

import android.graphics.Bitmap
import app.ui.state.UiState
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto

/**
 * State model for the Business Info screen.
 *
 * @param businessInfo Business info DTO (optional)
 * @param bmLogo Decoded logo bitmap
 * @param addresses Address fields
 */
data class BusinessInfoState(
    val businessInfo: BusinessInfoDto?,
    val bmLogo: Bitmap?,
    val addresses: List<String>
) : UiState()
