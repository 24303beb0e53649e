package app.helpers

import V.content
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.lazy.LazyColumn
import app.expense.screen.LazyListBuilder
import app.ui.components.VerticalSpacer
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

// Library functions gathered under one obfuscated class: each member calls the real library; route targets and list
// and spacer composer forms the decompiled code calls under this name.
object SpacerComponent {
    @Composable
    fun navHost(navController: NavHostController, startDestination: String, builder: (NavGraphBuilder) -> Any?) =
        NavHost(navController, startDestination) { builder(this) }

    /** Route target of navigation/AttachmentRoute (add_photo), which hands its composer in (a null view model is the default's). */
    @Suppress("UNUSED_PARAMETER")
    fun AddPhotoScreen(navController: NavHostController, attachment: AttachmentDto?, viewModel: Any?, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.invoice.attachment.AddPhotoScreen(navController, attachment) }
    /** A vertical Spacer [size] dp high, in decompiled form (bit 0 of [defaults]: size left at its default, 0). */
    @JvmStatic fun Spacer(size: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.content { app.ui.components.VerticalSpacer(if (defaults and 1 != 0) 0f else size) }

    /** The client's invoices in decompiled form (ScreenContentRenderer 2): each year's sticky header over its invoices (LazyListBuilder 2). */
    @Suppress("UNUSED_PARAMETER")
    fun clientInvoiceList(onItemClick: (Any?) -> Any?, onDeleteItemClick: (Any?) -> Any?, groups: List<*>, composer: Composer, changed: Int) =
        composer.content { LazyColumn { LazyListBuilder(groups, { onItemClick(it) }, { onDeleteItemClick(it) }, 2)(this) } }

    /** The forms' vertical spacer in decompiled form (bit 1 of [defaults]: the default height, app.ui.components.VerticalSpacer's). */
    @Suppress("UNUSED_PARAMETER")
    fun spacer(height: Float, composer: Composer, changed: Int, defaults: Int) =
        composer.content { if (defaults and 1 != 0) VerticalSpacer() else VerticalSpacer(height) }

    /** The forms' default vertical space (app.ui.components.VerticalSpacer), as the client edit form calls it: SpacerComponent(). */
    @Composable
    operator fun invoke() = app.ui.components.VerticalSpacer()
}
