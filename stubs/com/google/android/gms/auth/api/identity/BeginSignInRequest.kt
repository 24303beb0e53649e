// Stand-in for Play services' BeginSignInRequest (not served here): the builders the DI calls; the options are kept only.
package com.google.android.gms.auth.api.identity

class BeginSignInRequest private constructor(val googleIdTokenRequestOptions: GoogleIdTokenRequestOptions?) {
    class Builder {
        private var options: GoogleIdTokenRequestOptions? = null
        fun setGoogleIdTokenRequestOptions(options: GoogleIdTokenRequestOptions) = apply { this.options = options }
        /**
         * The argument is ignored here, as it is in setSupported and
         * setFilterByAuthorizedAccounts; the real builders keep these options.
         */
        fun setAutoSelectEnabled(enabled: Boolean) = this
        fun build() = BeginSignInRequest(options)
    }

    class GoogleIdTokenRequestOptions private constructor(val serverClientId: String?) {
        class Builder {
            private var serverClientId: String? = null
            fun setSupported(supported: Boolean) = this
            fun setServerClientId(id: String) = apply { serverClientId = id }
            fun setFilterByAuthorizedAccounts(filter: Boolean) = this
            fun build() = GoogleIdTokenRequestOptions(serverClientId)
        }

        companion object {
            @JvmStatic
            fun builder() = Builder()
        }
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}
