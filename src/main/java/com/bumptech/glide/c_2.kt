package com.bumptech.glide

import V.composed
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.viewModel

/** Not Glide: R8 put lifecycle-viewmodel-compose's viewModel() here. W = viewModel(class, owner, factory, extras). */
object c_2 {
    @JvmStatic
    fun <VM : ViewModel> W(cls: Class<VM>, owner: ViewModelStoreOwner, factory: ViewModelProvider.Factory?, extras: CreationExtras, composer: Composer): VM =
        composer.composed { viewModel(cls, owner, null, factory, extras) }
}
