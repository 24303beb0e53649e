package app.login.actions

// The account forms' event senders under the names AccountContent gives them: EventForwarder(onEvent, kind) sends
// the text typed (ActionMapper), EventAction(onEvent, kind) a click (ClickActionFunction).

typealias EventForwarder = app.createaccount.ActionMapper

typealias EventAction = app.createaccount.ClickActionFunction
