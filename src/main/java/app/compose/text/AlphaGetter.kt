/*
 * Zero-argument function returning the brush's alpha when kind is 0, else the brush itself.
 */
package app.compose.text

import kotlin.jvm.internal.Lambda

class AlphaGetter(private val style: Brush, private val kind: Int) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> style.getAlpha()
            else -> style
        }
    }
}
