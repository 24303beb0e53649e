package app.invoice.model

// The due-date choices: none, on receipt, a picked date, or 5, 10 or 15 days after issue.
enum class DateSelection { NONE, DUE_ON_RECEIPT, DUE_DATE, NET_5, NET_10, NET_15 }
