// Stand-in for ML Kit's usage log event zzrn (Google Maven only): one built event, handed to the scanner's usage log.
package com.google.android.gms.internal.mlkit_vision_document_scanner

class zzrn private constructor(val event: zzmm) {
    companion object {
        @JvmStatic
        fun zze(event: zzmm) = zzrn(event)
    }
}
