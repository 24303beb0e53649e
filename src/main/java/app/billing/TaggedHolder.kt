/*
 * Packs many unrelated roles into one type: each constructor fixes an integer kind and puts that
 * role's two objects in primary and secondary, and the interface methods cast those fields back to
 * the types their role stored. The roles include OkHttp callback adapters, signature verifiers
 * over java.security.Signature, a billing event logger, a grouped linked map with
 * get/put/removeLast, an identity-keyed attribute builder, a slot reuse policy and a cancellable
 * scheduled task. A few methods (f, getOutputStream, toString, getDigest) switch on kind, while
 * the rest assume the caller built the matching role. Calling a method meant for another role
 * fails with a ClassCastException or a null cast.
 */
package app.billing

import A5.S_2
import A5.U_2
import B0.i0_2
import B0.j0_2
import D0.r0_2
import He.c0_2
import I9.D0_2
import I9.z0_2
import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.MutableState
import com.facebook.login.LoginClient
import com.facebook.login.WebLoginMethodHandler
import com.facebook.login.WebViewLoginMethodHandler
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.internal.play_billing.zzga
import com.google.android.gms.internal.play_billing.zzge
import com.google.android.gms.internal.play_billing.zzgu
import com.google.android.gms.internal.play_billing.zzhd
import com.google.android.gms.internal.play_billing.zzhe
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.io.IOException
import java.io.OutputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Type
import java.security.MessageDigest
import java.security.Signature
import java.security.SignatureException
import java.util.IdentityHashMap
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledFuture
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

