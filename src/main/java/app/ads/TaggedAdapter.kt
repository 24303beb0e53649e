/*
 * Bundles many small adapters into one class. Each instance holds a kind number and an untyped
 * delegate, and every interface method casts the delegate to the one type that method needs and
 * forwards to it. Which methods may be called therefore depends on which constructor built the
 * instance: a delegate of any other type makes the cast fail. Only openStream reads kind, where it
 * picks the digest path. updateState and getState share an AtomicState delegate, and getObject and
 * returnObject act on the same SharedResource.
 */
package app.ads

import activityresult.ResultCallback
import adcallbacks.AdLoadListener
import adrequests.AdRequestState
import adslots.AppOpenSlot
import adslots.InterstitialSlot
import adslots.RewardedSlot
import adstate.AdSlotState
import adunits.AdUnitLoader
import animation.AnimationStates
import animation.DecaySpec
import common.ApproachContinuation
import common.ApproachResult
import common.DecayAnimations
import app.bridge.GestureHandler
import common.ProductQuery
import common.StepListener
import config.ComponentHolder
import crypto.DigestState
import crypto.HashEngine
import digests.DigestSource
import errors.RequestException
import events.Event
import events.EventDispatcher
import events.Events
import events.TimedEvent
import factories.InstanceFactory
import failures.Failures
import flow.AtomicState
import flow.StateFlows
import functions.Invokable
import http.HttpCall
import http.HttpCallback
import http.HttpResponse
import http.ResponseConverter
import input.Keys
import keys.KeyCodes
import keys.KeyCommandMapping
import loaders.AssetFetcherFactory
import loaders.AssetLoader
import loaders.Loader
import loaders.LoaderFactory
import loaders.MultiLoaderFactory
import params.AlgorithmSpec
import pool.Counter
import pool.DefaultSource
import pool.ResourcePool
import pool.SharedResource
import pool.SharedResources
import proxies.BoundaryCasts
import scroll.ScrollHandle
import security.SetupException
import services.ServiceBundle
import services.ServiceSettings
import services.TimeSource
import settings.Provider
import store.CorruptedDataException
import store.CorruptionRecovery
import store.Data
import store.Final
import store.ReadFailure
import store.State
import store.Uninitialized
import support.Holder
import support.ProductEntry
import support.QueryResult
import support.ResultStatus
import suspension.CoroutineSignals
import tasks.CancellableTask
import tasks.CompletableResultImpl
import units.TextUnits
import units.UnitTypes
import webview.WebViewProviderSource

import android.app.Activity
import android.content.Intent
import android.content.res.AssetManager
import android.os.Bundle
import android.os.Parcel
import android.os.ResultReceiver
import android.util.Log
import android.view.KeyEvent
import android.view.inputmethod.InputContentInfo
import android.webkit.WebView

import androidx.activity.result.ActivityResult

import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.ProxyBillingActivityV2
import com.bumptech.glide.d_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.j
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.internal.mlkit_vision_document_scanner.zzmk
import com.google.android.gms.internal.play_billing.zzai
import com.google.android.gms.internal.play_billing.zzb
import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.documentscanner.internal.GmsDocumentScanningDelegateActivity

import java.security.GeneralSecurityException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashMap
import java.util.Optional
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicLong

import okhttp3.ResponseBody

import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface

/**
 * kind and delegate are stored as given. delegate is a var so the Int-only constructor can replace
 * the null it passes on.
 */
