package app.invoice.ui

/** A search of my items for query; a null query searches nothing. */
class SearchEvent(val query: String?)