// Multi-purpose holder: [kind] selects the role an instance plays, [primary] and [secondary] hold its state.
open class TaggedHolder : S_2, s6.J_2, Bd.b_2, Bd.a_2, j0_2, Fa.B_2, com.bumptech.glide.load.data.d_2,
    He.g_2, He.h_2, Callback, androidx.work.t_2, OnCompleteListener<Any?> {

    /**
     * Set once by every constructor and never changed; selects the branch taken in f,
     * getOutputStream, toString and getDigest.
     */
    @JvmField
    val kind: Int

    /**
     * First state slot; its type depends entirely on which constructor ran, so every reader casts
     * it.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Second state slot; for the attribute builder it is null until set is first called and again
     * after build.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * first is stored in secondary and second in primary, the reverse of the (primary, secondary,
     * kind) constructor, so the two are not interchangeable.
     */
    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        secondary = first
        primary = second
    }

    /**
     * Hands the failure to the executor held in field a of the object in secondary, together with
     * the callback from primary, so the callback runs on that executor rather than on the calling
     * thread; onResponse below does the same with a different final argument.
     */
    override fun onFailure(call: He.e_2, t: Throwable) {
        (secondary as He.o_2).a.execute(B6.b_2(this, primary as He.h_2, t, 3))
    }

    override fun onResponse(call: He.e_2, response: He.T_2) {
        (secondary as He.o_2).a.execute(B6.b_2(this, primary as He.h_2, response, 2))
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Exceptions thrown by the callback are reported through c0_2.r and printed but never
     * rethrown, so they do not escape into OkHttp.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (primary as He.h_2).onFailure(secondary as He.B_2, e)
        } catch (t: Throwable) {
            c0_2.r(t)
            t.printStackTrace()
        }
    }

    /**
     * The raw response is first converted with okHttpCall.c; if that conversion throws, the
     * callback gets onFailure instead and the method returns early, so each response leads to
     * exactly one of onResponse or onFailure.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = primary as He.h_2
        val okHttpCall = secondary as He.B_2
        val parsed: He.T_2 = try {
            okHttpCall.c(response)
        } catch (t: Throwable) {
            c0_2.r(t)
            try {
                callback.onFailure(okHttpCall, t)
            } catch (t2: Throwable) {
                c0_2.r(t2)
                t2.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(okHttpCall, parsed)
        } catch (t: Throwable) {
            c0_2.r(t)
            t.printStackTrace()
        }
    }

    constructor(primary: Any?, secondary: Any?, kind: Int) {
        this.kind = kind
        this.primary = primary
        this.secondary = secondary
    }

    /**
     * Kind 12: a single-signature verifier; the signature is reachable both directly from primary
     * and through the stream in secondary that getOutputStream returns.
     */
    constructor(signature: Signature) {
        kind = 12
        primary = signature
        val stream = Cd.d_2(5)
        stream.b = signature
        secondary = stream
    }

    /**
     * Kind 11: leading null entries are skipped. An empty array or one holding only nulls throws.
     * For [null, s1, null, s2], s1 gets the first stream and s2 is chained onto it, while the
     * nulls are ignored.
     */
    @Throws(Bd.h_2::class)
    constructor(signatures: Array<Signature?>) {
        kind = 11
        primary = signatures
        var index = 0
        while (index < signatures.size && signatures[index] == null) {
            index++
        }
        if (index == signatures.size) {
            throw Bd.h_2("no matching signature found in composite")
        }
        val first = Cd.d_2(5)
        first.b = signatures[index]
        secondary = first
        index++
        // Chain one stream per remaining non-null signature.
        while (index != signatures.size) {
            val signature = signatures[index]
            if (signature != null) {
                val stream = Cd.d_2(5)
                stream.b = signature
                secondary = pe.b_2(secondary as OutputStream, stream)
            }
            index++
        }
    }

    /**
     * Kind 1: if setting up the transport fails, logger.b is set to true and construction still
     * succeeds; clientInfo is attached to every event that log sends.
     */
    constructor(context: Context, clientInfo: zzgu) {
        kind = 1
        val logger = U_2(0)
        try {
            X6.t_2.b(context)
            logger.c = X6.t_2.a().c(V6.a_2.e).a("PLAY_BILLING_LIBRARY", U6.c_2("proto"), S9.c_2(1))
        } catch (t: Throwable) {
            logger.b = true
        }
        secondary = logger
        primary = clientInfo
    }

    /**
     * Kind 8: requireMeasurePolicy later reads secondary as a MutableState and throws while its
     * value is null.
     */
    constructor(node: androidx.compose.ui.node.a_2) {
        kind = 8
        primary = node
        secondary = V.p_2.O(null, V.M_2.e)
    }

    /**
     * Kind 3: the class loader that findKotlinClassOrContent searches.
     */
    constructor(classLoader: ClassLoader) {
        kind = 3
        primary = classLoader
        secondary = jb.d_2()
    }

    constructor(status: z0_2, value: Any?) {
        kind = 28
        A6.b_2.y(status, "status")
        primary = status
        secondary = value
    }

    /**
     * Kinds without an entry here fall into the else branch and get two D0.o_2 sets, which add and
     * isNotEmpty rely on.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            10 -> primary = X.f_2(arrayOfNulls<androidx.compose.ui.node.a_2>(16))
            14 -> {
                primary = X.f_2(arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any?>()
            }
            18 -> {
                primary = HashMap<Any?, Any?>()
                secondary = HashMap<Any?, Any?>()
            }
            23 -> {
                primary = androidx.lifecycle.F_2()
                secondary = S2.k_2()
                // Must run after both fields are assigned, because markState casts primary and
                // secondary.
                markState(androidx.work.t_2.n2)
            }
            // Kind 24: primary is the sentinel head of a circular doubly linked list and secondary
            // maps each key to its list entry.
            24 -> {
                primary = I5.d_2(null)
                secondary = HashMap<Any?, Any?>()
            }
            else -> {
                primary = D0.o_2(0)
                secondary = D0.o_2(0)
            }
        }
    }

    constructor(states: Map<*, *>) {
        kind = 16
        primary = states
        secondary = lb.l_2("Java nullability annotation states").c(B0.C_2(this, 14))
    }

    /**
     * Kind 15: secondary is a scratch map that g clears and refills on every call.
     */
    constructor(factory: F.t_2) {
        kind = 15
        primary = factory
        secondary = LinkedHashMap<Any?, Int>()
    }

    /**
     * Kind 26: secondary starts null and is created lazily by set.
     */
    constructor(attributes: I9.b_2) {
        kind = 26
        primary = attributes
    }

    /**
     * Kind 29: pairs a task flag with its future so cancel can stop both.
     */
    constructor(task: D0_2, future: ScheduledFuture<*>) {
        kind = 29
        primary = task
        A6.b_2.y(future, "future")
        secondary = future
    }

    /**
     * Keys are compared by identity, so two equal but distinct key objects make separate entries.
     * Values stay pending until build merges them over the base attributes.
     */
    fun set(key: I9.a_2, value: Any?) {
        if (secondary == null) {
            secondary = IdentityHashMap<Any?, Any?>(1)
        }
        @Suppress("UNCHECKED_CAST")
        (secondary as IdentityHashMap<Any?, Any?>).put(key, value)
    }

    /**
     * Every state is recorded in primary. Only states of type s_2 or q are also passed to the
     * future, through i or through j with state.c; any other state is only recorded.
     */
    fun markState(state: g6.c_2) {
        (primary as androidx.lifecycle.F_2).i(state)
        val future = secondary as S2.k_2
        if (state is androidx.work.s_2) {
            future.i(state)
        } else if (state is androidx.work.q) {
            future.j(state.c)
        }
    }

    /**
     * A null event is ignored. Any failure while building or sending is logged under BillingLogger
     * and swallowed, so logging never throws into the caller.
     */
    fun log(event: zzga?) {
        if (event == null) {
            return
        }
        try {
            val builder: zzhd = zzhe.zzy()
            builder.zzn(primary as zzgu)
            builder.zzl(event)
            (secondary as U_2).v(builder.zzf() as zzhe)
        } catch (t: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * Same flow as the other overload, but the event is attached with zzm instead of zzl.
     */
    fun log(event: zzge?) {
        if (event == null) {
            return
        }
        try {
            val builder: zzhd = zzhe.zzy()
            builder.zzn(primary as zzgu)
            builder.zzm(event)
            (secondary as U_2).v(builder.zzf() as zzhe)
        } catch (t: Throwable) {
            zzb.zzl("BillingLogger", "Unable to log.", t)
        }
    }

    /**
     * secondary must be another TaggedHolder whose primary is the Cd.c_2 used by
     * createVerifierOutput. The key comes from primary's nested key info, and an IOException from
     * key conversion is rethrown as Bd.h_2.
     */
    @Throws(Bd.h_2::class)
    override fun a(algorithm: Pc.a_2): Bd.a_2 {
        val verifierBuilder = secondary as TaggedHolder
        try {
            val keyInfo = (primary as Rc.c_2).a.b.j
            val stream = createVerifierOutput(verifierBuilder, algorithm, createPublicKey(keyInfo))
            val verifier = A.c_2(5, false)
            verifier.b = stream
            return verifier
        } catch (e: IOException) {
            throw Bd.h_2("exception on setup: $e", e)
        }
    }

    override fun b(): Type {
        return primary as Type
    }

    /**
     * Results are ignored unless the generator's current load data is this very object (identity
     * check), so late results from a replaced load are dropped. Non-null data accepted by
     * diskCacheStrategy.c is stored in generator.e and generator.b.c() is called; otherwise the
     * data goes straight to generator.b.b with its key and source.
     */
    override fun c(data: Any?) {
        val generator = secondary as H5.F_2
        val loadData = primary as L5.o_2
        val current = generator.f
        if (current != null && current === loadData) {
            val diskCacheStrategy = generator.a.p
            if (data != null && diskCacheStrategy.c(loadData.c.d())) {
                generator.e = data
                generator.b.c()
            } else {
                val key = loadData.a
                val fetcher = loadData.c
                val dataSource = fetcher.d()
                val originalKey = generator.h
                generator.b.b(key, data, fetcher, dataSource, originalKey)
            }
        }
    }

    /**
     * With no executor in secondary, the call is returned unwrapped.
     */
    override fun d(call: He.B_2): Any {
        val executor = secondary as Executor?
        return if (executor != null) He.o_2(executor, call) else call
    }

    override fun e(values: Bundle?, error: d6.k_2?) {
        val handler: WebLoginMethodHandler = primary as WebViewLoginMethodHandler
        val request = secondary as LoginClient.Request
        handler.n(request, values, error)
    }

    /**
     * Kind 11 parses expected as a sequence and checks element i against signature i. A failure
     * does not stop the loop, so every non-null signature still runs, and one false makes the
     * result false. The sequence must not have more elements than the signature array.
     * SignatureException is rethrown as Bd.j in both branches.
     */
    override fun f(expected: ByteArray): Boolean {
        when (kind) {
            11 -> {
                var failed: Boolean
                try {
                    val sequence = kc.y_2.x(expected)
                    failed = false
                    var i = 0
                    while (i != sequence.size()) {
                        @Suppress("UNCHECKED_CAST")
                        val signature = (primary as Array<Signature?>)[i]
                        if (signature != null && !signature.verify(kc.b_2.x(sequence.z(i)).w())) {
                            failed = true
                        }
                        i++
                    }
                } catch (e: SignatureException) {
                    throw Bd.j("exception obtaining signature: " + e.message, e)
                }
                return !failed
            }
            else -> {
                try {
                    return (primary as Signature).verify(expected)
                } catch (e: SignatureException) {
                    throw Bd.j("exception obtaining signature: " + e.message, e)
                }
            }
        }
    }

    /**
     * Counts start from zero on each call because the map is cleared first. Example: nine slots of
     * type A and two of type B leave seven A slots and both B slots; the last two A slots are
     * removed from slotIds.
     */
    override fun g(slotIds: i0_2) {
        @Suppress("UNCHECKED_CAST")
        val countPerType = secondary as LinkedHashMap<Any?, Int>
        countPerType.clear()
        val iterator = slotIds.a.iterator()
        while (iterator.hasNext()) {
            val slotId = iterator.next()
            val type = (primary as F.t_2).b(slotId)
            val count = countPerType.get(type) ?: 0
            // At most 7 slots of one content type are kept for reuse.
            if (count == 7) {
                iterator.remove()
                continue
            }
            countPerType.put(type, count + 1)
        }
    }

    /**
     * Kind 11 returns the chained stream built by the array constructor. Kind 12 throws if
     * secondary is null, and every other kind returns secondary as a Cd.d_2.
     */
    override fun getOutputStream(): OutputStream {
        when (kind) {
            5 -> return secondary as Cd.d_2
            11 -> return secondary as OutputStream
            12 -> {
                val stream = secondary as Cd.d_2?
                if (stream == null) {
                    throw IllegalStateException("verifier not initialised")
                }
                return stream
            }
            else -> return secondary as Cd.d_2
        }
    }

    /**
     * Failure counterpart of c, with the same identity check; the exception is passed on with the
     * original key, fetcher and data source.
     */
    override fun h(e: Exception) {
        val generator = secondary as H5.F_2
        val loadData = primary as L5.o_2
        val current = generator.f
        if (current != null && current === loadData) {
            val originalKey = generator.h
            val fetcher = loadData.c
            val dataSource = fetcher.d()
            generator.b.d(originalKey, e, fetcher, dataSource)
        }
    }

    override fun i(): Rc.c_2 {
        return primary as Rc.c_2
    }

    /**
     * Two slots count as compatible when the factory in primary gives them equal types.
     */
    override fun j(slotId: Any?, reusableSlotId: Any?): Boolean {
        val factory = primary as F.t_2
        return factory.b(slotId) == factory.b(reusableSlotId)
    }

    /**
     * With affectsLookahead the node always goes into primary. Otherwise it goes into secondary
     * only when lookaheadSet.q0(node) is false.
     */
    fun add(node: androidx.compose.ui.node.a_2, affectsLookahead: Boolean) {
        val lookaheadSet = primary as D0.o_2
        if (affectsLookahead) {
            lookaheadSet.Q(node)
        } else if (!lookaheadSet.q0(node)) {
            (secondary as D0.o_2).Q(node)
        }
    }

    /**
     * Pending values win over base values. Example: base {k1:a, k2:b} with set(k2, c) builds
     * {k1:a, k2:c}. The merged result replaces primary and secondary is reset to null, so calling
     * build again without set returns the same object.
     */
    fun build(): I9.b_2 {
        if (secondary != null) {
            @Suppress("UNCHECKED_CAST")
            val newData = secondary as IdentityHashMap<Any?, Any?>
            for (entry in (primary as I9.b_2).a.entries) {
                if (!newData.containsKey(entry.key)) {
                    newData.put(entry.key as I9.a_2, entry.value)
                }
            }
            primary = I9.b_2(newData)
            secondary = null
        }
        return primary as I9.b_2
    }

    override fun n(): Boolean {
        return true
    }

    /**
     * The task flag is set before the future is cancelled, and cancel(false) does not interrupt a
     * run already in progress.
     */
    fun cancel() {
        (primary as D0_2).b = true
        (secondary as ScheduledFuture<*>).cancel(false)
    }

    /**
     * Runs whatever the task's outcome; the source is removed while holding owner.f, which guards
     * owner.e.
     */
    override fun onComplete(task: Task<Any?>) {
        val owner = primary as I7.j
        val source = secondary as TaskCompletionSource<*>
        synchronized(owner.f) {
            owner.e.remove(source)
        }
    }

    /**
     * The base attributes are never mutated: a copy without the key replaces primary. The key is
     * also removed from the pending map so a later build cannot bring it back.
     */
    fun discard(key: I9.a_2) {
        if ((primary as I9.b_2).a.containsKey(key)) {
            val map = IdentityHashMap<Any?, Any?>((primary as I9.b_2).a)
            map.remove(key)
            primary = I9.b_2(map)
        }
        @Suppress("UNCHECKED_CAST")
        val newData = secondary as IdentityHashMap<Any?, Any?>?
        newData?.remove(key)
    }

    /**
     * Builds a class name from the class id, prefixing the package name and a dot unless
     * classId.h().d() is true. Returns null if the class loader lookup or the conversion to a
     * binary class returns null.
     */
    fun findKotlinClassOrContent(classId: Va.b_2, jvmMetadataVersion: Ua.f_2): Na.n_2? {
        val relativeName = xb.q.Y(classId.i().b(), '.', '$')
        val className = if (!classId.h().d()) "${classId.h()}.$relativeName" else relativeName
        val klass = U9.L_2.a0(primary as ClassLoader, className)
        if (klass != null) {
            val binaryClass = Fe.f_2.y(klass)
            if (binaryClass != null) {
                return Na.n_2(binaryClass, 1)
            }
        }
        return null
    }

    /**
     * A missing key gets a fresh, empty entry. The entry is then moved right after the head, and
     * the last value of its group is removed and returned, or null if the group is empty. Because
     * put links new entries just before the head and removeLast starts there, groups not read
     * recently are drained first.
     */
    fun get(key: I5.j): Any? {
        @Suppress("UNCHECKED_CAST")
        val keyToEntry = secondary as HashMap<Any?, Any?>
        var entry = keyToEntry.get(key) as I5.d_2?
        if (entry == null) {
            entry = I5.d_2(key)
            keyToEntry.put(key, entry)
        } else {
            key.a()
        }
        // Move the entry to the front of the list.
        val prev = entry.d
        prev.c = entry.c
        entry.c.d = prev
        val head = primary as I5.d_2
        entry.d = head
        entry.c = head.c
        entry.c.d = entry
        entry.d.c = entry
        val values = entry.b
        val size = values?.size ?: 0
        return if (size > 0) entry.b.removeAt(size - 1) else null
    }

    /**
     * Kind 24 lists groups from the front to the tail with their value counts, for example
     * "GroupedLinkedMap( {k1:2}, {k2:0} )"; the final ", " is trimmed only when at least one group
     * was printed. Kind 27 returns secondary as a String.
     */
    override fun toString(): String {
        when (kind) {
            24 -> {
                val builder = StringBuilder("GroupedLinkedMap( ")
                val head = primary as I5.d_2
                var current = head.c
                var hadAtLeastOneItem = false
                while (current != head) {
                    builder.append('{')
                    builder.append(current.a)
                    builder.append(':')
                    val values = current.b
                    builder.append(values?.size ?: 0)
                    builder.append("}, ")
                    current = current.c
                    hadAtLeastOneItem = true
                }
                if (hadAtLeastOneItem) {
                    builder.delete(builder.length - 2, builder.length)
                }
                return builder.append(" )").toString()
            }
            27 -> return secondary as String
            else -> return super.toString()
        }
    }

    /**
     * Both branches return primary, so the result does not depend on kind.
     */
    fun getAlgorithmIdentifier(): Pc.a_2 {
        when (kind) {
            5 -> return primary as Pc.a_2
            else -> return primary as Pc.a_2
        }
    }

    /**
     * Kind 5 sizes the output by digest.h() and writes the digest into it with g. Other kinds call
     * MessageDigest.digest, which also resets that digest.
     */
    fun getDigest(): ByteArray {
        when (kind) {
            5 -> {
                val digest = (secondary as Cd.d_2).b as Xc.j
                val result = ByteArray(digest.h())
                digest.g(result, 0)
                return result
            }
            else -> return ((secondary as Cd.d_2).b as MessageDigest).digest()
        }
    }

    /**
     * False only when the d collections of both sets are empty.
     */
    fun isNotEmpty(): Boolean {
        return !(((secondary as D0.o_2).d as r0_2).isEmpty() && ((primary as D0.o_2).d as r0_2).isEmpty())
    }

    fun requireMeasurePolicy(): B0.K_2 {
        val policy = (secondary as MutableState<*>).value as B0.K_2?
        if (policy == null) {
            throw IllegalStateException("Intrinsic size is queried but there is no measure policy in place.")
        }
        return policy
    }

    /**
     * An existing key is passed to key.a() and its entry stays where it is in the list. Values for
     * one key pile up in insertion order, so get returns the most recently put value first.
     */
    fun put(key: I5.j, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val keyToEntry = secondary as HashMap<Any?, Any?>
        var entry = keyToEntry.get(key) as I5.d_2?
        if (entry == null) {
            entry = I5.d_2(key)
            entry.c = entry
            entry.d = entry
            // Link the new entry in at the tail of the list.
            val head = primary as I5.d_2
            entry.d = head.d
            entry.c = head
            head.d = entry
            entry.d.c = entry
            keyToEntry.put(key, entry)
        } else {
            key.a()
        }
        if (entry.b == null) {
            entry.b = ArrayList<Any?>()
        }
        entry.b.add(value)
    }

    /**
     * Walks from the tail toward the head and returns the last value of the first group that
     * yields a non-null value. When the list holds only the head, it returns null.
     */
    fun removeLast(): Any? {
        val head = primary as I5.d_2
        var last = head.d
        while (true) {
            if (last == head) {
                return null
            }
            val values = last.b
            val size = values?.size ?: 0
            var removed: Any? = null
            if (size > 0) {
                removed = last.b.removeAt(size - 1)
            }
            if (removed != null) {
                return removed
            }
            // Empty entry: unlink it and drop its key.
            val prev = last.d
            prev.c = last.c
            last.c.d = prev
            @Suppress("UNCHECKED_CAST")
            val keyToEntry = secondary as HashMap<Any?, Any?>
            val key = last.a
            keyToEntry.remove(key)
            (key as I5.j).a()
            // last.d still points at the previous entry after unlinking, so the walk continues
            // toward the head.
            last = last.d
        }
    }

    companion object {

        /**
         * Algorithms in Bd.c_2.c always use the fixed identifier built from Cc.a_2.n and 512.
         * Others get a digest OID from the listed checks or from the Bd.c_2.a table, and a missing
         * OID throws. The digest comes from holder.primary. A key whose flag a is true is rejected
         * before the signer is reset and initialised, and the returned stream wraps the signer.
         */
        @JvmStatic
        @Throws(Bd.h_2::class)
        fun createVerifierOutput(holder: TaggedHolder, sigAlgId: Pc.a_2, key: fd.a_2): Cd.d_2 {
            val algorithm = sigAlgId.a
            val digestAlgId: Pc.a_2
            if (Bd.c_2.c.contains(algorithm)) {
                digestAlgId = Pc.a_2(Cc.a_2.n, kc.l_2(512L))
            } else {
                val digestOid: kc.q? = if (algorithm.q(Gc.c_2.f0)) {
                    Gc.f_2.l(sigAlgId.b).a.a
                } else if (algorithm.q(tc.a_2.c)) {
                    Cc.a_2.c
                } else if (algorithm.q(Gc.c_2.T0)) {
                    Cc.a_2.a
                } else {
                    Bd.c_2.a.get(sigAlgId.a) as kc.q?
                }
                if (digestOid == null) {
                    throw NullPointerException("digest OID is null")
                }
                val known = Bd.c_2.b.get(digestOid) as Pc.a_2?
                digestAlgId = known ?: Pc.a_2(digestOid)
            }
            val digest = (holder.primary as Cd.c_2).a(digestAlgId)
            val signer = gd.a_2(digest)
            signer.d = false
            if (key.a) {
                throw IllegalArgumentException("verification requires public key")
            }
            signer.c.reset()
            signer.a.d(key)
            val stream = Cd.d_2(1)
            stream.b = signer
            return stream
        }

        /**
         * Recurses into every child from node.t(), so recursion depth equals tree depth, and it
         * clears node.P on every node. The modifier chain is scanned only when the layout and node
         * checks pass. Entries are visited while their aggregate mask d still has bit 0x100.
         * Within an entry, a single matching child is followed directly, and several matching
         * children go onto a lazily created stack that D0.f_2.f pops. Each D0.q found gets f0
         * called with the value D0.f_2.x returns for bit 256.
         */
        @JvmStatic
        fun dispatchHierarchy(node: androidx.compose.ui.node.a_2) {
            val layoutDelegate = node.D
            if (layoutDelegate.c == 5 && !layoutDelegate.e && !layoutDelegate.d && !node.Q && node.C()) {
                var entry = node.C.e
                if ((entry.d and 0x100) != 0) {
                    while (entry != null) {
                        if ((entry.c and 0x100) != 0) {
                            var current: i0.k_2? = entry
                            var stack: X.f_2? = null
                            while (current != null) {
                                if (current is D0.q) {
                                    current.f0(D0.f_2.x(current, 256))
                                } else if ((current.c and 0x100) != 0 && current is D0.m_2) {
                                    var child = current.r
                                    var count = 0
                                    while (child != null) {
                                        if ((child.c and 0x100) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = child
                                            } else {
                                                if (stack == null) {
                                                    stack = X.f_2(arrayOfNulls<i0.k_2>(16))
                                                }
                                                if (current != null) {
                                                    stack.b(current)
                                                    current = null
                                                }
                                                stack.b(child)
                                            }
                                        }
                                        child = child.f
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = D0.f_2.f(stack)
                            }
                        }
                        if ((entry.d and 0x100) == 0) {
                            break
                        }
                        entry = entry.f
                    }
                }
            }
            node.P = false
            val children = node.t()
            val size = children.c
            if (size > 0) {
                val content = children.a
                var i = 0
                do {
                    dispatchHierarchy(content[i] as androidx.compose.ui.node.a_2)
                } while (++i < size)
            }
        }

        /**
         * A null argument throws IllegalArgumentException, and an algorithm OID with no converter
         * in hd.b_2.a throws IOException, which the verifier method a turns into Bd.h_2.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun createPublicKey(keyInfo: Pc.t_2?): fd.a_2 {
            if (keyInfo == null) {
                throw IllegalArgumentException("keyInfo argument null")
            }
            val converters = hd.b_2.a
            val algorithm = keyInfo.a
            val converter = converters.get(algorithm.a) as hd.a_2?
            if (converter == null) {
                throw IOException("algorithm identifier in public key not recognised: " + algorithm.a)
            }
            return converter.a(keyInfo)
        }
    }
}
