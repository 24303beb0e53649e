package co.garrebex.base.ui.features.main

/** The launcher Activity under the name the expense scan casts its context to. */
typealias MainActivity = co.garrebex.base.MainActivity
