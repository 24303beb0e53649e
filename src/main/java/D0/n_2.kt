package D0

/** Type of the layout-node constructor (ComposeUiNode.Constructor), node type erased. */
typealias n_2 = Function0<Any?>
