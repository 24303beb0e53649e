package app.back

// The back-press callback a screen registers on the activity's dispatcher while it is shown.
typealias BackPressCallback = androidx.activity.OnBackPressedCallback
