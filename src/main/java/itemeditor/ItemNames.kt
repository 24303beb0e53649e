package itemeditor

/** The item form's pieces under the names FontCompatBase gives them. */
typealias ItemViewModel = app.item.edit.ItemEditViewModel
typealias ItemFieldInit = itemform.ItemFieldInit
/** The form's fields (app/app/item/edit/EditItemContent.kt), the same 22 captures in the same order. */
typealias EditItemFields = app.item.edit.EditItemContent
