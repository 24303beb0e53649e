/*
 * Holds one status value, defaulting to the BusinessViewModel object.
 */
package app.ui.state

data class BaseViewStatus(
    val viewStatus: BusinessViewModel = BusinessViewModel
)
