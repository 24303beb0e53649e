package editexpense

import app.editexpense.ui.Dismiss

/** The expense form's "attachment removed" effect, as ClickAction (kind 5) builds it: Dismiss (ExpenseViewModel drops the photo). */
fun ClearAttachmentEvent() = Dismiss
