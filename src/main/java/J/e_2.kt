package J

/** Obfuscated name of Compose foundation's RoundedCornerShape (made from its four corner sizes). */
typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
