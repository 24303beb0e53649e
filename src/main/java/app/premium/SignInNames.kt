package app.premium

// The e-mail sign-in's view model and actions under the names the first commit's reference and event groups
// (app.createaccount.ActionReference 2, ActionMapper 4/5, ClickActionFunction 1) import them by.

typealias PremiumViewModel = app.login.SignInViewModel

typealias PremiumAction = app.login.SignInAction

typealias PremiumEmailChanged = app.login.SignInEmailChanged

typealias PremiumPasswordChanged = app.login.SignInPasswordChanged

typealias PremiumClose = app.login.SubmitSignIn
