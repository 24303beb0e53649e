/*
 * Fetches Android ad topics. It turns GetTopicsParams into a GetTopicsRequest through the
 * overridable buildRequest, suspends until the TopicsManager callback answers, and maps each
 * returned topic to a TopicItem.
 */
package app.topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import callback.OutcomeCallback
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class TopicsFetcher(
    val manager: TopicsManager
) {

    companion object {
        private suspend fun fetchTopicsSuspend(fetcher: TopicsFetcher, request: GetTopicsParams): TopicsResult {
            val builtRequest = fetcher.buildRequest(request)
            // The coroutine stays suspended until the continuation handed to OutcomeCallback is
            // resumed. Runnable::run as the executor runs the callback directly on whichever
            // thread the manager delivers it on.
            val response = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
                fetcher.manager.getTopics(
                    builtRequest,
                    Runnable::run,
                    OutcomeCallback(continuation)
                )
            }
            return TopicsResult(
                response.topics.map { topic ->
                    TopicItem(
                        topic.taxonomyVersion,
                        topic.modelVersion,
                        topic.topicId
                    )
                }
            )
        }
    }

    open fun buildRequest(request: GetTopicsParams): GetTopicsRequest =
        GetTopicsRequest.Builder()
            .setAdsSdkName(request.adsSdkName)
            .build()

    /**
     * The shared path calls buildRequest on this instance, so an overriding subclass changes the
     * request without touching the fetch logic.
     */
    open suspend fun fetchTopics(request: GetTopicsParams) = fetchTopicsSuspend(this, request)
}
