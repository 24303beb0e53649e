@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.ExperimentalMaterial3Api

/** Obfuscated name of material3's SelectableDates. */
typealias e2_2 = androidx.compose.material3.SelectableDates
