package T3

import kotlinx.serialization.Serializable

/**
 * These defaults must match the values the serializer leaves out, so an omitted field decodes to
 * the same value.
 */
@Serializable
data class HomeArg(
    val initPage: Int = 0,
    val sourceName: String = ""
) {
    // Bits of seen tell which fields were decoded; the others take their defaults.
    constructor(seen: Int, initPage: Int, sourceName: String?) : this(
        if ((seen and 1) == 0) 0 else initPage,
        if ((seen and 2) == 0) "" else sourceName!!
    )
}
