package co.garrebex.base

import ads.AppOpenAdObserver
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.datastore2.ConsentFlow
import app.datastore2.ConsentStatus
import app.datastore2.PreferenceStorage
import app.di.CoreComponent
import app.diagnostics.AppState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AdsStartTest : Launch() {
    private fun events() = AppState.trackers.first().events
    private fun loaders() = with(AppOpenAdObserver) { listOf(firstAdLoader, secondAdLoader, thirdAdLoader, fourthAdLoader) }

    // Start-up sets up the remote config defaults (ads on, session events for 10 sessions), crash reporting with the
    // device's details and the analytics trackers, which get this first session's event.
    @Test fun startUpSetsUpRemoteConfigCrashReportsAndAnalytics() {
        val root = launch()
        root.waitFor("Continue")
        assertTrue(Firebase.remoteConfig.getBoolean("ads_enabled"))
        assertEquals(10L, Firebase.remoteConfig.getLong("session_tracking_limit"))
        assertTrue(FirebaseCrashlytics.instance.isCollectionEnabled)
        assertTrue(AppState.deviceInfo.toString(), AppState.deviceInfo["manufacturer"] != null)
        assertEquals(listOf("firebase", "facebook", "adjust"), AppState.trackers.map { it.provider })
        assertEquals("session_count_0", events().first().name)
        root.snap("ads_startup")
    }

    // A first start: the ads stand-in fills the first app-open slot, whose ad shows before the intro; what it does
    // reaches the ads' analytics (loaded, shown, paid) with its ad unit, and closing it leads on to the intro.
    @Test fun startUpShowsTheAppOpenAdAndReportsIt() {
        val root = launch(closeAd = false)
        val ad = ad()
        ad.snap("ads_app_open")
        val adEvents = events().filter { it.name.startsWith("ad_") }
        assertEquals(listOf("ad_loaded", "ad_shown", "ad_paid"), adEvents.map { it.name })
        assertEquals("YOUR_AD_UNIT_ID_3", adEvents.first().params!!["ad_unit_id"].toString().trim('"'))
        assertTrue("Continue" !in root.texts())
        ad.close()
        root.waitFor("Continue")
    }

    // Intro -> Continue -> paywall: each screen's name is logged, and the paywall's go_premium event carries where it
    // was opened from.
    @Test fun movingBetweenScreensLogsThemAndTheirEvents() {
        val root = launch()
        root.waitFor("Continue")
        root.click("Continue")
        root.waitFor("Restore")
        val screens = events().filter { it.name == "screen_view" }.map { it.params!!["screen_name"] }
        assertEquals(listOf("INTRO", "INTRO_SUBSCRIPTION"), screens)
        val goPremium = events().single { it.name == "go_premium" }.params!!
        assertEquals("Intro", goPremium["placementId"].toString().trim('"'))
        root.snap("ads_events")
    }

    // A free user who gave consent (none stored as pending): remote config's ads_enabled starts the ads SDK with its
    // four slots (two app-open, interstitial, rewarded), all on.
    @Test fun freeUserWithConsentGetsTheAdSlots() {
        val root = home()
        assertEquals(listOf(true, true, true, true), loaders().map { it!!.isEnabled })
        root.snap("ads_free_user")
    }

    // Consent not given yet: the consent gate leaves only the first app-open slot on.
    @Test fun withoutConsentTheAdSlotsStayOff() {
        val storage = (ApplicationProvider.getApplicationContext<App>().generatedComponent() as CoreComponent).factory2.get() as PreferenceStorage
        runBlocking { storage.dataStore(storage.context).edit { it[ConsentFlow] = ConsentStatus.PENDING.name } }
        val root = home()
        assertEquals(listOf(true, false, false, false), loaders().map { it!!.isEnabled })
        root.snap("ads_no_consent")
    }
}
