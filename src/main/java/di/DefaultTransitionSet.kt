package di

// The app component, read by App.initComponent for its binding 0.
typealias DefaultTransitionSet = app.di.CoreComponent
