/*
 * Parses JSON text or elements into maps: toMap keeps nested objects as nested maps, and flatten
 * joins their keys with dots. Both cast the root to JsonObject, so a root that is an array or a
 * primitive throws ClassCastException.
 */
package mapping

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** Turns a JSON object into event parameters. */
object JsonMapper {
    fun toMap(json: String) = toMap(Json.parseToJsonElement(json))

    fun flatten(json: String) = flatten(Json.parseToJsonElement(json))

    fun toMap(json: JsonElement): Map<String, Any?> = (json as JsonObject).mapValues { value(it.value) }

    /** Nested objects become keys joined with a dot, e.g. {"a":{"b":1}} gives "a.b" to 1. */
    fun flatten(json: JsonElement, prefix: String = ""): Map<String, Any?> = buildMap {
        (json as JsonObject).forEach { (key, v) -> if (v is JsonObject) putAll(flatten(v, "$prefix$key.")) else put(prefix + key, value(v)) }
    }

    /**
     * Strings stay text, and other primitives try Boolean, then Long, then Double, so 3 gives 3L
     * and 2.5 gives 2.5. Objects inside arrays become nested maps and are never flattened.
     */
    private fun value(e: JsonElement): Any? = when (e) {
        is JsonNull -> null
        is JsonPrimitive -> if (e.isString) e.content else e.booleanOrNull ?: e.longOrNull ?: e.doubleOrNull
        is JsonObject -> toMap(e)
        is JsonArray -> e.map(::value)
    }
}
