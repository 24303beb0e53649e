package app.widgets

import V.content
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.e_2
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import invoice.ui.compose.InvoiceComposeContents

/** The continue button (the app's pill button across the width), moved as it stood out of the R8-merged app/util/CommonUtils.kt. */
object ContinueButton {
        @Composable
        @JvmStatic
        fun continueButton(onClick: () -> Unit) {
            e_2.o(
                modifier = Modifier.fillMaxWidth(1.0f),
                text = stringResource(R.string.continue_string),
                content = continueButtonContent,
                onClick = onClick
            )
        }
}

/** Its trailing content (onboarding.continueButtonContent): the one InvoiceComposeLambda's continue button hands, none. */
private val continueButtonContent get() = InvoiceComposeContents.content

/** The pill button (com.bumptech.glide.o) in the named form the continue button calls it by: [content] after the text. */
@Composable
private fun e_2.o(modifier: Modifier, text: String, content: @Composable () -> Unit, onClick: () -> Unit) =
    com.bumptech.glide.o(modifier, label = text, trailing = content, onClick = onClick)

/** The button with its caller's composer (CallbackComposableLambda kind 3). */
@Suppress("UNUSED_PARAMETER")
fun continueButton(onClick: () -> Unit, composer: Composer, changed: Int) = composer.content { ContinueButton.continueButton(onClick) }
