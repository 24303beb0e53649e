package model

/**
 * One status tab of a list (OptionChipRowContent variant 3 draws its title, titleRes): the status the list's use case
 * is asked for (null: every status).
 */
data class StatusOption(val titleRes: Int, val status: String?)
