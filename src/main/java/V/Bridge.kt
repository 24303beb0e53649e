package V

import androidx.compose.runtime.Composable

/** Runs a composable lambda on the composer given: how decompiled code reaches library composables. */
@Suppress("UNCHECKED_CAST")
fun o_2.content(block: @Composable () -> Unit) = (block as (o_2, Int) -> Unit)(this, 1)

/** The same for a library composable that returns a value. */
@Suppress("UNCHECKED_CAST")
fun <T> o_2.composed(block: @Composable () -> T): T = (block as (o_2, Int) -> T)(this, 1)
