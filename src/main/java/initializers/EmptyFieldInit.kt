package initializers

import androidx.compose.runtime.mutableStateOf

/** The first value of a flag of the item form that no item holds (18 save to my items, 19 the name's error): off. */
class EmptyFieldInit(private val kind: Int) : () -> Any {
    override fun invoke(): Any = mutableStateOf(false)
}
