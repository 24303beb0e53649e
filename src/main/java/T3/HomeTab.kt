package T3

/** Home's pager pages, in their order (T3.RouteScreenContent 0 shows a page by its tab). */
enum class HomeTab { INVOICES, ESTIMATES, EXPENSES, REPORTS }
