package repository

import co.garrebex.base.data.local.dao.EstimateDao

/** Holds the estimate DAO for EstimateWriter and EstimateFetcher. */
class EstimateRepository(val dao: EstimateDao)
