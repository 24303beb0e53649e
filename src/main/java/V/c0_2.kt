package V

import androidx.compose.runtime.ScopeUpdateScope

/** Obfuscated name of the Compose runtime's ScopeUpdateScope; `d = block` is updateScope(block). */
typealias c0_2 = ScopeUpdateScope

var c0_2.d: ((o_2, Int) -> Unit)?
    get() = null
    set(block) { updateScope(block!!) }
