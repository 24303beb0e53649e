// Stand-in for Google Mobile Ads' InitializationStatus (not served here).
package com.google.android.gms.ads.initialization

class InitializationStatus(val adapterStatusMap: Map<String, Any>)
