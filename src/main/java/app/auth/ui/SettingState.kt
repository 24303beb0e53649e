/*
 * Immutable settings-screen state. Every field defaults to null, so SettingState() carries no
 * business, payment, logo or email data.
 */
package app.auth.ui

import android.graphics.Bitmap
import app.ui.state.UiState
import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto
import co.garrebex.base.data.local.dto.payment_info.PaymentInfoDto

data class SettingState(
    val businessInfo: BusinessInfoDto? = null,
    val paymentInfo: PaymentInfoDto? = null,
    val bmLogoBusinessInfo: Bitmap? = null,
    val email: String? = null,
) : UiState()
