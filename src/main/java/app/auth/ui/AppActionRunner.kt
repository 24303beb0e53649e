/*
 * Performs one app-level action per call, chosen by the id fixed at construction. Id 0 requests
 * the in-app review flow from the Play review library and shows it. Id 1 sends a text/plain
 * ACTION_SEND intent about the app. Ids 2 to 9 open one of two policy addresses with ACTION_VIEW,
 * and any other id opens the email app. As a plain () -> Unit, an instance can serve directly as a
 * click handler, and each call repeats the action against the same context. Every branch except 0
 * catches failures to start an activity, so a missing handler app makes the action do nothing.
 */
package app.auth.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat.startActivity
import com.google.android.play.core.review.ReviewManagerFactory

class AppActionRunner(
    val context: Context,
    val id: Int
) : () -> Unit {
    /**
     * Dispatches on id each time it is called and caches nothing between calls, so every call
     * builds a new review manager or intent.
     */
    override fun invoke() {
        when(id) {
            0 -> {
                // The launch below runs only if the request succeeded and this value is an
                // Activity; otherwise the review request ends without showing anything.
                val activity = InvoiceScreens.findActivity(context)
                val manager = ReviewManagerFactory.create(activity)
                // The call returns a Task at once, and the ReviewInfo that launchReviewFlow needs
                // exists only as request.result after completion, so launching has to wait for the
                // listener.
                val task = manager.requestReviewFlow()
                // Shows the review dialog once the request has completed
                task.addOnCompleteListener { request ->
                    if (request.isSuccessful && activity is Activity) {
                        manager.launchReviewFlow(activity, request.result)
                    }
                }
            }
            1 -> {
                try {
                    // The package name fills the id parameter of the store link in the shared
                    // text, so the link points at this app's own listing.
                    val packageName: String? = context.packageName
                    val shareIntent = Intent()
                    shareIntent.action = Intent.ACTION_SEND
                    shareIntent.putExtra(
                        "android.intent.extra.TEXT",
                        "Check out the App at: https://play.google.com/store/apps/details?id=$packageName"
                    )
                    shareIntent.type = "text/plain"
                    context.startActivity(shareIntent)
                } catch (e: Exception) {
                    // Any Exception from building or starting the share intent, such as no app
                    // accepting text/plain, is only printed.
                    e.printStackTrace()
                }
            }
            2 -> {
                // Cases 2, 5, 7 and 9 open this address, and cases 3, 4, 6 and 8 open the same
                // address with a fragment appended.
                var the_privacyPolicyLink = "https://vendor.example/policies/";
                try {
                    try {
                        val privacyPolicyIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_privacyPolicyLink)
                        )
                        // NEW_TASK lets the start succeed when context is not an Activity, for
                        // example an application context.
                        privacyPolicyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        // The null third argument means no ActivityOptions bundle is passed.
                        startActivity(
                            context,
                            privacyPolicyIntent,
                            null
                        )
                    } catch (e: Exception) {
                        // An ActivityNotFoundException, thrown when no app can view the address,
                        // ends here, so the tap has no visible effect.
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            3 -> {
                var the_termsOfUseLink = "https://vendor.example/policies/#tos";
                try {
                    try {
                        val termsIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_termsOfUseLink)
                        )
                        termsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(
                            context,
                            termsIntent,
                            null
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            4 -> {
                var the_termsOfUseLink = "https://vendor.example/policies/#tos";
                try {
                    try {
                        val termsIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_termsOfUseLink)
                        )
                        termsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(context, termsIntent, null)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Throwable) {
                    // The inner handler takes only Exceptions, so Errors thrown while opening the
                    // page reach this Throwable handler, which passes control to TAG.flushLoggers
                    // instead of printing.
                    TAG.flushLoggers()
                }
            }
            5 -> {
                // Same address and steps as case 2, with the Throwable handler of case 4.
                var the_privacyPolicyLink = "https://vendor.example/policies/";
                try {
                    try {
                        val privacyPolicyIntent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_privacyPolicyLink)
                        )
                        privacyPolicyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(
                            context,
                            privacyPolicyIntent,
                            null
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Throwable) {
                    TAG.flushLoggers()
                }
            }
            6 -> {
                // Same address and handlers as case 4.
                var the_termsOfUseLink = "https://vendor.example/policies/#tos";
                try {
                    try {
                        val privacyPolicyIntent2 = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_termsOfUseLink)
                        )
                        privacyPolicyIntent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(
                            context,
                            privacyPolicyIntent2,
                            null
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Throwable) {
                    TAG.flushLoggers()
                }
            }
            7 -> {
                // Same address and handlers as case 5.
                var the_termsOfUseLink2 = "https://vendor.example/policies/";
                try {
                    try {
                        val termsIntent2 = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_termsOfUseLink2)
                        )
                        termsIntent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(
                            context,
                            termsIntent2,
                            null
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: Throwable) {
                    TAG.flushLoggers()
                }
            }
            8 -> {
                // Same address and handlers as case 3.
                var the_termsOfUseLink = "https://vendor.example/policies/#tos";
                try {
                    try {
                        val privacyPolicyIntent3 = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_termsOfUseLink)
                        )
                        privacyPolicyIntent3.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(
                            context,
                            privacyPolicyIntent3,
                            null
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            9 -> {
                // Same address and handlers as case 2.
                var the_termsOfUseLink2 = "https://vendor.example/policies/";
                try {
                    try {
                        val termsIntent3 = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(the_termsOfUseLink2)
                        )
                        termsIntent3.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        startActivity(
                            context,
                            termsIntent3,
                            null
                        )
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                // ACTION_MAIN with CATEGORY_APP_EMAIL opens the email app's main screen, so no
                // recipient, subject or body is passed.
                val intent = Intent(Intent.ACTION_MAIN)
                intent.addCategory(Intent.CATEGORY_APP_EMAIL)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e : Exception) {
                    // A device with no email app ends here with only a printed trace.
                    e.printStackTrace()
                }
            }
        }
    }
}
