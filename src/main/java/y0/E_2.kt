package y0

/** Obfuscated name of Compose UI's PointerInputScope (the receiver of a pointerInput block). */
typealias E_2 = androidx.compose.ui.input.pointer.PointerInputScope
