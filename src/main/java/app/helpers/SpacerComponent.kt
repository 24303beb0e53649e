package app.helpers

import V.content
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import co.garrebex.base.data.local.dto.invoice.AttachmentDto
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost

// Library functions gathered under one obfuscated class: each member calls the real library.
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
}
