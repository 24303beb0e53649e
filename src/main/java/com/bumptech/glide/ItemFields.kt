/*
 * Composables for the item form. b is a 90 dp rounded, bordered white card with a multi-line name
 * field, a b_2.f call inset 16 dp, and a description field capped at two lines. n first draws a
 * header row of three grey 12 sp labels through c_2.m, then a 40 dp white input row with the same
 * 1.5/1/1 weights so each label sits above its cell. The three cells are unit price, quantity and
 * a tappable unit-type cell. Neither composable holds field text: each edit goes to the caller's
 * callback, and the new value comes back in through the parameters.
 */
package com.bumptech.glide

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.garrebex.base.data.local.dto.item.ItemUnitType
import app.ui.utils.noRippleClickable as clickableItem
import app.ui.utils.scaledDp
import app.ui.components.AppTextField
import K.X_2 as KeyboardConfig
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import theme.Palette
import app.ui.text.AppText

// The item form's name-and-description card (b) and its unit price, quantity and unit row (n), moved here from e_2.kt
// (an R8-merged file of library internals); the decompiled form reaches them as e_2.b and e_2.n (e_2Routes.kt).

@Composable
fun b(
    name: String,
    description: String,
    onNameChanged: (String) -> Unit,
    onDescriptionChanged: (String) -> Unit,
) {
    // Clip and border share this radius so the border follows the clipped corners exactly.
    val radius = 10.dp
    // clip comes before background, so the white fill is cut to the same rounded shape the border
    // outlines.
    val modifier = Modifier
        .fillMaxWidth()
        .height(scaledDp(90))
        .clip(RoundedCornerShape(radius))
        .border(scaledDp(1), Palette.border, RoundedCornerShape(radius))
        .background(Color.White, RectangleShape)
    Column(modifier = modifier) {
        val namePlaceholder = stringResource(R.string.name)
        // The name field is multi-line and gets no maxLines here, unlike the description below.
        AppTextField(
            value = name,
            keyboardOptions = KeyboardConfig(0, 6, 23),
            singleLine = false,
            onValueChange = onNameChanged,
            placeholder = namePlaceholder,
        )
        // The 16 dp horizontal padding insets the b_2.f call from the card's edges.
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            android.support.v4.media.session.b_2.f(0f, 48, 5, Palette.divider, currentComposer, null)
        }
        val descriptionPlaceholder = stringResource(R.string.description)
        // maxLines = 2 limits how tall the description grows inside the fixed 90 dp card.
        AppTextField(
            value = description,
            keyboardOptions = KeyboardConfig(0, 6, 23),
            singleLine = false,
            maxLines = 2,
            onValueChange = onDescriptionChanged,
            placeholder = descriptionPlaceholder,
        )
    }
}

/**
 * modifier applies only to the label row; the input row below builds its own modifier.
 */
@Composable
fun n(
    modifier: Modifier,
    unitPrice: String,
    quantity: String,
    unitType: ItemUnitType?,
    onUnitPriceChanged: (String) -> Unit,
    onQuantityChanged: (String) -> Unit,
    onTypeClick: () -> Unit,
) {
    Row(modifier = modifier.fillMaxWidth()) {
        // The weights 1.5, 1 and 1 split the width; for example, 350 dp gives 150, 100 and 100 dp,
        // matching the cells below.
        c_2.m(Modifier.weight(1.5f), stringResource(R.string.unit_price), currentComposer, 0, 0)
        c_2.m(Modifier.weight(1f), stringResource(R.string.quantity), currentComposer, 0, 0)
        // CenterEnd puts the unit-type label at the right edge of its slot, while the cell below
        // aligns its text CenterStart.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterEnd) {
            // c_2.m uses plain Modifier when passed null, so this label has no weight or padding
            // of its own beyond the Box.
            c_2.m(null, stringResource(R.string.unit_type), currentComposer, 0, 1)
        }
    }
    // padding(top) comes before height, so the 4 dp gap sits outside the 40 dp strip and the clip
    // and white fill cover only the strip.
    Row(
        modifier = Modifier
            .padding(top = scaledDp(4))
            .height(scaledDp(40))
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White, RectangleShape)
            .padding(horizontal = scaledDp(2)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1.5 matches the unit price label above; the 10 dp start padding sits inside that
        // share.
        Row(
            modifier = Modifier
                .weight(1.5f)
                .padding(start = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Zero content padding keeps the price text flush with the 10 dp start inset set on
            // the surrounding Row.
            val pricePadding = scaledDp(0)
            // singleLine is false but maxLines = 1, so the price stays on one line; the
            // placeholder shows 0 while the value is empty.
            AppTextField(
                value = unitPrice,
                modifier = Modifier.fillMaxWidth(),
                keyboardOptions = KeyboardConfig(9, 6, 19),
                singleLine = false,
                maxLines = 1,
                contentPadding = PaddingValues(pricePadding, pricePadding, pricePadding, pricePadding),
                onValueChange = onUnitPriceChanged,
                leadingContent = {},
                placeholder = "0",
            )
        }
        android.support.v4.media.session.b_2.p(0f, 0, 7, 0L, currentComposer, null)
        val quantityPadding = scaledDp(0)
        // Weight 1 matches the quantity label; the 8 dp horizontal padding is taken from inside
        // that share.
        AppTextField(
            value = quantity,
            modifier = Modifier
                .weight(1f)
                .padding(horizontal = scaledDp(8)),
            keyboardOptions = KeyboardConfig(3, 6, 19),
            singleLine = false,
            maxLines = 1,
            contentPadding = PaddingValues(quantityPadding, quantityPadding, quantityPadding, quantityPadding),
            onValueChange = onQuantityChanged,
        )
        android.support.v4.media.session.b_2.p(0f, 0, 7, 0L, currentComposer, null)
        val onTap = remember(onTypeClick) { { onTypeClick() } }
        // clickableItem comes before padding, so the full 40 dp cell, including its 12 dp padding,
        // responds to taps.
        Box(
            modifier = Modifier
                .height(scaledDp(40))
                .weight(1f)
                .clickableItem(onTap)
                .padding(scaledDp(12)),
            contentAlignment = Alignment.CenterStart,
        ) {
            // Without a unit type, the optional label is shown in the hint color.
            val title = unitType?.title ?: R.string.optional
            // The colour checks unitType?.title again, so a unitType whose title is null shows the
            // optional text in the hint colour.
            AppText(
                text = stringResource(title),
                color = if (unitType?.title != null) Palette.textPrimary else Palette.textHint,
            )
        }
    }
}
