package app.compose.runtime

import androidx.collection.ObjectIntMap
import androidx.collection.emptyObjectIntMap
import g0.Snapshot
import g0.StateObject
import g0.StateRecord
import g0.lock
import g0.readable
import g0.throwPermanentError

/**
 * A record to store a [DerivedStateImpl]'s result.
 */
internal class DerivedStateResultRecord : StateRecord() {
    /** Snapshot ID of the derivedState for this record */
    @JvmField
    var snapshotId = 0

    /**
     * The snapshot write count seen at the last check; it is paired with snapshotId to detect
     * changes.
     */
    @JvmField
    var writeCount = 0

    /** Hash of dependencies derived with [computeHash] */
    @JvmField
    var resultHash = 0

    /** State objects the result depends on, with their read level */
    @JvmField
    var dependencies: ObjectIntMap<StateObject> = emptyObjectIntMap()

    /** Value of the result as an [Any] */
    @JvmField
    @Suppress("MemberVisibilityCanBePrivate")
    var result: Any? = UNSET

    /**
     * snapshotId and writeCount are not copied, so the next isValid call falls back to comparing
     * hashes.
     */
    override fun assign(value: StateRecord) {
        value as DerivedStateResultRecord
        dependencies = value.dependencies
        result = value.result
        resultHash = value.resultHash
    }

    override fun create(): StateRecord = DerivedStateResultRecord()

    /**
     * Check if record is valid and reusable.
     * @return true if this record can be reused as result of [DerivedStateImpl]
     */
    fun isValid(derivedState: DerivedStateImpl<*>, snapshot: Snapshot): Boolean {
        val snapshotChanged = synchronized(lock) {
            snapshotId != snapshot.id || writeCount != snapshot.writeCount
        }

        // An UNSET result is never readable. The hash is recomputed only when the snapshot id or
        // its write count has changed.
        val isReadable = result !== UNSET &&
            (!snapshotChanged || resultHash == computeHash(derivedState, snapshot))

        if (isReadable && snapshotChanged) {
            // Make it readable by this snapshot as well.
            synchronized(lock) {
                snapshotId = snapshot.id
                writeCount = snapshot.writeCount
            }
        }

        return isReadable
    }

    companion object {
        /**
         * An identity sentinel compared with !==, so no real result, including null, can match it.
         */
        @JvmField
        val UNSET = Any()
    }

    /**
     * Compute a hash of stateObjects in [dependencies] in it's current active state.
     */
    fun computeHash(derivedState: DerivedStateImpl<*>, snapshot: Snapshot): Int {
        // Dependencies are read once under the lock, and the hashing below runs without holding
        // it.
        val localDependencies = synchronized(lock) { dependencies }
        var result = 7
        // With no dependencies the hash is the seed 7.
        if (localDependencies.size == 0) return result

        // Observers get begin before the walk, and the finally block calls end even if an
        // evaluation throws.
        val observers = getAllObservers()
        for (index in 0 until observers.size) {
            (observers.content[index] as DerivedStateObserver).begin()
        }

        try {
            localDependencies.forEach { stateObject, readLevel ->
                // Only dependencies with read level 1 count towards the hash.
                if (readLevel != 1) return@forEach
                // A nested derived state is evaluated first, so its record reflects its own
                // current dependencies.
                val current = if (stateObject is DerivedStateImpl<*>) {
                    val first = stateObject.first.readable(snapshot.id, snapshot.invalid)
                        ?: throwPermanentError()
                    stateObject.evaluate(
                        first as DerivedStateResultRecord,
                        snapshot,
                        forceDependencyReads = false,
                        policy = stateObject.mutationPolicy
                    )
                } else {
                    stateObject.firstStateRecord.readable(snapshot.id, snapshot.invalid)
                        ?: throwPermanentError()
                }
                // Both record identity and id feed the hash. With one dependency, identity hash h
                // and id i, the result is 31*(31*7+h)+i = 6727+31h+i.
                result = 31 * result + System.identityHashCode(current)
                result = 31 * result + current.id
            }
        } finally {
            for (index in 0 until observers.size) {
                (observers.content[index] as DerivedStateObserver).end()
            }
        }
        return result
    }
}
