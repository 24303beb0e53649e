package z3

/** The dates a date picker offers (app.invoice.dates.DateRange) under the name the decompiled picker gives them. */
typealias c_2 = app.invoice.dates.DateRange
