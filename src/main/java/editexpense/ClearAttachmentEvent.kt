package editexpense

import app.editexpense.ui.Dismiss

/** The edit-expense form's photo is removed: the view model's Dismiss effect (it drops the shown bitmap). */
fun ClearAttachmentEvent(): Dismiss = Dismiss
