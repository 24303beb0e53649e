/*
 * An event with loaded business infos; handleEvent keeps only the first, or null if empty.
 */
package app.estimate.invoice

import co.garrebex.base.data.local.dto.business_info.BusinessInfoDto

class BusinessInfosLoaded(val businessInfos: List<BusinessInfoDto>) : PredicateContinuation
