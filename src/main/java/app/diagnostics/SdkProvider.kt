package app.diagnostics

/** The analytics SDKs the app reports to. */
object SdkProvider {
    const val FIREBASE = "firebase"
    const val FACEBOOK = "facebook"
    const val ADJUST = "adjust"
}
