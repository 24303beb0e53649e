/*
 * Carries one business-info record into the business form's save call.
 */
package app.usecase

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto

data class SaveBusinessInfoParams(val businessInfo: BusinessInfoDto)
