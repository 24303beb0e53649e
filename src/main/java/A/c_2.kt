package A

import app.bridge.TaggedWrapper

/** Obfuscated name of the tagged logger's stripped log calls (arguments lost): m debug, o error. */
object c_2 {
    fun m() = TaggedWrapper.logDebug()

    fun o() = TaggedWrapper.logError()
}
