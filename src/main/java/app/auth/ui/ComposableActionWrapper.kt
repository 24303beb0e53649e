/*
 * Picks a composable by id: 0 gives PremiumUpgradeCard, and any other id gives SignInButton; both
 * receive the same modifier and click handler.
 */
package app.auth.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableActionWrapper(id: Int, modifier: Modifier, onClick: () -> Unit) {
    when (id) {
        0 -> PremiumUpgradeCard(modifier, onClick)
        else -> SignInButton(modifier, onClick)
    }
}
