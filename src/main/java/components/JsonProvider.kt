package components

import com.squareup.moshi.Moshi
import json.MoshiProvider

/** Hands out the app's Moshi (MoshiProvider's) under the name the navigation helpers parse results through. */
object JsonProvider {
    val moshi: Moshi = MoshiProvider.INSTANCE
}
