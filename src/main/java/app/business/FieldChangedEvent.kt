/*
 * Carries one form field's index and new text as a UI event.
 */
package app.business

class FieldChangedEvent(val index: Int, val text: String) : UiEvent
