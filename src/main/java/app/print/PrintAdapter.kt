package app.print

/** The invoice print's name for the PDF print adapter. */
typealias PrintAdapter = print.PdfPrintAdapter
