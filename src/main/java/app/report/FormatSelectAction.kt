/*
 * Acts as the click handler for a report format choice. It hides the format sheet, shows the
 * send-to sheet and stores the chosen format in sendType. The format is csv when kind is 0 and
 * excel for any other kind.
 */
package app.report

import androidx.compose.runtime.MutableState

class FormatSelectAction(
    private val showSelectFormatBottomSheet: MutableState<Boolean>,
    private val showSendToBottomSheet: MutableState<Boolean>,
    private val sendType: MutableState<String>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                showSelectFormatBottomSheet.value = false
                showSendToBottomSheet.value = true
                sendType.value = "csv"
            }

            else -> {
                showSelectFormatBottomSheet.value = false
                showSendToBottomSheet.value = true
                sendType.value = "excel"
            }
        }
    }
}
