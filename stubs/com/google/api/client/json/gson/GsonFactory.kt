// Stand-in for the Google API client's GsonFactory (not served here): the Drive stand-in parses no JSON.
package com.google.api.client.json.gson

class GsonFactory private constructor() {
    companion object {
        private val instance = GsonFactory()

        @JvmStatic
        fun getDefaultInstance() = instance
    }
}
