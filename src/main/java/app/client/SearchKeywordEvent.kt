package app.client

/** The search field's text changed. */
class SearchKeywordEvent(val keyword: String)
