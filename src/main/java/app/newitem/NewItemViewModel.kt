package app.newitem

/** The add-item view model under the name the DI uses. */
typealias NewItemViewModel = additem.ItemAddViewModel
