package uinode

/** The layout-node constructor and setter types of UiNodeSetters. */
typealias NodeConstructor = Function0<Any?>
typealias NodeSetter = Function2<Any?, Any?, Unit>
