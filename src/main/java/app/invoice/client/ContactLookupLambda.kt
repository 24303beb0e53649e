/*
 * Fills four Compose states from a picked contact. It queries the given contact Uri for its
 * display name and _id, then runs three follow-up queries on the phone, email and postal data
 * tables filtered by that _id, taking the data1 column of the first row of each. Both mode
 * branches run identical queries, so mode does not change the result. A null Uri, a null cursor or
 * an empty cursor skips that step and leaves the affected states holding their previous values.
 * Every cursor is closed by use, even when a column lookup throws.
 */
package app.invoice.client

import android.content.ContentResolver
import android.net.Uri
import android.provider.ContactsContract
import app.compose.runtime.MutableState

/**
 * Implements (Uri?) -> Unit so an instance can be passed directly as a Uri result callback. The
 * states are written in place, so whoever holds the same MutableState objects sees the new values.
 */
internal class ContactLookupLambda(
    private val resolver: ContentResolver,
    private val nameState: MutableState<String?>,
    private val phoneState: MutableState<String?>,
    private val emailState: MutableState<String?>,
    private val addressState: MutableState<String?>,
    private val mode: Int,
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // Mode 0 and every other value take branches with the same body.
        when (this.mode) {
            0 ->
                if (uri != null) {
                    // A null projection returns all columns of the contact row, and only the first
                    // row is read.
                    resolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws IllegalArgumentException if the cursor
                            // lacks the column, which ends the whole lookup before any phone,
                            // email or address is written.
                            nameState.value = cursor.getString(cursor.getColumnIndexOrThrow("display_name"))
                            // The id is bound to the ? placeholder of each follow-up selection, so
                            // id "42" selects only data rows whose contact_id is 42.
                            val id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                            // If the contact has several numbers, only the first returned row is
                            // used. With none, phoneState is left unchanged rather than cleared.
                            resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", arrayOf(id), null)?.use { phoneCursor ->
                                if (phoneCursor.moveToFirst()) {
                                    phoneState.value = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow("data1"))
                                }
                            }
                            resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", arrayOf(id), null)?.use { emailCursor ->
                                if (emailCursor.moveToFirst()) {
                                    emailState.value = emailCursor.getString(emailCursor.getColumnIndexOrThrow("data1"))
                                }
                            }
                            // Each of the three follow-up queries writes a different state, so
                            // their order does not affect the outcome.
                            resolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, "contact_id = ?", arrayOf(id), null)?.use { postalCursor ->
                                if (postalCursor.moveToFirst()) {
                                    addressState.value = postalCursor.getString(postalCursor.getColumnIndexOrThrow("data1"))
                                }
                            }
                        }
                    }
                }
            else ->
                if (uri != null) {
                    // Same steps as the mode 0 branch.
                    resolver.query(uri, null, null, null, null)?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            nameState.value = cursor.getString(cursor.getColumnIndexOrThrow("display_name"))
                            val id = cursor.getString(cursor.getColumnIndexOrThrow("_id"))
                            resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, "contact_id = ?", arrayOf(id), null)?.use { phoneCursor ->
                                if (phoneCursor.moveToFirst()) {
                                    phoneState.value = phoneCursor.getString(phoneCursor.getColumnIndexOrThrow("data1"))
                                }
                            }
                            resolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, "contact_id = ?", arrayOf(id), null)?.use { emailCursor ->
                                if (emailCursor.moveToFirst()) {
                                    emailState.value = emailCursor.getString(emailCursor.getColumnIndexOrThrow("data1"))
                                }
                            }
                            resolver.query(ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI, null, "contact_id = ?", arrayOf(id), null)?.use { postalCursor ->
                                if (postalCursor.moveToFirst()) {
                                    addressState.value = postalCursor.getString(postalCursor.getColumnIndexOrThrow("data1"))
                                }
                            }
                        }
                    }
                }
        }
    }
}
