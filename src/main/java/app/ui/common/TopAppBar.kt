package app.ui.common

import V.content
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavHostController
import app.ui.text.AppText
import app.ui.utils.scaledSp

/**
 * The app's top bar with its caller's composer (HostComposable 6 passes the title and an actions slot; the other
 * arguments it passes are null or false, left at their defaults): the way back, the title, then the actions.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun TopAppBar(navController: NavHostController, title: String, p2: Any?, p3: Boolean, p4: Boolean, p5: Any?, p6: Any?,
              actions: Any?, p8: Any?, composer: Composer?, changed: Int, defaults: Int) = composer!!.content {
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        TextButton({ navController.popBackStack() }) { Text("<") }
        AppText(title, Modifier.weight(1f), fontSize = scaledSp(20), fontWeight = FontWeight.SemiBold)
        slot<Function3<RowScope, Composer, Int, Unit>?>(actions)?.invoke(this, currentComposer, 0)
    }
}

// A composable lambda object is every FunctionN at once, which a cast to one function type refuses (Kotlin checks the
// lowest arity it implements): the actions slot is taken as it is.
@Suppress("UNCHECKED_CAST")
private fun <T> slot(actions: Any?): T = actions as T
