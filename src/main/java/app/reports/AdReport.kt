package app.reports

import org.json.JSONObject

/**
 * A report about one ad unit, made when it is logged: [title] the ad unit, [body] the time it was made (epoch
 * millis), written to [fileName] as the JSON of [toString] (PaidEventReporter.logAdEvent).
 */
class AdReport(adUnitId: String?) {
    val title: String? = adUnitId
    val body: String? = System.currentTimeMillis().toString()
    val fileName = "ad_report_$body.json"

    override fun toString(): String = JSONObject().put("ad_unit_id", title).put("timestamp", body).toString()
}
