/*
 * Wraps Holder.declaresDefaultValue as a one-argument callable reference: invoke casts its
 * argument to Holder and returns the Boolean result, while name, owner and signature describe that
 * target for reflection; INSTANCE is the shared arity-1 object.
 */
package app.data.convert

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import params.Holder

class DeclaresDefaultValueFunction(arity: Int) : FunctionReference(arity), (Any?) -> Any? {

    companion object {
        @JvmField
        val INSTANCE = DeclaresDefaultValueFunction(1)
    }

    override val name: String
        get() = "declaresDefaultValue"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(Holder::class.java)

    override fun getSignature(): String = "declaresDefaultValue()Z"

    override fun invoke(p1: Any?): Any? {
        val holder = p1 as Holder
        return holder.declaresDefaultValue()
    }

}
