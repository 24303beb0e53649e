/*
 * Carries the context, scanned image URI, optional label and y_2 instance as an ExpenseCommand.
 */
package app.expense.screen2

import android.content.Context
import android.net.Uri
import i2.y_2

class ExpenseCreated(val context: Context,val uri: Uri, val label: String?,
                     val navController: y_2): ExpenseCommand
