/*
 * Bridges the local business-info DAO to a flow collector: kind 0 streams stored rows through a
 * mapping collector, and any other kind inserts the params' entity and emits the insert's result
 * once.
 */
package dataprovider

import app.datastore.flow.MappingFlowCollector
import app.usecase.SaveBusinessInfoParams
import co.garrebex.base.data.local.dto.business_info.toBusinessInfoEntity
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import localdata.LocalDataSource

// kind: 0 load (emits List<BusinessInfoDto>), otherwise save (SaveBusinessInfoParams, emits the row id).
class DataProvider(private val source: LocalDataSource, private val kind: Int) : UiHelpers<Any?, Any?>() {
    override suspend fun transformFlow(collector: FlowCollector<Any?>, params: Any?) {
        if (kind == 0) {
            source.businessInfoDao.getBusinessInfos().collect(MappingFlowCollector(collector, 6))
        } else {
            // params must be a SaveBusinessInfoParams; any other value, null included, makes the
            // cast throw before the insert.
            collector.emit(source.businessInfoDao.insert((params as SaveBusinessInfoParams).businessInfo.toBusinessInfoEntity()))
        }
    }
}
