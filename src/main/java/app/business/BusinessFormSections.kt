package app.business

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.AppTextField
import app.ui.text.AppText
import app.ui.theme.AppColors
import app.ui.utils.noRippleClickable
import app.ui.utils.scaledDp
import invoice.maker.estimate.bill.simple.square.quickbooks.R

// The two sections of the business-info form body (businessInfoContent) that stand nowhere else, written from its calls.

/** The logo slot: "Add logo" opens the picker ([onPick]); a logo shows with a "✕" that removes it ([onRemove]). */
@Composable
fun BusinessLogoSection(logo: Bitmap?, onPick: () -> Unit, onRemove: () -> Unit) {
    Box(
        Modifier.size(scaledDp(75)).clip(RoundedCornerShape(10.dp)).background(Color.White)
            .border(1.dp, AppColors.outline, RoundedCornerShape(10.dp)).noRippleClickable(onPick),
        contentAlignment = Alignment.Center,
    ) {
        if (logo == null) {
            AppText(stringResource(R.string.add_logo), color = AppColors.textSecondary)
        } else {
            Image(logo.asImageBitmap(), null, Modifier.size(scaledDp(75)), contentScale = ContentScale.Crop)
            AppText("✕", Modifier.align(Alignment.TopEnd).padding(4.dp).noRippleClickable(onRemove))
        }
    }
}

/** The addresses, one field each ("Address 1", ...); an edit hands over the whole list with that address changed. */
@Composable
fun BusinessAddressSection(modifier: Modifier, addresses: List<String>, onChange: (List<String>) -> Unit) {
    Column(modifier) {
        addresses.forEachIndexed { index, address ->
            AppTextField(
                value = address,
                onValueChange = { text -> onChange(addresses.toMutableList().also { it[index] = text }) },
                label = stringResource(R.string.address) + " " + (index + 1),
                onClearClick = { onChange(addresses.toMutableList().also { it[index] = "" }) },
            )
        }
    }
}
