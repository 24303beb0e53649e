/*
 * Lets one Function1 class supply many callbacks: Json builder settings, lazy list and grid
 * contents, screen-tracking dispose handlers, slide transitions and error logging. paramIndex is
 * fixed per instance, and each invoke runs that index's branch on its argument. The argument is
 * cast to the type that branch expects, so callers must pair each index with the matching
 * receiver.
 */
package app.diagnostics

import actions.ActionWithDependency
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.DisposableEffectScope
import app.bridge.TaggedWrapper
import co.garrebex.base.data.local.dto.item.ItemDto
import grid.GridContent
import home.HomeListContent
import kotlinx.serialization.json.JsonBuilder
import logging.Analytics
import navigation.ScreenDisposeResult
import payments.PaymentsListContent
import search.SearchListContent
import settings.SettingsListContent

/**
 * Values 0 to 28 pick a specific branch, and any other value, including a negative one, lands in
 * the else branch.
 */
public class ScreenConfigLambda(val paramIndex: Int) : Function1<Any, Any> {
     override fun invoke(loopIndex: Any): Any {
        // Each cast below throws ClassCastException when the argument has another type, so even
        // the branches with no other effect still check their argument.
        when (paramIndex) {
            0 -> {
                val nonNullScreenName = loopIndex as String
                val actionsList = AppState.actions
                // isReady is called only on actions that are ActionWithDependency, because the &&
                // short-circuits for all other actions.
                actionsList.forEach { action ->
                    if (action is ActionWithDependency && action.isReady()) {
                        // The result of the check is not used further
                    }
                }
            }
            1 -> {
                val bob = loopIndex as JsonBuilder
                bob.ignoreUnknownKeys = true
                // encodeDefaults writes properties even when they equal their defaults, and
                // ignoreUnknownKeys lets decoding skip JSON keys the target class does not
                // declare.
                bob.encodeDefaults = true
            }
            2 -> {
                loopIndex as String
                // No operation
            }
            3 -> {
                val paasList = loopIndex as LazyListScope
                paasList.item(content = HomeListContent.firstItem)
                paasList.items(2, itemContent = HomeListContent.pairedItems)
                paasList.item(content = HomeListContent.secondItem)
                paasList.item(content = HomeListContent.thirdItem)
                // Emits 1 + 2 + 1 + 1 + 20 = 25 list entries in this order.
                paasList.items(20, itemContent = HomeListContent.listItems)
            }
            4 -> {
                val event = loopIndex as KeyboardActionScope
                // No operation
            }
            5 -> {
                val error = loopIndex as Throwable
                // The error is only tagged and logged at debug level and is not rethrown; branch 8
                // repeats this exactly.
                Analytics.tag("testError")
                error.message
                TaggedWrapper.logDebug()
            }
            6 -> {
                val bob = loopIndex as JsonBuilder
                bob.ignoreUnknownKeys = true
            }
            7 -> {
                val bob = loopIndex as JsonBuilder
                bob.ignoreUnknownKeys = true
                // explicitNulls = false omits null properties when encoding and treats absent
                // nullable fields as null when decoding.
                bob.explicitNulls = false
            }
            8 -> {
                val error = loopIndex as Throwable
                Analytics.tag("testError")
                error.message
                TaggedWrapper.logDebug()
            }
            9 -> {
                val paasGrid = loopIndex as LazyGridScope
                paasGrid.items(30, itemContent = GridContent.gridItems)
            }
            10 -> {
                val paasList = loopIndex as LazyListScope
                paasList.items(20, itemContent = SettingsListContent.listItems)
            }
            11 -> {
                val paasList = loopIndex as LazyListScope
                paasList.items(20, itemContent = PaymentsListContent.listItems)
            }
            12 -> {
                loopIndex as String
                // No operation
            }
            13 -> {
                val paas = loopIndex as LazyListScope
                paas.item(content = SearchListContent.firstItem)
                paas.items(2, itemContent = SearchListContent.pairedItems)
                paas.item(content = SearchListContent.secondItem)
                paas.item(content = SearchListContent.thirdItem)
                // Same 25-entry layout as branch 3, drawn from the search content instead of the
                // home content.
                paas.items(20, itemContent = SearchListContent.listItems)
            }
            14 -> {
                val item = loopIndex as ItemDto
            }
            15 -> {
                val scope = loopIndex as DisposableEffectScope
                // Screen-tracking branches pass the same screen name twice to logScreen and return
                // a ScreenDisposeResult whose number differs per screen; the scope is used only
                // for the type check.
                AppState.logScreen("ESTIMATES", "ESTIMATES")
                return ScreenDisposeResult(0)
            }
            16 -> {
                val appViewModel2 = loopIndex as AnimatedContentTransitionScope<*>
                // Branches 16 to 19 share a 150 ms tween: 16 and 18 slide content in, 17 and 19
                // slide it out, toward the left for 16 and 17 and toward the right for 18 and 19.
                return appViewModel2.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(150))
            }
            17 -> {
                val appViewModel2 = loopIndex as AnimatedContentTransitionScope<*>
                return appViewModel2.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(150))
            }
            18 -> {
                val appViewModel2 = loopIndex as AnimatedContentTransitionScope<*>
                return appViewModel2.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(150))
            }
            19 -> {
                val appViewModel2 = loopIndex as AnimatedContentTransitionScope<*>
                return appViewModel2.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(150))
            }
            20 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("HOME", "HOME")
                return ScreenDisposeResult(1)
            }
            21 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("SETTING", "SETTING")
                return ScreenDisposeResult(2)
            }
            22 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("SEARCH_INVOICE", "SEARCH_INVOICE")
                return ScreenDisposeResult(3)
            }
            23 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("SEARCH_ESTIMATE", "SEARCH_ESTIMATE")
                return ScreenDisposeResult(4)
            }
            24 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("SEARCH_EXPENSE", "SEARCH_EXPENSE")
                return ScreenDisposeResult(5)
            }
            25 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("NEW_EXPENSE", "NEW_EXPENSE")
                return ScreenDisposeResult(8)
            }
            26 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("EXPENSE_INFO", "EXPENSE_INFO")
                return ScreenDisposeResult(9)
            }
            27 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("BUSINESS_INFO", "BUSINESS_INFO")
                return ScreenDisposeResult(10)
            }
            28 -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("PAYMENTS", "PAYMENTS")
                return ScreenDisposeResult(11)
            }
            else -> {
                val scope = loopIndex as DisposableEffectScope
                AppState.logScreen("ONBOARDING", "ONBOARDING")
                // Because this branch also serves every index outside 0 to 28, any such index acts
                // as the onboarding dispose handler and needs a DisposableEffectScope argument.
                return ScreenDisposeResult(12)
            }
        }

        // Reached only by branches 0 to 14, which have no return of their own.
        return Unit
    }
}
