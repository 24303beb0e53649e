/*
 * Builds view models in one of two ways, chosen by kind. Kind 0 reads a core component and feature
 * graph from a BusinessViewModel delegate and maps class-name strings to providers. It gets the
 * model from a provider or, when the class has an assisted factory, from a creation callback in
 * the extras, and it rejects any missing or conflicting binding. The model then gets a Closeable
 * that calls coordinator.a(). Every other kind finds the Application from a Context delegate and
 * returns a new B9.d_2, and each result is cast to T without a check.
 */
package app.viewmodel

import A9.e_2
import A9.f_2
import A9.h_2
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.Z_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.f0_2
import app.business.BusinessViewModel
import app.di.BindingComponent
import app.di.CoreComponent
import app.di.FeatureGraph
import f8.J_2
import ga.k_2
import java.io.Closeable
import javax.inject.Provider

/**
 * delegate must be a BusinessViewModel when kind is 0 and a Context otherwise; any other type
 * fails with ClassCastException in create.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(val delegate: Any, val kind: Int) : f0_2 {

    override fun <T : d0_2?> create(modelClass: Class<T>, extras: Z1.c_2): T {
        return when (kind) {
            0 -> {
                // A new instance is made on each call, so the Closeable registered on the new
                // model closes this instance alone.
                val coordinator = h_2()
                val builder = delegate as BusinessViewModel
                Z_2.c(extras)
                val component = BindingComponent(
                    builder.coreComponent as CoreComponent,
                    builder.featureGraph as FeatureGraph
                )
                // The object fetched for e_2 is cast to BindingComponent, which supplies every
                // provider field read below.
                val providers = w0.c_2.J(component, e_2::class.java) as e_2 as BindingComponent

                ia.a_2.k(39, "expectedSize")
                // The 39 passed here and to ia.a_2.k matches the 39 entries put below, so adding
                // or removing a view model means keeping these in step.
                val mapBuilder = a5.a_2(39)
                mapBuilder.u("A3.w", providers.a3wProvider)
                mapBuilder.u("V4.a", providers.v4aProvider)
                mapBuilder.u("C3.r", providers.c3rProvider)
                mapBuilder.u("D3.v", providers.d3vProvider)
                mapBuilder.u("E3.m", providers.e3mProvider)
                mapBuilder.u("G3.p", providers.g3pProvider)
                mapBuilder.u("I3.x", providers.i3xProvider)
                mapBuilder.u("J3.u", providers.j3uProvider)
                mapBuilder.u("K3.T", providers.k3TProvider)
                mapBuilder.u("L3.s", providers.l3sProvider)
                mapBuilder.u("M3.K", providers.m3KProvider)
                mapBuilder.u("O3.B", providers.o3BProvider)
                mapBuilder.u("Q3.k", providers.q3kProvider)
                mapBuilder.u("R3.v", providers.r3vProvider)
                mapBuilder.u("U3.i", providers.u3iProvider)
                mapBuilder.u("W3.I", providers.w3IProvider)
                mapBuilder.u("Y3.u", providers.y3uProvider)
                mapBuilder.u("a4.m", providers.a4mProvider)
                mapBuilder.u("c4.n", providers.c4nProvider)
                mapBuilder.u("d4.i", providers.d4iProvider)
                mapBuilder.u("e4.T", providers.e4TProvider)
                mapBuilder.u("h4.k", providers.h4kProvider)
                mapBuilder.u("k4.f", providers.k4fProvider)
                mapBuilder.u("l4.k", providers.l4kProvider)
                mapBuilder.u("n4.r", providers.n4rProvider)
                mapBuilder.u("t4.w", providers.t4wProvider)
                mapBuilder.u("w4.g", providers.w4gProvider)
                mapBuilder.u("x4.A", providers.x4AProvider)
                mapBuilder.u("z4.m", providers.z4mProvider)
                mapBuilder.u("A4.y", providers.a4yProvider)
                mapBuilder.u("B4.q", providers.b4qProvider)
                mapBuilder.u("C4.y", providers.c4yProvider)
                mapBuilder.u("G4.p", providers.g4pProvider)
                mapBuilder.u("M4.l", providers.m4lProvider)
                mapBuilder.u("N4.D", providers.n4DProvider)
                mapBuilder.u("O4.a", providers.o4aProvider)
                mapBuilder.u("P4.h", providers.p4hProvider)
                mapBuilder.u("R4.j", providers.r4jProvider)
                mapBuilder.u("S4.P", providers.s4PProvider)
                // Keys are compared with modelClass.name, so each string must equal the binary
                // name of its view model class; for example, a request for class A3.w finds
                // providers.a3wProvider.
                val viewModelMap = mapBuilder.i()

                if (modelClass !is Class<*>) {
                    throw IllegalArgumentException("Key must be a class")
                }
                val provider = viewModelMap.get(modelClass.name) as Provider<*>?
                val callback = extras.a(f_2.d) as k_2?
                w0.c_2.J(component, e_2::class.java) as e_2
                // Whether the class has an assisted factory decides which of the two creation
                // paths below applies.
                val assistedFactory = J_2.h.get(modelClass)

                val model: d0_2
                // Without an assisted factory, a callback or a missing provider is an error; with
                // one, a provider or a missing callback is an error, so exactly one source creates
                // each model.
                if (assistedFactory == null) {
                    if (callback != null) {
                        throw IllegalStateException(
                            "Found creation callback but class " + modelClass.name
                                    + " does not have an assisted factory specified in @HiltViewModel."
                        )
                    }
                    if (provider == null) {
                        throw IllegalStateException(
                            "Expected the @HiltViewModel-annotated class " + modelClass.name
                                    + " to be available in the multi-binding of @HiltViewModelMap but none was found."
                        )
                    }
                    model = provider.get() as d0_2
                } else {
                    if (provider != null) {
                        throw AssertionError(
                            "Found the @HiltViewModel-annotated class " + modelClass.name
                                    + " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap."
                        )
                    }
                    if (callback == null) {
                        throw IllegalStateException(
                            "Found @HiltViewModel-annotated class " + modelClass.name
                                    + " using @AssistedInject but no creation callback was provided in CreationExtras."
                        )
                    }
                    // The callback receives the assisted factory and returns the model instance.
                    model = callback.invoke(assistedFactory) as d0_2
                }

                // Register the closeable on the model; closed at once when the model is already cleared
                val closeable = Closeable {
                    coordinator.a()
                }
                // When model.a is null, the Closeable is not registered anywhere, and
                // coordinator.a() is never called through it.
                val impl = model.a
                if (impl != null) {
                    if (impl.d) {
                        b2.c_2.a(closeable)
                    } else {
                        // The Closeable is added to impl.c only while holding the monitor of
                        // impl.a.
                        synchronized(impl.a) {
                            impl.c.add(closeable)
                        }
                    }
                }
                model
            }
            else -> {
                // extras are stored in the new A.c_2's b field and reach the result only through
                // this wrapper.
                val wrapper = A.c_2(3, false).also {
                    it.b = extras
                }
                val coreComponent = w0.c_2.J(
                    (delegate as Context).applicationContext.let {
                        // Walks the baseContext chain until an Application appears. If
                        // applicationContext is already one, the loop never runs, and a context
                        // that is neither a wrapper nor an Application throws.
                        var context: Context? = it
                        while (context !is Application)
                            context = if (context is ContextWrapper) context
                                .baseContext else throw IllegalStateException(
                                    "Could not find an Application in the given context: $it"
                                )

                        context
                    },
                    B9.c_2::class.java
                ) as B9.c_2 as CoreComponent

                // modelClass is not consulted here, so the same kind of object is returned
                // whatever class was requested.
                B9.d_2(FeatureGraph(coreComponent.self), wrapper)
            }
        } as T
    }
}
