package businessinfo

/**
 * Gives the local data source a second name for business-info code.
 */
typealias BusinessInfoDaoHolder = localdata.LocalDataSource
