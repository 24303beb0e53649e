package Pb

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** Obfuscated name of kotlinx.serialization's Json; `d` is Json.Default, `a` decodes, `b` encodes. */
typealias c_2 = Json

val Json.Default.d: Json get() = Json

fun <T> Json.a(deserializer: DeserializationStrategy<T>, string: String): T = decodeFromString(deserializer, string)

fun <T> Json.b(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
