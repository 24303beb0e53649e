package settings

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.scaledSp

/** The account row's trailing part: the e-mail signed in with (none when signed out), then the rows' arrow. */
@Composable
fun AccountStatus(state: SettingsState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val email = state.email
        if (!email.isNullOrEmpty()) AppText(email, color = AppColors.textSecondary, fontSize = scaledSp(10))
        SettingsIcons.trailingArrow()
    }
}
