// Stand-in for Google Mobile Ads' AdValue (not served here).
package com.google.android.gms.ads

class AdValue(val valueMicros: Long, val currencyCode: String)
