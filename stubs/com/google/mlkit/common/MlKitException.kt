// Stand-in for ML Kit's MlKitException (Google Maven only): a failure with its error code.
package com.google.mlkit.common

class MlKitException(message: String, val errorCode: Int) : Exception(message) {
    companion object {
        const val UNAVAILABLE = 14
    }
}
