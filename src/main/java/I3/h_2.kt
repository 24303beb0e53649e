package I3

import android.content.ContentResolver
import androidx.compose.runtime.MutableState
import app.invoice.client.ContactLookupLambda

/** app.invoice.client.ContactLookupLambda under its obfuscated name, over the form's String states (it writes non-null Strings). */
@Suppress("UNCHECKED_CAST")
internal fun h_2(resolver: ContentResolver, nameState: MutableState<String>, phoneState: MutableState<String>, emailState: MutableState<String>,
    addressState: MutableState<String>, mode: Int) = ContactLookupLambda(resolver, nameState as MutableState<String?>,
    phoneState as MutableState<String?>, emailState as MutableState<String?>, addressState as MutableState<String?>, mode)
