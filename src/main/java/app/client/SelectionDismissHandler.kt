/*
 * Sets showDialog to false and then passes the argument to onSelected; caseId 0 casts it to a
 * nullable ClientDto, and any other caseId casts it to a non-null ItemDto.
 */
package app.client

import V.Q
import co.garrebex.base.data.local.dto.client.ClientDto
import co.garrebex.base.data.local.dto.item.ItemDto

class SelectionDismissHandler(val onSelected: (Any?) -> Unit, val showDialog: Q<Boolean>, val caseId: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (caseId) {
            0 -> {
                val client = p1 as ClientDto?
                showDialog.value = false
                onSelected(client)
                return
            }
            else -> {
                val item = p1 as ItemDto
                showDialog.value = false
                onSelected(item)
                return
            }
        }
    }
}
