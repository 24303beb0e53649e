/*
 * Gives each of four tab screen singletons a top-level name typed as the common navigation.Screen.
 */
package destinations

import navigation.EstimatesScreen
import navigation.ExpensesScreen
import navigation.InvoicesScreen
import navigation.ReportsScreen

// The home pager's four tabs, in page order.
val ShareTemplates: navigation.Screen = InvoicesScreen.INSTANCE
val SharePreview: navigation.Screen = EstimatesScreen.INSTANCE
val ShareExport: navigation.Screen = ExpensesScreen.INSTANCE
val ShareSend: navigation.Screen = ReportsScreen.INSTANCE