class TaggedAdapter private constructor(val kind: Int, var delegate: Any?) :
    GestureHandler, WebViewProviderSource, ResourcePool, Counter, CorruptionRecovery, LoaderFactory,
    AssetFetcherFactory, OnFailureListener, AdLoadListener, ResultCallback, InstanceFactory, HttpCallback,
    ResponseConverter, KeyCommandMapping {

    /**
     * The id picks the delegate. 22 gets a state flow starting at Uninitialized, 28 an empty
     * HashMap, 23 a fresh AtomicLong, 19 an empty deque and 24 DefaultSource.INSTANCE. Every other
     * id falls back to HashEngine.DEFAULT, so TaggedAdapter(7) gets the HashEngine that
     * openStream's kind 7 branch expects.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(id: Int) : this(id, null) {
        delegate = when (id) {
            22 -> StateFlows.create(Uninitialized.INSTANCE)
            28 -> HashMap<Any, Any>()
            23 -> AtomicLong()
            19 -> ArrayDeque<Any>()
            24 -> DefaultSource.INSTANCE
            else -> HashEngine.DEFAULT
        }
    }

    /**
     * Runs a decay animation from offset, with the delegate as the DecaySpec and an animation
     * state built from 0.0f and the fling velocity.
     */
    override fun approach(
        scope: ScrollHandle,
        offset: Float,
        velocity: Float,
        onStep: StepListener,
        continuation: ApproachContinuation
    ): Any {
        val o = DecayAnimations.animateDecay(
            scope, offset,
            AnimationStates.create(0.0f, velocity, 28),
            delegate as DecaySpec, onStep, continuation
        )
        // A suspended marker is returned untouched so the caller's coroutine can resume later. Any
        // other value must be an ApproachResult or the cast fails.
        return if (o === CoroutineSignals.COROUTINE_SUSPENDED) o else o as ApproachResult
    }

    override fun onResult(result: Any) {
        result as ActivityResult

        // The delegate must be the billing activity that launched the dialog. The receiver is told
        // first, then codes are logged, and the activity is finished last whatever the codes are.
        val instance: ProxyBillingActivityV2 = delegate as ProxyBillingActivityV2

        // Get the Intent from the ActivityResult
        val data: Intent? = result.data

        // Parse the result code for Alternative Billing only dialog to determine
        // the outcome of an intent.
        val responseCode =
            zzb.zze(data, "ProxyBillingActivityV2").a

        // Notify the caller that the 'Alternative Billing only' dialog has closed with a
        // result code.
        val resultCode: Int = result.resultCode
        // With no receiver nobody learns the outcome, but the activity still finishes below.
        val resultReceiver: ResultReceiver? = instance.c

        if (resultReceiver != null) {
            // Without an Intent the receiver gets only the response code. Otherwise the Intent's
            // extras go along as the bundle.
            if (data == null) {
                resultReceiver.send(responseCode, null)
            } else {
                val bundle: Bundle? = data.getExtras()
                resultReceiver.send(responseCode, bundle)
            }
        }

        // In the default case, the result code should be Activity.RESULT_OK and the response code should be BillingResponseCode.OK.
        // If either of those is not true, log it
        if (resultCode != Activity.RESULT_OK || responseCode != BillingResponseCode.OK) {
            zzb.zzk(
                "ProxyBillingActivityV2",
                "Alternative billing only dialog finished with resultCode $resultCode"
                        + " and billing's responseCode: $responseCode"
            )
        }

        instance.finish()
    }

    /**
     * Gives the delegate resource back through SharedResources, passing the executor along. This
     * pairs with getObject, which acquires from the same resource.
     */
    override fun returnObject(executor: Executor?) {
        SharedResources.release(delegate as SharedResource, executor)
    }

    /**
     * The inner converter's result is wrapped with Optional.ofNullable, so a null conversion
     * becomes Optional.empty rather than null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun convert(o: Any): Any {
        o as ResponseBody
        return Optional.ofNullable((delegate as ResponseConverter).convert(o))
    }

    /**
     * Reads seven parts of a ComponentHolder delegate and builds a ServiceBundle from them. The
     * bundle takes the four providers first, then timeSource, settings and requestState. A part of
     * the wrong type fails its cast before any bundle is built.
     */
    override fun create(): Any {
        val holder = delegate as ComponentHolder
        val primaryProvider = holder.primaryProvider as Provider
        val timeSource = holder.timeSource as TimeSource
        val settings = holder.settings as ServiceSettings
        val secondaryProvider = holder.secondaryProvider as Provider
        val tertiaryProvider = holder.tertiaryProvider as Provider
        val extraProvider = holder.extraProvider as Provider
        val requestState = holder.requestState as AdRequestState
        return ServiceBundle(
            primaryProvider, secondaryProvider, tertiaryProvider, extraProvider,
            timeSource, settings, requestState
        )
    }

    /**
     * The recovery value is whatever the delegate function returns for this exception.
     */
    override fun recover(exception: CorruptedDataException): Any {
        return (delegate as Invokable).invoke(exception)
    }

    /**
     * Builds the fetcher only from the asset manager and name; the delegate is not used here.
     */
    override fun buildFetcher(assets: AssetManager, name: String): e_2 {
        return j(assets, name, 1)
    }

    /**
     * Needs an AtomicLong delegate, as id 23 gives. The add is atomic, so concurrent calls each
     * count once.
     */
    override fun increment() {
        (delegate as AtomicLong).getAndAdd(1L)
    }

    /**
     * multiFactory is ignored. The loader reads from the delegate AssetManager and gets this
     * adapter, which implements AssetFetcherFactory through buildFetcher.
     */
    override fun build(multiFactory: MultiLoaderFactory): Loader {
        return AssetLoader(delegate as AssetManager, this, 0)
    }

    /**
     * Clears the slot's loading flag and stores the ad only when its type matches the slot. For
     * example, an InterstitialAd arriving for a RewardedSlot is not stored. The pending completion
     * still gets true either way, and a null completion is skipped.
     */
    override fun onLoadSuccess(ad: Any) {
        val simpleName = TaggedAdapter::class.java.simpleName
        (delegate as AdRequestState).run {
            Log.i(simpleName, "onAdLoadSuccess ${loader as AdUnitLoader}")
            val slot = (loader as AdUnitLoader).slotState as AdSlotState
            slot.loading = false

            when (slot) {
                is AppOpenSlot -> if (ad is AppOpenAd) slot.ad = ad
                is InterstitialSlot -> if (ad is InterstitialAd) slot.ad = ad
                is RewardedSlot -> if (ad is RewardedAd) slot.ad = ad
                else -> {}
            }

            (completion as CompletableResultImpl?)?.complete(true)
        }
    }

    /**
     * Failure clears loading like success does but leaves the slot's ad as it was. The completion,
     * if any, gets false.
     */
    override fun onLoadFailed(adError: LoadAdError) {
        Log.e(TaggedAdapter::class.java.simpleName, "onAdFailToLoad $adError")
        (delegate as AdRequestState).run {
            ((loader as AdUnitLoader).slotState as AdSlotState).loading = false
            (completion as CompletableResultImpl?)?.complete(false)
        }
    }

    /**
     * The activity is always finished with result 0. Logging happens only when the tag is loggable
     * at ERROR.
     */
    override fun onFailure(it: Exception) {
        (delegate as GmsDocumentScanningDelegateActivity).run {
            if (Log.isLoggable("GmsDocScanDelAct", Log.ERROR)) {
                Log.e("GmsDocScanDelAct", "Failed to handle scanning result", it)
            }
            setResult(0)
            f(zzmk.CANCELLED, 0)
            finish()
        }
    }

    /**
     * Kind 3. Class.cast makes a products value of another type fail here, at construction.
     * getFirstName later reads from what is stored.
     */
    constructor(hash: ProductQuery) : this(3, zzai::class.java.cast(hash.products))
    /**
     * The order is reversed from the primary constructor: delegate first, then kind.
     */
    constructor(c: Any?, delegateKind: Int) : this(delegateKind, c)
    /**
     * writeTaggedFloat writes through this and writeFloatValue, so the delegate must be a Parcel.
     */
    fun writeByteValue(b: Byte) {
        (delegate as Parcel).writeByte(b)
    }

    fun writeFloatValue(f: Float) {
        (delegate as Parcel).writeFloat(f)
    }

    /**
     * Kind 8. The cast makes a wrong argument fail here rather than later in
     * requestInputPermission.
     */
    constructor(data: Any) : this(8, data as InputContentInfo)

    fun requestInputPermission() {
        (delegate as InputContentInfo).requestPermission()
    }

    /**
     * Acquires from the delegate resource. returnObject releases back to the same resource.
     */
    override fun getObject(): Any {
        return SharedResources.acquire(delegate as SharedResource)
    }

    /**
     * Kind 26. The function is kept as the delegate so that recover can call it.
     */
    constructor(c: Invokable) : this(26, c)

    /**
     * With no dispatcher the call queues nothing and returns Events.NONE. Otherwise the event is
     * pushed, and the dispatcher is posted to its handler only if it is not already scheduled. For
     * example, three calls before the handler runs push three events but post once.
     */
    fun postEvent(
        bucketId: Int,
        eventLong: Long
    ): Event {
        val watchdog = delegate as EventDispatcher?
        return if (watchdog != null) {
            val event = TimedEvent(bucketId, eventLong)
            watchdog.pending.push(event)
            if (!watchdog.scheduled) {
                watchdog.scheduled = true
                watchdog.handler.post(watchdog)
            }
            event
        } else Events.NONE
    }

    /**
     * Reads the name of the first entry in the products stored by the ProductQuery constructor.
     */
    fun getFirstName(): String {
        return ((delegate as zzai<*>).get(0) as ProductEntry).name()
    }

    /**
     * The modifier branches exclude each other. CTRL+ALT+Left matches the CTRL table and gives 4,
     * and ALT is looked at only when neither CTRL nor SHIFT is down. The result 0 means no
     * command, so SHIFT+ALT+Backspace, which has no SHIFT entry, is passed to the delegate
     * mapping.
     */
    override fun commandForKeyEvent(nativeKeyEvent: KeyEvent): Int {
        // CTRL + SHIFT is checked before CTRL alone so both combinations can map to different commands
        val commandForKeyEvent = if (nativeKeyEvent.isShiftPressed &&
            nativeKeyEvent.isCtrlPressed
        ) {
            val key = d_2.i(nativeKeyEvent.keyCode)
            when {
                Keys.equal(key, KeyCodes.directionLeft) -> 35
                Keys.equal(key, KeyCodes.directionRight) -> 36
                Keys.equal(key, KeyCodes.directionUp) -> 38
                Keys.equal(key, KeyCodes.directionDown) -> 37
                else -> 0 // no match when requiring CTRL + SHIFT modifiers
            }
        } else if (nativeKeyEvent.isCtrlPressed) {
            val key = d_2.i(nativeKeyEvent.keyCode)
            when {
                Keys.equal(key, KeyCodes.directionLeft) -> 4
                Keys.equal(key, KeyCodes.directionRight) -> 3
                Keys.equal(key, KeyCodes.directionUp) -> 6
                Keys.equal(key, KeyCodes.directionDown) -> 5
                Keys.equal(key, KeyCodes.letterH) -> 20
                Keys.equal(key, KeyCodes.delete) -> 23
                Keys.equal(key, KeyCodes.backspace) -> 22
                Keys.equal(key, KeyCodes.backslash) -> 43
                else -> 0 // no match when requiring CTRL modifier
            }
        } else if (nativeKeyEvent.isShiftPressed) {
            val key = d_2.i(nativeKeyEvent.keyCode)
            when {
                Keys.equal(key, KeyCodes.moveHome) -> 41
                Keys.equal(key, KeyCodes.moveEnd) -> 42
                else -> 0 // no match when requiring SHIFT modifier
            }
        } else if (nativeKeyEvent.isAltPressed) {
            val key = d_2.i(nativeKeyEvent.keyCode)
            when {
                Keys.equal(key, KeyCodes.backspace) -> 24
                Keys.equal(key, KeyCodes.delete) -> 25
                else -> 0 // no match when requiring ALT modifier
            }
        } else {
            0 // no match when requiring no modifiers
        }

        // When no command matched, fall back to the delegate mapping.
        return if (commandForKeyEvent == 0) {
            (delegate as KeyCommandMapping).commandForKeyEvent(nativeKeyEvent)
        } else {
            commandForKeyEvent
        }
    }

    /**
     * A non-successful response still arrives here. It resumes the task with a wrapped
     * RequestException instead of the body.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        if (response.raw.isSuccessful) {
            (delegate as CancellableTask).resumeWith(response.body)
        } else {
            (delegate as CancellableTask).resumeWith(Failures.wrap(RequestException(response)))
        }
    }

    /**
     * Any thrown error is wrapped and resumes the task as a failure.
     */
    override fun onFailure(call: HttpCall, t: Throwable) {
        (delegate as CancellableTask).resumeWith(Failures.wrap(t))
    }

    /**
     * The factory delegate creates the provider object, and BoundaryCasts turns it into the
     * boundary interface the caller expects.
     */
    override fun createWebView(arg: WebView): WebViewProviderBoundaryInterface {
        val delegate1 =
            (delegate as WebViewProviderFactoryBoundaryInterface).createWebView(arg)
        return BoundaryCasts.castTo(
            WebViewProviderBoundaryInterface::class.java,
            delegate1
        ) as WebViewProviderBoundaryInterface
    }

    override fun getWebViewFeatures(): Array<String?> {
        return (delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    /**
     * Statics come from the same factory delegate and are cast through BoundaryCasts in the same
     * way.
     */
    override fun getStatics(): StaticsBoundaryInterface {
        val delegate1 = (delegate as WebViewProviderFactoryBoundaryInterface).statics
        return BoundaryCasts.castTo(
            StaticsBoundaryInterface::class.java,
            delegate1
        ) as StaticsBoundaryInterface
    }

    /**
     * Reads the current value without waiting. The value must be a State or the cast fails.
     */
    fun getState(): State {
        return (delegate as AtomicState).value as State
    }

    /**
     * Writes a one-byte tag for the unit type, then the float only when the type is nonzero. A
     * reader must therefore check the tag before reading a float. Type 0 writes tag 0 and no
     * float. 4294967296L gives tag 1 and 8589934592L tag 2, and any other nonzero type writes tag
     * 0 followed by the float.
     */
    fun writeTaggedFloat(f: Long) {
        val decode = TextUnits.type(f)
        var b: Byte = 0
        if (!UnitTypes.same(decode, 0L)) {
            b = if (UnitTypes.same(decode, 4294967296L)) 1
            else if (UnitTypes.same(decode, 8589934592L)) 2 else 0
        }
        writeByteValue(b)
        if (!UnitTypes.same(TextUnits.type(f), 0L)) {
            writeFloatValue(TextUnits.value(f))
        }
    }

    constructor(id: Int, scannedString: Boolean) : this(id, null)

    /**
     * Only kind 7 uses a HashEngine delegate; every other kind expects a DigestSource. A
     * GeneralSecurityException from making that digest is rethrown as SetupException with the
     * cause kept. The two paths differ in the DigestState argument and the Holder's last argument:
     * 0 and 5 for kind 7, 2 and 13 otherwise.
     */
    @Throws(SetupException::class)
    fun openStream(url: AlgorithmSpec): Holder {
        return when (kind) {
            7 -> {
                val digest = (delegate as HashEngine).newHasher(url)
                Holder(
                    url, DigestState(
                        0
                    ).apply { value = digest }, 5
                )
            }

            else -> {
                val digest = try {
                    (delegate as DigestSource).provider.newDigest(url)
                } catch (e: GeneralSecurityException) {
                    throw SetupException("exception on setup: $e", e)
                }
                Holder(
                    url, DigestState(
                        2
                    ).apply { value = digest }, 13
                )
            }
        }
    }

    /**
     * Completes the delegate result once, with status and list together in a single QueryResult.
     */
    fun completeDeferred(
        assignments: ResultStatus,
        params: ArrayList<*>
    ) {
        (delegate as CompletableResultImpl).complete(QueryResult(assignments, params))
    }

    /**
     * Lock-free update: read, choose the new value, then compareAndSet, and retry from a fresh
     * read if another thread changed it meanwhile. Uninitialized and ReadFailure take any new
     * state. Data keeps itself unless the new version is strictly higher, so version 3 replaces 2
     * but 2 does not replace 2. Final is never replaced, and any other state throws
     * RequestException(0).
     */
    fun updateState(newState: State) {
        while (true) {
            val h0 = delegate as AtomicState
            val value = h0.value
            val old = value as State
            val newValue: State
            when (old) {
                is ReadFailure,
                Uninitialized.INSTANCE,
                -> {
                    newValue = newState
                }
                is Data -> {
                    // only a newer version replaces cached data
                    newValue = if (newState.version > old.version) newState else old
                }
                is Final -> {
                    newValue = old
                }
                else -> throw RequestException(0)
            }
            // The compare is against the exact value read above. A write by another thread in
            // between fails it and forces another pass, while keeping the old value still succeeds
            // and returns.
            if (h0.compareAndSet(value, newValue)) {
                return
            }
        }
    }
}
