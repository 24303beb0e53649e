package json

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The JSON codec of the analytics code; unknown keys are ignored. */
class JsonCodec(private val json: Json) {
    fun <T> encode(serializer: SerializationStrategy<T>, value: T) = json.encodeToJsonElement(serializer, value)

    fun <T> decode(deserializer: DeserializationStrategy<T>, string: String) = json.decodeFromString(deserializer, string)

    companion object {
        val instance = JsonCodec(Json { ignoreUnknownKeys = true })
    }
}
