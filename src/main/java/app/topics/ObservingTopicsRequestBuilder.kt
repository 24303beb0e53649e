/*
 * Overrides how TopicsFetcher builds its request, by mode. Any mode other than 1 falls back to the
 * base request, which sets only the SDK name and ignores shouldRecordObservation.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.TopicsManager

class ObservingTopicsRequestBuilder(
    manager: TopicsManager,
    val mode: Int
) : TopicsFetcher(manager) {
    override fun buildRequest(request: GetTopicsParams): GetTopicsRequest = when(mode) {
        // Mode 1 also forwards the record-observation flag
        1 -> GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .setShouldRecordObservation(request.shouldRecordObservation)
            .build()

        else -> super.buildRequest(request)
    }
}
