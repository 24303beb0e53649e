// Stand-in for ML Kit's PendingIntent helper zzd (Google Maven only): an activity PendingIntent with the flags given.
package com.google.android.gms.internal.mlkit_vision_document_scanner

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object zzd {
    @JvmStatic
    fun zza(context: Context, requestCode: Int, intent: Intent, flags: Int, options: Int): PendingIntent? =
        PendingIntent.getActivity(context, requestCode, intent, flags)
}
