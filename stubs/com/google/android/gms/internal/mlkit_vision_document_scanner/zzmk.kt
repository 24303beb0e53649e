// Stand-in for ML Kit's document scanner error kinds zzmk (Google Maven only): why a scan was refused, as its usage log names it.
package com.google.android.gms.internal.mlkit_vision_document_scanner

enum class zzmk { LOW_MEMORY, GOOGLE_PLAY_SERVICES_VERSION_TOO_OLD, UNKNOWN_ERROR }
