package model

import co.garrebex.base.data.local.dto.invoice.PeriodDto

/** A period tab (OptionChipRowContent variant 4): the PeriodDto of the period lists, its name a string resource. */
typealias PeriodOption = PeriodDto

val PeriodDto.titleRes: Int get() = name
