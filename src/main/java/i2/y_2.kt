/*
 * Short extension names for NavHostController navigation calls.
 */
package i2

import androidx.navigation.NavHostController
import androidx.navigation.NavOptions

/** Obfuscated name of Navigation's NavHostController. */
typealias y_2 = NavHostController

/**
 * l navigates to a route; n returns whether anything was popped.
 */
fun y_2.l(route: String, options: NavOptions?) = navigate(route, options)
fun y_2.n(): Boolean = popBackStack()
/**
 * Null when nothing lies below the current entry.
 */
fun y_2.i() = previousBackStackEntry
