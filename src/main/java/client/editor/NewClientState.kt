/*
 * Immutable UI state for the client editor that compares by value: two instances with the same
 * success flag and equal clients are equal and share a hash code.
 */
package client.editor

import app.ui.state.UiState
import co.garrebex.base.data.local.dto.client.ClientDto

class NewClientState(
    val isCreateClientSuccess: Boolean,
    val client: ClientDto?
) : UiState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewClientState) return false
        if (isCreateClientSuccess != other.isCreateClientSuccess) return false
        if (client != other.client) return false
        return true
    }

    override fun hashCode(): Int {
        var result = isCreateClientSuccess.hashCode()
        // A null client contributes 0 to the hash.
        result = 31 * result + (client?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "NewClientState(isCreateClientSuccess=$isCreateClientSuccess, client=$client)"
    }
}
