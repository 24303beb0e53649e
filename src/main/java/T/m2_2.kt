@file:OptIn(ExperimentalMaterial3Api::class)

package T

import androidx.compose.material3.ExperimentalMaterial3Api

/** Obfuscated name of material3's SheetState. */
typealias m2_2 = androidx.compose.material3.SheetState

/** SheetState.show */
suspend fun m2_2.e() = show()

/** SheetState.hide */
suspend fun m2_2.b() = hide()
