package core

/** Unit, the key of an effect that never restarts, under the name the scaffold gives it (UnitValue.instance). */
typealias UnitValue = Unit

val Unit.instance: Unit get() = this
