package app.adstate

/** What became of an ad shown: it opened, closed, or could not be shown. */
enum class AdState { Opened, Closed, Failed }
