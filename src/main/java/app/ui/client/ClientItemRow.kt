package app.ui.client

import V.content
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.client.ClientDto

/** The clients lists' row (app.client.LazyListItemContent 0 draws one per client). */
object ClientItemRow {
    /** The client's name, then its phone and e-mail; a tap runs [onClick]. In decompiled form (the caller's composer). */
    @Suppress("UNUSED_PARAMETER")
    fun clientItem(client: ClientDto, onClick: () -> Unit, composer: Composer, changed: Int) = composer.content {
        Column(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 10.dp)) {
            Text(client.name ?: "")
            Text(listOfNotNull(client.phone, client.email).filter { it.isNotBlank() }.joinToString(" · "))
        }
        HorizontalDivider()
    }
}
