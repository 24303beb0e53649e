/*
 * Implements many unrelated callback and converter interfaces in one class, with the constructor's
 * kind deciding which target each method calls. Each method checks only the kinds it expects and
 * sends every other kind to its final branch, so a kind meant for one interface quietly gets a
 * default when it is used through another. The five shared instances in the companion carry kinds
 * 0 to 4, which are the values dispatch tells apart.
 */
package core.dispatch

import android.content.Context

import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender
import com.google.firebase.database.collection.ImmutableSortedMap
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.auth.FirebaseAppCheckTokenProvider
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.core.Transaction
import com.google.firebase.firestore.util.Listener
import com.google.firebase.firestore.util.Util
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.firebase.platforminfo.LibraryVersionComponent

import org.apache.commons.io.function.IOFunction

import C2.s_2
import C2.u_2

/**
 * One callback object for many listener interfaces; [kind] selects the behaviour.
 */
class CallbackDispatcher(@JvmField val kind: Int) :
    F7.x_2,
    OnFailureListener,
    U6.i_2,
    IOFunction<Any?, Any?>,
    LibraryVersionComponent.VersionExtractor<Context>,
    U6.f_2,
    ImmutableSortedMap.Builder.KeyTranslator<Any?, Any?>,
    Continuation<Any?, Any?>,
    Listener<Any?>,
    OnSuccessListener<Any?> {

    private fun handleException(e: Exception) {}

    /**
     * Ignores the exception whatever the kind.
     */
    override fun a(e: Exception) {}

    /**
     * Kinds 14 and 19 have their own targets, and every other kind treats the value as a messaging
     * event and returns its bytes.
     */
    override fun apply(value: Any?): Any? {
        return when (kind) {
            14 -> IOFunction.c(value)
            19 -> DataTransportCrashlyticsReportSender.a(value as CrashlyticsReport)
            else -> (value as MessagingClientEventExtension).toByteArray()
        }
    }

    /**
     * Kinds 7 to 9 build a fresh selection from the layout, and the remaining kinds adjust the
     * existing selection by moving one end.
     */
    fun adjustSelection(layout: D0.o_2): M.n_2 {
        when (kind) {
            7 -> {
                val info = layout.d as M.l_2
                return M.n_2(info.c(info.b), info.c(info.c), info.k() == 1)
            }

            8 -> return e6.g_2.w(layout, M.o_2.c)
            9 -> return e6.g_2.w(layout, M.o_2.b)
            else -> {
                var selection = layout.c as M.n_2?
                if (selection == null) {
                    selection = e6.g_2.w(layout, M.o_2.c)
                } else {
                    val info = layout.d as M.l_2
                    val isStartHandle = layout.b
                    val oldEnd = selection.b
                    val oldStart = selection.a
                    val updated: M.m_2
                    val newStart: M.m_2
                    val newEnd: M.m_2
                    val previous: M.m_2
                    // layout.b chooses which end moves, and the other end is kept as it is.
                    if (isStartHandle) {
                        updated = e6.g_2.z(layout, info, oldStart)
                        newStart = updated
                        newEnd = oldEnd
                        previous = oldStart
                    } else {
                        updated = e6.g_2.z(layout, info, oldEnd)
                        newStart = oldStart
                        newEnd = updated
                        previous = oldEnd
                    }
                    // If the moved end comes back unchanged, the old selection is returned as it
                    // is and no rebuild happens.
                    if (updated != previous) {
                        // Because && binds tighter than ||, a k() of 1 always marks the selection
                        // crossed, while a k() of 3 needs start past end: with newStart.b 5 and
                        // newEnd.b 2 it is true, and with 2 and 5 it is false.
                        val crossed = info.k() == 1 || info.k() == 3 && newStart.b > newEnd.b
                        selection = e6.g_2.a0(M.n_2(newStart, newEnd, crossed), layout)
                    }
                }
                return selection
            }
        }
    }

    /**
     * Kinds 15 to 17 each pick their own reader, and any other kind uses
     * FirebaseCommonRegistrar.a.
     */
    override fun extract(context: Context): String {
        return when (kind) {
            15 -> FirebaseCommonRegistrar.c(context)
            16 -> FirebaseCommonRegistrar.b(context)
            17 -> FirebaseCommonRegistrar.d(context)
            else -> FirebaseCommonRegistrar.a(context)
        }
    }

    /**
     * Kinds 0 to 2 pass the argument on, kind 3 calls a(), and every higher kind calls b() without
     * it.
     */
    fun dispatch(target: s_2, argument: u_2) {
        when (kind) {
            0 -> target.d(argument)
            1 -> target.f(argument)
            2 -> target.e(argument)
            3 -> target.a()
            else -> target.b()
        }
    }

    override fun onFailure(e: Exception) {}

    /**
     * Casts the result to I9.j and calls halfClose on it, whatever the kind.
     */
    override fun onSuccess(result: Any?) {
        (result as I9.j).halfClose()
    }

    override fun onValue(value: Any?) {
        FirestoreClient.m(value as String)
    }

    /**
     * Kinds 21, 22, 24, 26 and 27 have their own handlers, and any other kind, such as 23 or 25,
     * ends in FcmBroadcastProcessor.c.
     */
    @Throws(FirebaseFirestoreException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            21 -> FirebaseAppCheckTokenProvider.c(task)
            22 -> FirestoreClient.h(task)
            24 -> Transaction.b(task)
            26 -> Util.e(task)
            27 -> FcmBroadcastProcessor.d(task)
            else -> FcmBroadcastProcessor.c(task)
        }
    }

    /**
     * Behaves the same for every kind.
     */
    override fun translate(key: Any?): Any? {
        return ImmutableSortedMap.Builder.a(key)
    }

    /**
     * Shared instances for kinds 0 to 4, which dispatch maps to d, f, e, a and b in turn.
     */
    companion object {
        @JvmField
        val FIRST = CallbackDispatcher(0)

        @JvmField
        val SECOND = CallbackDispatcher(1)

        @JvmField
        val THIRD = CallbackDispatcher(2)

        @JvmField
        val FOURTH = CallbackDispatcher(3)

        @JvmField
        val FIFTH = CallbackDispatcher(4)
    }
}
