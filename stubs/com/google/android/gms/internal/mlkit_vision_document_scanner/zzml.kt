// Stand-in for ML Kit's document scanner usage event names zzml (Google Maven only).
package com.google.android.gms.internal.mlkit_vision_document_scanner

enum class zzml { ON_DEVICE_DOCUMENT_SCANNER_UI_CREATE }
