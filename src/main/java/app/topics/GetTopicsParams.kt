/*
 * Input for building a topics request: the SDK name plus whether to record the observation.
 */
package app.topics

data class GetTopicsParams(
    val adsSdkName: String,
    val shouldRecordObservation: Boolean
) {
    override fun toString(): String {
        return "GetTopicsRequest: adsSdkName=$adsSdkName, shouldRecordObservation=$shouldRecordObservation"
    }
}
