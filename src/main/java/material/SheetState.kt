@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

/** material3's SheetState under the name the code gives it. */
typealias SheetState = androidx.compose.material3.SheetState
