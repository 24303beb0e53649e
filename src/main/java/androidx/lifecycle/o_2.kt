package androidx.lifecycle

/** Obfuscated name of Lifecycle.State. */
typealias o_2 = Lifecycle.State
