/*
 * Scope that fans each lookup out over nested scopes. Every method reads x_2.a as an iterator,
 * casts each element to CompositeScope and calls the same method on it with the same arguments.
 * The collect methods write into the ArrayList or V9.b_2 collector the caller passes in, so
 * results arrive in iteration order and entries repeated across scopes stay in the list. The get
 * methods start an empty ArrayList, pass it with each element's result to w_2.B0 and return it.
 * When the iterator yields nothing, no collect call adds anything and every get method returns an
 * empty list.
 */
package scope

import U9.w_2
import U9.x_2

import Va.f_2

import java.util.ArrayList

// Forwards every call to each provider yielded by the shared iterator.
class CompositeScope : PredicateEmitContinuation {

    override fun collectClassifiersByName(contextReceiver0: Ia.e_2, thisDescriptor: Ha.c_2, name: f_2, arrayList: ArrayList<Any?>) {
        // An element that is not a CompositeScope makes this cast throw ClassCastException.
        val iterator: Iterator<*> = x_2.a
        while (iterator.hasNext()) {
            (iterator.next() as CompositeScope).collectClassifiersByName(contextReceiver0, thisDescriptor, name, arrayList)
        }
    }

    override fun collectFunctionNames(contextReceiver0: Ia.e_2, thisDescriptor: wa.e_2, arrayList: ArrayList<Any?>) {
        val iterator: Iterator<*> = x_2.a
        while (iterator.hasNext()) {
            (iterator.next() as CompositeScope).collectFunctionNames(contextReceiver0, thisDescriptor, arrayList)
        }
    }

    override fun collectFunctionsByName(contextReceiver0: Ia.e_2, thisDescriptor: wa.e_2, name: f_2, arrayList: ArrayList<Any?>) {
        val iterator: Iterator<*> = x_2.a
        while (iterator.hasNext()) {
            (iterator.next() as CompositeScope).collectFunctionsByName(contextReceiver0, thisDescriptor, name, arrayList)
        }
    }

    /**
     * Properties go to a V9.b_2 collector rather than an ArrayList; every element receives the
     * same collector.
     */
    override fun collectPropertiesByName(contextReceiver0: Ia.e_2, thisDescriptor: wa.e_2, name: f_2, collector: V9.b_2) {
        val iterator: Iterator<*> = x_2.a
        while (iterator.hasNext()) {
            (iterator.next() as CompositeScope).collectPropertiesByName(contextReceiver0, thisDescriptor, name, collector)
        }
    }

    /**
     * The list is new on each call, so callers own the result.
     */
    override fun getFunctionNames(contextReceiver0: Ia.e_2, thisDescriptor: wa.e_2): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val iterator: Iterator<*> = x_2.a
        while (iterator.hasNext()) {
            w_2.B0(arrayList, (iterator.next() as CompositeScope).getFunctionNames(contextReceiver0, thisDescriptor))
        }
        return arrayList
    }

    override fun getNestedClassNames(contextReceiver0: Ia.e_2, thisDescriptor: Ha.c_2): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val iterator: Iterator<*> = x_2.a
        while (iterator.hasNext()) {
            w_2.B0(arrayList, (iterator.next() as CompositeScope).getNestedClassNames(contextReceiver0, thisDescriptor))
        }
        return arrayList
    }

    override fun getPropertyNames(contextReceiver0: Ia.e_2, thisDescriptor: wa.e_2): ArrayList<Any?> {
        val arrayList = ArrayList<Any?>()
        val iterator: Iterator<*> = x_2.a
        while (iterator.hasNext()) {
            w_2.B0(arrayList, (iterator.next() as CompositeScope).getPropertyNames(contextReceiver0, thisDescriptor))
        }
        return arrayList
    }
}
