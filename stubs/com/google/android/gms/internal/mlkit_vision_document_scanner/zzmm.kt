// Stand-in for ML Kit's document scanner usage event builder zzmm (Google Maven only): the event's options entry.
package com.google.android.gms.internal.mlkit_vision_document_scanner

class zzmm {
    var options: zznu? = null

    fun zzc(options: zznu) = apply { this.options = options }
}
