package G3

import app.createaccount.ActionReference
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model's input (postAction), as the decompiled screens build it: the reference's
 * metadata, then [kind], the entry of the reference group (app.createaccount.ActionReference) whose call it makes.
 */
class n_2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = ActionReference(kind, boundReceiver)(p1)
}
