@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package sheet

/** material3's SheetState under the name the item form gives it. */
typealias BottomSheetHolder = androidx.compose.material3.SheetState
