/*
 * Acts as a one-argument lambda that casts its input to Descriptor and returns its value(), with
 * INSTANCE as the shared object.
 */
package app.data.convert

import descriptors.Descriptor
import kotlin.jvm.internal.Lambda

class DescriptorValueFunction(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    companion object {
        @JvmField
        val INSTANCE = DescriptorValueFunction(1)
    }

    override fun invoke(p1: Any?): Any? {
        val item = p1 as Descriptor
        return item.value()
    }
}
