/*
 * Runs one of many single-argument callbacks: `$h` picks a branch in invoke, which casts the
 * argument to the type that branch needs and acts on it. Drawing branches stroke a dashed rounded
 * rectangle on a DrawScope. Throwable branches go to LogTree. Other branches publish ad state to
 * AdManager, set remote-config fetch limits or pass an app instance id to Qonversion. Only
 * branches 10 and 11 return a value (a GridItemSpan). If the argument doesn't match the branch,
 * the cast throws ClassCastException, and any `$h` outside 0..28 falls to the else branch.
 */
package app.invoice.attachment

import ads.AdState
import android.graphics.DashPathEffect
import app.ads.AdManager
import app.compose.drawing.DrawScope
import app.compose.drawing.Stroke
import app.compose.graphics.AndroidPathEffect
import app.compose.grid.GridItemSpan
import app.diagnostics.AppState
import app.diagnostics.handlers.QonversionHandler
import app.logging.Logger
import app.logging.tree.LogTree
import app.theme.AppColors
import app.ui.helpers.cornerRadius
import com.bumptech.glide.e_2
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.qonversion.android.sdk.Qonversion
import com.qonversion.android.sdk.dto.properties.QUserPropertyKey

// Single-argument callbacks; `$h` picks the body to run.
class EventHandlerLambda(val `$h`: Int) : Function1<Any?, Any?> {
    /**
     * The result is Unit except for the grid-span branches, so callers that read the return value
     * must be built with `$h` 10 or 11.
     */
    override fun invoke(p1: Any?): Any? {
        when (`$h`) {
            0 -> {
                val scope = p1 as DrawScope
                // Dash pattern of 15 px on and 10 px off with phase 0, stroked 3 px wide, so one
                // dash-plus-gap repeats every 25 px along the border.
                val stroke = Stroke(width = 3.0f, pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(15.0f, 10.0f), 0.0f)))
                val color = AppColors.dashedBorder
                // The same radius goes to both corner axes, giving circular corners; at a density
                // of 2 this would be 12 px.
                val radius = scope.toPx(6)
                scope.drawRoundRect(color = color, cornerRadius = cornerRadius(radius, radius), style = stroke)
            }
            1 -> {
                val scope = p1 as DrawScope
                // Same border as branch 0 but with equal 10 px dashes and gaps, so the pattern
                // repeats every 20 px.
                val stroke = Stroke(width = 3.0f, pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(10.0f, 10.0f), 0.0f)))
                val color = AppColors.dashedBorder
                val radius = scope.toPx(6)
                scope.drawRoundRect(color = color, cornerRadius = cornerRadius(radius, radius), style = stroke)
            }
            2 -> {
                val throwable = p1 as Throwable
                // The "testError" tag is set on the tree before logError runs, so the tag applies
                // to that log call.
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            3 -> {
                val throwable = p1 as Throwable
                Logger.tree
                throwable.message
                LogTree.logDebug(arrayOf<Any>())
            }
            4 -> {
            }
            5 -> {
            }
            6 -> {
            }
            7 -> {
                val throwable = p1 as Throwable
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            8 -> {
                val scope = p1 as DrawScope
                val stroke = Stroke(width = 3.0f, pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(15.0f, 10.0f), 0.0f)))
                val color = AppColors.dashedBorder
                val radius = scope.toPx(6)
                scope.drawRoundRect(color = color, cornerRadius = cornerRadius(radius, radius), style = stroke)
            }
            9 -> {
                val throwable = p1 as Throwable
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            10 -> {
                // The value from e_2.f(2) is wrapped in a GridItemSpan and returned straight away,
                // skipping the shared Unit return.
                val span = e_2.f(2)
                return GridItemSpan(span)
            }
            11 -> {
                val span = e_2.f(2)
                return GridItemSpan(span)
            }
            12 -> {
                val throwable = p1 as Throwable
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            13 -> {
                val throwable = p1 as Throwable
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            14 -> {
            }
            15 -> {
            }
            16 -> {
            }
            17 -> {
            }
            18 -> {
            }
            19 -> {
            }
            20 -> {
                val throwable = p1 as Throwable
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            21 -> {
                val adState = p1 as AdState
                // Every incoming state is stored, including states that leave the host untouched,
                // so observers of AdManager.state see each transition.
                AdManager.state.value = adState
                // Once the ad is gone, the host no longer shows it
                if (adState == AdState.Closed || adState == AdState.Failed) {
                    AdManager.host?.setShowingAd(false)
                }
            }
            22 -> {
                val builder = p1 as FirebaseRemoteConfigSettings.Builder
                // Remote config may fetch again after at least 30 seconds, and a fetch gives up
                // after 5 seconds.
                builder.setMinimumFetchIntervalInSeconds(30L)
                builder.setFetchTimeoutInSeconds(5L)
            }
            23 -> {
                val throwable = p1 as Throwable
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            24 -> {
            }
            25 -> {
                val scope = p1 as DrawScope
                val stroke = Stroke(width = 3.0f, pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(15.0f, 10.0f), 0.0f)))
                val color = AppColors.dashedBorder
                val radius = scope.toPx(6)
                scope.drawRoundRect(color = color, cornerRadius = cornerRadius(radius, radius), style = stroke)
            }
            26 -> {
                val throwable = p1 as Throwable
                Logger.tree.tag("testError")
                throwable.message
                LogTree.logError()
            }
            27 -> {
            }
            28 -> {
                val scope = p1 as DrawScope
                val stroke = Stroke(width = 3.0f, pathEffect = AndroidPathEffect(DashPathEffect(floatArrayOf(15.0f, 10.0f), 0.0f)))
                val color = AppColors.dashedBorder
                val radius = scope.toPx(6)
                scope.drawRoundRect(color = color, cornerRadius = cornerRadius(radius, radius), style = stroke)
            }
            else -> {
                // Hands the Firebase app instance id to Qonversion for every enabled Qonversion handler
                val appInstanceId = p1 as String?
                if (appInstanceId != null) {
                    // A null id skips the loop entirely; if more than one enabled
                    // QonversionHandler is registered, the same property is set once per handler.
                    for (handler in AppState.handlers) {
                        if (handler is QonversionHandler && handler.isEnabled()) {
                            Qonversion.shared.setUserProperty(QUserPropertyKey.FirebaseAppInstanceId, appInstanceId)
                        }
                    }
                }
            }
        }
        // The shared exit for every branch that doesn't return a span.
        return Unit
    }
}
