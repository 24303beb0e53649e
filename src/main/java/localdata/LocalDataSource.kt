package localdata

import co.garrebex.base.data.local.dao.BusinessInfoDao

/** Holds the business-info DAO for DataProvider (the DI's BusinessInfoDaoHolder). */
class LocalDataSource(val businessInfoDao: BusinessInfoDao)
