package L

import V.o_2
import V.t
import app.di.CoreComponent
import app.di.ServiceProvider
import dagger.internal.DoubleCheck
import javax.inject.Provider

/** Outlined steps of an inlined Layout call. */
object i_2 {
    /** Sets the node's composite key hash: updateRememberedValue(key) then apply(hash, set). */
    @JvmStatic fun <T> q(key: Int, composer: o_2, hash: Int, set: T.(Int) -> Unit) {
        composer.updateRememberedValue(key)
        composer.apply(hash, set)
    }

    /** Closes four groups in order: end(a), end(b), end(c), end(d) (true = a node). */
    @JvmStatic fun s(composer: o_2, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
        composer.t(a)
        composer.t(b)
        composer.t(c)
        composer.t(d)
    }

    /** The component's single instance of binding id, made once by ServiceProvider. */
    @JvmStatic fun c(component: CoreComponent, id: Int): Provider<Any> = DoubleCheck.provider(ServiceProvider(component, id))
}
