/*
 * Serves as the Android application that owns a generated component manager, reads one StateFlow
 * binding from its component at startup and exposes itself statically; onCreate runs initComponent
 * before storing instance, so neither is set until startup finishes.
 */
package co.garrebex.base

import android.app.Application
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.cyneza.CynezaState
import app.di.CoreComponent
import di.DefaultTransitionSet
import kotlinx.coroutines.flow.StateFlow
import viewmodel.EstimateViewModel

class App : Application(), GeneratedComponentManager<Any> {
    /**
     * Limits the component lookup to one run; the super.onCreate call below is not guarded by it.
     */
    private var initialized = false
    private val componentProvider = ApplicationComponentManager(EstimateViewModel(this, 13))

    /**
     * Reading this before initComponent has run throws, since it is lateinit.
     */
    lateinit var appComponent: StateFlow<*>

    // The store state, binding 0 (CynezaManager.stateView), under the name the screens read.
    @Suppress("UNCHECKED_CAST")
    val cynezaStateFlow get() = appComponent as StateFlow<CynezaState>

    companion object {
        lateinit var instance: App
        val app get() = instance
    }

    override fun generatedComponent(): Any {
        return componentProvider.generatedComponent()
    }

    fun initComponent() {
        if (!initialized) {
            initialized = true
            appComponent =
                ((componentProvider.generatedComponent() as CoreComponent) as DefaultTransitionSet).factory0.get() as StateFlow<*>
        }
        super.onCreate()
    }

    override fun onCreate() {
        initComponent()
        instance = this
    }
}
