/*
 * Handles a text field's key events for kind 1 and reports whether each was consumed. A key-down
 * that yields a printable character, after any pending dead-key accent is combined, is inserted
 * only when the field is editable. Any other event may map to an editing command, which runs on a
 * fresh buffer built from the current value and selection.
 */
package app.createaccount

import K.D0_2
import K.G_2
import K.m0_2
import K.n0_2
import M.H_2
import M.Q
import R0.w_2
import android.view.KeyCharacterMap
import android.view.KeyEvent
import app.confirmemail.ConfirmEmailAction
import app.confirmemail.ConfirmEmailViewModel
import app.premium.PremiumAction
import app.premium.PremiumViewModel
import app.premium.SubscriptionViewModel
import app.premium.UiEvent
import kotlin.jvm.internal.Ref

class ActionReference(
  // selects which of the merged references this instance stands for
  private val kind: Int,
  private val receiver: Any,
) : (Any?) -> Any {
    /**
     * Kind 1 returns whether the key event was consumed. The other kinds, which return the view
     * model's result, stand in ActionReferenceApp.kt.
     */
    override operator fun invoke(p1: Any?): Any {
      return when (kind) {
        1 -> {
            // key handling of a text field: typed characters first, then mapped key commands
            val event: KeyEvent = (p1 as w0.b_2).a
            val keyInput = receiver as n0_2
            var newInput: R0.a_2? = null
            // Only key-down (action 0) with a non-control character takes the typing path. Key-up
            // and control keys fall through to the command lookup.
            if (event.action == 0 && !Character.isISOControl(event.unicodeChar)) {
              val deadKeys: G_2 = keyInput.i
              val unicodeChar = event.unicodeChar
              val inputCodePoint: Int?
              if ((unicodeChar and Int.MIN_VALUE) != 0) {
                // a dead key only remembers its accent for the next key
                deadKeys.a = unicodeChar and Int.MAX_VALUE
                inputCodePoint = null
              } else {
                val oldDeadKey: Int? = deadKeys.a
                if (oldDeadKey != null) {
                  deadKeys.a = null
                  // For example, a pending acute accent followed by 'e' gives 'é'. getDeadChar
                  // returns 0 when the pair has no combination, and then the plain character is
                  // used and the accent is dropped.
                  val newChar = KeyCharacterMap.getDeadChar(oldDeadKey, unicodeChar)
                  inputCodePoint = if (newChar != 0) newChar else unicodeChar
                } else {
                  inputCodePoint = unicodeChar
                }
              }
              if (inputCodePoint != null) {
                newInput = R0.a_2(java.lang.StringBuilder().appendCodePoint(inputCodePoint).toString(), 1)
              }
            }
            val selectionState: Q = keyInput.f
            val editable: Boolean = keyInput.d
            var consumed = false
            // A typed character in a read-only field leaves consumed false and also skips the
            // command path.
            if (newInput != null) {
              if (editable) {
                keyInput.a(listOf(newInput))
                selectionState.a = null
                consumed = true
              }
            } else if (com.bumptech.glide.c_2.A(w0.c_2.V(event), 2)) {
              val command: Int = keyInput.j.i(event)
              // Command 0 means no mapping. Commands for which m2.a_2.a holds run only when the
              // field is editable.
              if (command != 0 && (!m2.a_2.a(command) || editable)) {
                val commandConsumed = Ref.BooleanRef()
                // Starts true, and the result is whatever the command leaves in it.
                commandConsumed.element = true
                val newCommand = m0_2(command, keyInput, commandConsumed)
                val value: w_2 = keyInput.c
                val editingBuffer = H_2(value, keyInput.g, keyInput.a.d(), selectionState)
                newCommand.invoke(editingBuffer)
                // The callback gets a new value only when either compared part of the buffer
                // differs from the current value.
                if (!L0.C_2.a(editingBuffer.f, value.b) || editingBuffer.g != value.a) {
                  keyInput.k.invoke(w_2.a(value, editingBuffer.g, editingBuffer.f, 4))
                }
                val undoManager: D0_2? = keyInput.h
                if (undoManager != null) {
                  undoManager.f = true
                }
                consumed = commandConsumed.element
              }
            }
            consumed
        }
        else -> throw NoWhenBranchMatchedException()
      }
    }
}
