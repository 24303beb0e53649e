package app.format.rules

// The app component's second module; none of its bindings reads it.
class RulesConfiguration
