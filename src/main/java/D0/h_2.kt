package D0

/** Type of a layout-node setter (ComposeUiNode.Set*), node type erased. */
typealias h_2 = Function2<Any?, Any?, Unit>
