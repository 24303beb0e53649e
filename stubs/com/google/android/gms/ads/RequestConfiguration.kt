// Stand-in for Google Mobile Ads' RequestConfiguration (not served here).
package com.google.android.gms.ads

class RequestConfiguration(val testDeviceIds: List<String>) {
    fun toBuilder() = Builder(testDeviceIds)

    class Builder(private var testDeviceIds: List<String>) {
        fun setTestDeviceIds(ids: List<String>) = apply { testDeviceIds = ids }

        fun build() = RequestConfiguration(testDeviceIds)
    }
}
