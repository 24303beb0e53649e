package viewmodel

import C9.a_2
import app.di.CoreComponent
import app.format.rules.RulesConfiguration
import co.garrebex.base.App
import dagger.hilt.android.internal.managers.ComponentSupplier

// The supplier App hands to Hilt's ApplicationComponentManager (kind 13): it builds the app component.
class EstimateViewModel(private val app: App, private val kind: Int) : ComponentSupplier {
    override fun get(): Any = CoreComponent(a_2(app), RulesConfiguration())
}
