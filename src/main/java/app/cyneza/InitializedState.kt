package app.cyneza

/**
 * Equality and hash depend only on cynezaState, so separate instances with equal states compare
 * equal.
 */
class InitializedState(val cynezaState: CynezaState) : StoreState() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitializedState) return false
        if (cynezaState != other.cynezaState) return false
        return true
    }

    override fun hashCode(): Int {
        return cynezaState.hashCode()
    }

    override fun toString(): String {
        return "Initialized(cynezaState=$cynezaState)"
    }
}
