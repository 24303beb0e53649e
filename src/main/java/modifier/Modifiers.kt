package modifier

/** Compose UI's Modifier and Alignment under the names the code gives them. */
typealias Modifier = androidx.compose.ui.Modifier
typealias Alignment = androidx.compose.ui.Alignment

object EmptyModifier {
    @JvmField val instance: Modifier = Modifier
}

object Alignments {
    @JvmField val center: Alignment = Alignment.Center
}
