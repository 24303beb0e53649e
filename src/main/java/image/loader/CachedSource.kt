/*
 * Wraps an optional buffered source as a ClientRequest. Both methods lock the instance, so once
 * close returns, source() fails its closed check.
 */
package image.loader

import com.bumptech.glide.c_2
import okio.BufferedSource

internal class CachedSource(
    private val bufferedSource: BufferedSource?,
    override val cache: c_2,
) : ClientRequest() {
    private var closed = false

    @Synchronized
    override fun source(): BufferedSource {
        check(!closed) { "closed" }
        return bufferedSource!!
    }

    @Synchronized
    override fun close() {
        closed = true
        bufferedSource?.let { closeQuietly(it) }
    }
}
