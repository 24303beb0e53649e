package editor

/** The sheet the app's scaffold shows, under the name FontCompatBase gives it. */
typealias EditorMode = app.ui.state.BottomSheetType
