/*
 * Carries loaded business-info records; BusinessInfoViewModel keeps only the first.
 */
package app.auth.ui

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto

class BusinessInfosLoaded(val businessInfos : List<BusinessInfoDto>) : UiEvent
