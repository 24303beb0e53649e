package V

import androidx.compose.runtime.MutableDoubleState

/** The letter the decompiled code reads a double state's value by (the runtime's getDoubleValue). */
fun MutableDoubleState.e(): Double = doubleValue
