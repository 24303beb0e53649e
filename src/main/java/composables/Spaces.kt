package composables

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import kotlinx.coroutines.flow.StateFlow

/** Space across a row and down a column, in dp (the app's spacers). */
@Composable
fun HorizontalSpace(width: Float) = HorizontalSpacer(width.dp)

@Composable
fun VerticalSpace(height: Float) = VerticalSpacer(height.dp)

/** A state flow's value as Compose state (collectAsState). */
@Composable
fun <T> collectState(flow: StateFlow<T>): State<T> = flow.collectAsState()
