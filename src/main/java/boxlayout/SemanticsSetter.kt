package boxlayout

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * A semantics block of an R8 group; kind 3 is the app scaffold's: its test tags are resource ids (so UI tests of the
 * app find them).
 */
@OptIn(ExperimentalComposeUiApi::class)
class SemanticsSetter(private val kind: Int, private val variant: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.testTagsAsResourceId = true
    }
}
