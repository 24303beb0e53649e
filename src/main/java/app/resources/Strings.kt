package app.resources

import androidx.compose.runtime.Composer
import app.compose.runtime.ComposeResources

/** stringResource with its caller's composer (ComposeResources.getString), for callers whose composer is typed nullable. */
fun getString(id: Int, composer: Composer?): String = ComposeResources.getString(id, composer!!)
