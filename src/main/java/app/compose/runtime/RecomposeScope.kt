package app.compose.runtime

/** The scope endRestartGroup returns (its block is set through updateBlock). */
typealias RecomposeScope = androidx.compose.runtime.ScopeUpdateScope
