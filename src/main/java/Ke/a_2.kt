package Ke

import app.bridge.TaggedWrapper

/** Obfuscated name of Timber's Forest, here the tagged logger: a = the logger, F(tag) = tag. */
object a_2 {
    val a = this

    fun F(tag: String?) = TaggedWrapper.setThreadValue(tag)
}
