package l4

import app.account.ClickHandler

/** The click group app.account.ClickHandler under its obfuscated name (the backup card's title: kind 16). */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun g_2(callback: Function0<*>?, kind: Int) = ClickHandler(callback as () -> Unit, kind)
