// Stand-in for ML Kit's document scanner options log entry zznu (Google Maven only): the options a scan was asked with.
package com.google.android.gms.internal.mlkit_vision_document_scanner

class zznu {
    var options: D8.b_2? = null

    fun zze(options: D8.b_2) = apply { this.options = options }

    fun zzg() = this
}
