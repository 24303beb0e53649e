package util2

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest

// The launcher of the Google sign-in's intent sender (androidx ActivityResultLauncher).
typealias h_2 = ActivityResultLauncher<IntentSenderRequest>
