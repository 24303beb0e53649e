package app.signature

/** ActionCallback under its R8 name (the date picker's dismiss request is one). */
typealias y_2 = ActionCallback
