package animation

/** The scope a navigation destination's content runs in (Compose animation's AnimatedContentScope), as the routes name it. */
typealias ContentScope = androidx.compose.animation.AnimatedContentScope
