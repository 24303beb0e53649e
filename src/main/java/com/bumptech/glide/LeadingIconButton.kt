package com.bumptech.glide

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The pill button with an icon before its text (the expenses list's scan and create buttons). */
@Composable
fun o(modifier: Modifier = Modifier, text: String, leadingIcon: @Composable () -> Unit, onClick: () -> Unit) = Button(onClick, modifier) {
    leadingIcon()
    Text(text, Modifier.padding(start = 8.dp))
}
