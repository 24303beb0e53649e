/*
 * A modal bottom sheet for choosing a report export format. p shows a white ModalBottomSheet with
 * no drag handle and passes its three callbacks to r. r stacks the centred title from g, a b_2.f
 * call, two tappable option rows built by j and a cancel button. Every click lambda is wrapped in
 * remember keyed on its callback, so the wrapper stays the same instance until the caller passes a
 * different callback.
 */
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui.components.AppTextButton
import app.ui.components.VerticalSpacer
import app.ui.text.AppText
import app.ui.utils.clickableNoRipple
import app.ui.utils.scaledDp
import app.ui.utils.scaledSp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The reports' export sheet (CSV or .xlsx), moved here from e_2.kt (an R8-merged file of library internals); the
// report screen reaches p as e_2.p (e_2Routes.kt).

@Composable
fun g() {
    AppText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(scaledDp(12)),
        text = stringResource(R.string.select_format),
        textAlign = TextAlign.Center,
        fontSize = scaledSp(14),
        fontWeight = FontWeight.SemiBold,
    )
}

/**
 * A single export option: a full-width, centred 14 sp label that calls onClick when tapped, with
 * no ripple.
 */
@Composable
fun j(modifier: Modifier = Modifier, text: String, onClick: () -> Unit) {
    val onTap = remember(onClick) { { onClick() } }
    // fillMaxWidth and clickableNoRipple come before padding, so the whole padded row is tappable,
    // not only the text.
    AppText(
        modifier = modifier
            .fillMaxWidth()
            .clickableNoRipple(onTap)
            .padding(scaledDp(12)),
        text = text,
        textAlign = TextAlign.Center,
        fontSize = scaledSp(14),
        fontWeight = FontWeight.Medium,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun p(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onCSVSelected: () -> Unit,
    onExcelSelected: () -> Unit,
) {
    val onDismiss = remember(onDismissRequest) { { onDismissRequest() } }
    // Passing an empty lambda as dragHandle removes the sheet's default handle.
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = Color.White,
        dragHandle = {},
    ) {
        // onDismissRequest becomes r's onCancel, so the cancel button and a swipe or outside-tap
        // dismissal both reach the same callback.
        r(onDismissRequest, onCSVSelected, onExcelSelected)
    }
}

@Composable
fun r(onCancel: () -> Unit, onCsvSelected: () -> Unit, onExcelSelected: () -> Unit) {
    Column(modifier = Modifier.background(Color.White, RectangleShape)) {
        g()
        android.support.v4.media.session.b_2.f(0f, 0, 7, 0L, currentComposer, null)
        Column(modifier = Modifier.padding(horizontal = scaledDp(12))) {
            val csv = stringResource(R.string.spreadsheet_csv)
            // Keyed on onCsvSelected, so a new callback from the caller replaces the cached
            // wrapper on the next composition.
            val onCsv = remember(onCsvSelected) { { onCsvSelected() } }
            j(text = csv, onClick = onCsv)
            val excel = stringResource(R.string.excel)
            val onExcel = remember(onExcelSelected) { { onExcelSelected() } }
            j(text = excel, onClick = onExcel)
            // This gap is a fixed 16 dp and is not scaled, unlike the scaledDp(38) gap at the
            // bottom.
            VerticalSpacer(16.dp)
            val cancel = stringResource(R.string.cancel)
            val onCancelTap = remember(onCancel) { { onCancel() } }
            AppTextButton(text = cancel, onClick = onCancelTap)
            VerticalSpacer(scaledDp(38))
        }
    }
}
