package app.login.components

import V.Q
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.account.ResetStateAction
import app.ui.common.toggleIcon

/** The password field's show/hide toggle (AccountContent 3): the eye glyph (toggleIcon), a tap flips [visible]. */
@Suppress("UNCHECKED_CAST")
@Composable
fun PasswordVisibilityIcon(visible: MutableState<Boolean>) = toggleIcon(ResetStateAction(visible as MutableState<*> as Q<Any>, 17), visible.value)
