package A3

/** Obfuscated name of sheetactions.DismissAction (a sheet's dismiss request handed on to the caller; kind 26: the client sheet's). */
typealias j = sheetactions.DismissAction
