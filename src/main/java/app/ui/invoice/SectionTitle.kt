package app.ui.invoice

import androidx.compose.runtime.Composable

/** A section's title (the settings sections' SectionTitle). */
@Composable
fun SectionTitle(text: String) = invoice.ui.helpers.SectionTitle(text)
