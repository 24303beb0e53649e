// Stand-in for ML Kit's document scanner client E8.b_2 (Google Maven only): its options, the optional modules it asks Play services for, and its usage log, which keeps nothing.
package E8

import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmk
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzml
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzrn

class b_2(@JvmField val a: D8.b_2) {
    // The optional modules a scan needs installed (none to ask for here: there are no Play services).
    @JvmField
    val b: Array<String> = emptyArray()

    // The options as the usage log records them.
    @JvmField
    val c: D8.b_2 = a

    @JvmField
    val d = UsageLog()

    // A refused scan: what went wrong, with the elapsed and wall-clock time the scan was asked for (not kept).
    fun a(error: zzmk, elapsedRealtime: Long, currentTimeMillis: Long) {}

    class UsageLog {
        fun zzc(event: zzrn, name: zzml) {}
    }

    companion object {
        // Whether the module request has been made in this process.
        @JvmField
        var f = false

        // The request code of the next scan's PendingIntent.
        @JvmField
        var h = 0
    }
}
