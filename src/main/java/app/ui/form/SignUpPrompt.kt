package app.ui.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.bumptech.glide.o
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/**
 * The e-mail sign-in form's button (AccountContent 3), written from its call: Sign in, which sends the form's one
 * click event (ClickActionFunction 1, the sign-in's submit) to [onSignUpClick].
 */
@Composable
fun SignUpPrompt(onSignUpClick: () -> Unit) =
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { o(label = stringResource(R.string.sign_in), onClick = onSignUpClick) }
