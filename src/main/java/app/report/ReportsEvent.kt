package app.report

/** What the reports screen asks of InvoiceReportViewModel: PeriodRequest or SendRequest. */
interface ReportsEvent
