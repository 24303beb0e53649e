package X9

/** Obfuscated name of Kotlin's Continuation (result type left open). */
typealias e_2 = kotlin.coroutines.Continuation<Any?>
