package clientrequestprovider

import drive.DriveBackupRequest
import drive.DriveRestoreRequest
import invoice.ui.helpers.UiHelpers
import kotlinx.coroutines.flow.FlowCollector
import request.ClientRequest

// kind: 0 backs the database up to Drive, otherwise restores it; emits the status ("success", "fail", "pending").
class ClientRequestProvider(private val clientRequest: ClientRequest, private val kind: Int) : UiHelpers<Any, String>() {
    override suspend fun transformFlow(collector: FlowCollector<String>, params: Any) {
        collector.emit(
            if (kind == 0) clientRequest.backup(params as DriveBackupRequest)
            else clientRequest.restore(params as DriveRestoreRequest)
        )
    }
}
