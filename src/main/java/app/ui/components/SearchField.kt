package app.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import invoice.maker.estimate.bill.simple.square.quickbooks.R

/** A list's search field: the keyword typed, and a "×" that clears it. */
@Composable
fun SearchField(modifier: Modifier, keyword: String, onKeywordChange: (String) -> Unit, onClear: () -> Unit) =
    AppTextField(keyword, onKeywordChange, modifier.fillMaxWidth(), placeholder = stringResource(R.string.search), singleLine = true, onClear = onClear)
