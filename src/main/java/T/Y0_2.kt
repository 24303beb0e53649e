@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.ExperimentalMaterial3Api

/** Obfuscated name of material3's DatePickerState. */
typealias Y0_2 = androidx.compose.material3.DatePickerState

/** DatePickerState.selectedDateMillis */
fun Y0_2.b(): Long? = selectedDateMillis
