// Stand-in for Play Core's ReviewManagerFactory (not served here).
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {
    fun create(context: Context) = ReviewManager()
}
