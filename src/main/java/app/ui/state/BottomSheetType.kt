package app.ui.state

/**
 * The sheet the invoice editor shows. InvoiceScreenContent picks the sheet by ordinal: None, DueDate (a dialog)
 * and Client show none; the index pickers take 1 and 2, the amount sheet (amount, currency) 10, the four-value tax
 * form 11, the item and client sheets 12 and 13. SelectLanguage belongs to another screen, past the editor's 0..13.
 */
enum class BottomSheetType {
    None, SelectItem, SelectCurrency, DueDate, SelectClient, Client, AddItem, Shipping, ChooseMonth, DateFormat,
    Discount, Tax, EditItem, EditClient, SelectLanguage
}
