// Stand-in for Play Core's ReviewManager (not served here): the request succeeds and the launch shows nothing, as with no Play Store.
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.play.core.tasks.Task

class ReviewManager {
    fun requestReviewFlow() = Task(ReviewInfo())

    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo) = Task<Void?>(null)
}
