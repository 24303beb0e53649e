package app.navigation

import androidx.navigation.NavType
import kotlinx.serialization.KSerializer

// Each route's body reads its argument as the URI-encoded JSON string, and decodes it with the serializer itself.
@Suppress("UNUSED_PARAMETER")
fun SerializableNavType(serializer: KSerializer<*>): NavType<String?> = NavType.StringType
