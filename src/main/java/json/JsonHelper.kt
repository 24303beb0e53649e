package json

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import java.lang.reflect.Type

/**
 * JSON of the database's object columns, written by Converters and read by the DAOs through
 * moshi.adapter(X.class).fromJson(text). Built on kotlinx-serialization (@Serializable entities).
 */
object JsonHelper {
    @JvmField
    val moshi = this
    val json = Json { ignoreUnknownKeys = true }

    fun <T> adapter(type: Type) = Adapter<T>(json.serializersModule.serializer(type))

    class Adapter<T>(private val serializer: KSerializer<Any>) {
        @Suppress("UNCHECKED_CAST")
        fun fromJson(text: String): T = json.decodeFromString(serializer, text) as T
        fun toJson(value: T): String = json.encodeToString(serializer, value as Any)
    }
}
