/*
 * Acts as a DescriptorVisitor whose behaviour is picked by kind, with the answer carried between
 * calls in the mutable state object. For kind 0 that is an ObjectRef holding the first accepted
 * descriptor, for kind 1 an ObjectRef holding the visibility found for a signature, and otherwise
 * a BooleanArray whose first slot records a match. beforeChildren returns false once an answer is
 * stored, afterChildren collects descriptors for kind 0, and result turns the state into the final
 * value. target holds either the predicate or, for kind 1, the member name passed with the class
 * descriptor to SignatureUtils.
 */
package app.data.convert

import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import java.io.Serializable
import kotlin.jvm.internal.Ref
import signatures.SignatureUtils
import traversal.DescriptorVisitor
import visibility.Visibility
import visibility.VisibilityRules

/**
 * Traversal handler with three modes:
 * 0 keeps the first descriptor accepted by a predicate,
 * 1 looks up the visibility of a class member signature,
 * any other value stops once a predicate has matched.
 */
class DescriptorFilter : DescriptorVisitor<Any?, Any?> {

    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    @JvmField
    val state: Serializable

    /**
     * The caller chooses kind and must pass a matching state: an ObjectRef for kinds 0 and 1, and
     * a BooleanArray with at least one slot otherwise. The methods cast without checking, so a
     * mismatch fails at the first call.
     */
    constructor(target: Any?, state: Serializable, kind: Int) : super() {
        this.kind = kind
        this.target = target
        this.state = state
    }

    /**
     * Shortcut for kind 0, where result starts empty and receives the first descriptor the
     * predicate accepts.
     */
    constructor(result: Ref.ObjectRef<*>, predicate: (Any?) -> Any?) : super() {
        kind = 0
        state = result
        target = predicate
    }

    @Suppress("UNCHECKED_CAST")
    override fun afterChildren(current: Any?) {
        when (kind) {
            0 -> {
                val descriptor = current as DeclarationDescriptor
                val result = state as Ref.ObjectRef<Any?>
                // Checking element first keeps the earliest accepted descriptor, and the
                // short-circuit means the predicate is no longer called once one is stored.
                if (result.element == null && (target as (Any?) -> Any?).invoke(descriptor) as Boolean) {
                    result.element = descriptor
                }
            }
            else -> {
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun beforeChildren(current: Any?): Boolean {
        return when (kind) {
            0 -> {
                current as DeclarationDescriptor
                (state as Ref.ObjectRef<*>).element == null
            }
            1 -> {
                val javaClassDescriptor = current as ClassDescriptor
                val signature = SignatureUtils.signature(javaClassDescriptor, target as String)
                val result = state as Ref.ObjectRef<Visibility?>
                // The lists are checked in the order hidden, visible, dropped, so a signature
                // found in several lists takes the first match. A signature in none leaves element
                // null, and true is returned.
                if (VisibilityRules.hiddenSignatures.contains(signature)) {
                    result.element = Visibility.HIDDEN
                } else if (VisibilityRules.visibleSignatures.contains(signature)) {
                    result.element = Visibility.VISIBLE
                } else if (VisibilityRules.droppedSignatures.contains(signature)) {
                    result.element = Visibility.DROP
                }
                // Keep traversing until a visibility has been found.
                result.element == null
            }
            else -> {
                // The predicate runs on every node reached, and a true result is stored in
                // found[0].
                val matched = (target as (Any?) -> Any?).invoke(current) as Boolean
                val found = state as BooleanArray
                if (matched) {
                    found[0] = true
                }
                // Returns false once any node has matched, including this one; found[0] stays true
                // afterwards for result to report.
                !found[0]
            }
        }
    }

    override fun result(): Any? {
        return when (kind) {
            0 -> (state as Ref.ObjectRef<*>).element as DeclarationDescriptor?
            1 -> {
                // A null element means no rule list held the signature, which is reported as
                // NOT_CONSIDERED.
                val visibility = (state as Ref.ObjectRef<*>).element as Visibility?
                visibility ?: Visibility.NOT_CONSIDERED
            }
            else -> (state as BooleanArray)[0]
        }
    }

}
