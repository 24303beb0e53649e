package component

import androidx.lifecycle.SavedStateHandle
import app.di.BindingComponent
import app.di.CoreComponent
import app.di.FeatureGraph
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder

// The view-model component builder (kind 1) Hilt's HiltViewModelFactory asks for: a new BindingComponent per view model.
class BusinessViewModel(val coreComponent: CoreComponent, val featureGraph: FeatureGraph, val kind: Int) :
    ViewModelComponentBuilder {
    override fun savedStateHandle(handle: SavedStateHandle) = this

    override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this

    override fun build() = BindingComponent(coreComponent, featureGraph)
}
