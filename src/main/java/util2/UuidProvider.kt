/*
 * Zero-argument provider whose id picks its result. The companion holds three shared instances
 * with ids 0, 1 and 2. Only the id-0 instance returns a value; the other two return null.
 */
package util2

import java.util.UUID

import kotlin.jvm.internal.Lambda

class UuidProvider(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), ga.a_2<Any?> {

    // Only id 0 yields a value: a fresh random UUID string.
    override fun invoke(): Any? {
        when (id) {
            0 -> return UUID.randomUUID().toString()
            else -> return null
        }
    }

    companion object {
        @JvmField
        val UUID_PROVIDER = UuidProvider(0, 0)

        @JvmField
        val NULL_PROVIDER_ONE = UuidProvider(0, 1)

        @JvmField
        val NULL_PROVIDER_TWO = UuidProvider(0, 2)
    }
}
