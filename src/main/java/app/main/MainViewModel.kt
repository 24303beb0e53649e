package app.main

// The main shared view model the navigation graph hands its screens (binding 35).
typealias MainViewModel = viewmodel.ViewModelShare
