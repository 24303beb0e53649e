// Stand-in for Play Core's ReviewInfo (not served here): the token of one review request.
package com.google.android.play.core.review

class ReviewInfo
