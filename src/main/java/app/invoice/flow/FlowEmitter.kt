/*
 * Runs one of several unrelated collection behaviours, chosen by caseIndex on every emit. Each
 * case casts contextRef and delegate to what it needs: a downstream collector, a predicate, a Ref
 * holder, a coroutine scope or a state holder. Mutable state lives outside the emitter, in the
 * Refs, trackers and holders passed in, so recorded values and flags remain readable after
 * collection ends. The cases that stop early throw AbortFlowException tagged with this emitter, so
 * collection of the source ends with that exception.
 */
package app.invoice.flow

import app.billing.reflect.DateUtils
import app.datastore2.CountingBlock
import app.datastore2.PreferenceStorage
import app.invoice.usecase.InvoiceFilterParams
import app.ui.buttons.AppHelpers
import co.garrebex.base.data.local.dto.invoice.InvoiceDto
import co.garrebex.base.data.local.dto.invoice.InvoiceGroupDto
import co.garrebex.base.data.local.dto.invoice.calculateOverdueDays
import co.garrebex.base.data.local.dto.invoice.toInvoiceDtoList
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class FlowEmitter : FlowCollector<Any?> {
    /**
     * Values 0 to 6 select a specific branch of emit, and any other value falls through to the
     * invoice grouping branch.
     */
    val caseIndex: Int
    /**
     * This field is cast to a different type in each branch, so a caseIndex paired with the wrong
     * objects fails with a ClassCastException at the first emit.
     */
    val contextRef: Any?
    val delegate: Any?

    constructor(contextRef: Any?, delegate: FlowCollector<*>, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.contextRef = contextRef
        this.delegate = delegate
    }

    /**
     * Sets the same fields as the other constructor, with the argument order swapped and delegate
     * left untyped, so a predicate, holder or view model can be passed as delegate.
     */
    constructor(delegate: Any?, contextRef: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        this.delegate = delegate
        this.contextRef = contextRef
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // Forwards the value and records any failure raised downstream before rethrowing it.
                try {
                    (delegate as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (contextRef as Ref.ObjectRef<Any?>).element = e
                    // Rethrowing after recording keeps the downstream failure propagating, while
                    // the Ref lets code holding it see which exception came from downstream.
                    throw e
                }
            }

            1 -> {
                // Filter — forward only when predicate holds, otherwise short-circuit.
                val predicate = contextRef as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    (delegate as FlowCollector<Any?>).emit(value)
                } else {
                    // Unlike a plain filter, the first value that fails the predicate ends
                    // collection instead of being skipped. For example, the predicate x < 3 over
                    // 1, 2, 5, 1 forwards 1 and 2 and stops at 5.
                    throw AbortFlowException(this)
                }
            }

            2 -> {
                // Stores the first value matching the predicate and stops collection.
                val predicate = delegate as suspend (Any?) -> Boolean
                // Values that do not match are dropped and collection continues; if nothing
                // matches, the Ref keeps whatever it held before.
                if (predicate(value)) {
                    (contextRef as Ref.ObjectRef<Any?>).element = value
                    throw AbortFlowException(this)
                }
            }

            3 -> {
                startIfPositive((value as Number).toInt())
            }

            4 -> {
                // Animates the change when both values are specified and differ, otherwise sets it directly.
                val target = (value as Measure).packed
                val holder = delegate as MeasureStateHolder
                // The change animates only when both the current and target values are specified
                // and their coordinates differ; in every other case the holder snaps, so an
                // unspecified side never animates.
                val shouldAnimate = isSpecifiedPacked((holder.current() as Measure).packed) &&
                    isSpecifiedPacked(target) &&
                    Measure.coordinate((holder.current() as Measure).packed) != Measure.coordinate(target)
                // The action is launched in contextRef's scope, so emit returns without waiting
                // for the animation.
                if (shouldAnimate) {
                    (contextRef as CoroutineScope).launch(block = UpdateMeasureAction(holder, target, null))
                } else {
                    holder.snapTo(Measure(target))
                }
            }

            5 -> {
                // Routes interaction events by type and animates the tracked alpha.
                val event = value as CalendarEvent
                val scope = contextRef as CoroutineScope
                val viewModel = delegate as SelectionViewModel
                when (event) {
                    is ReloadEvent -> viewModel.startPress(event, scope)
                    is SelectItemEvent -> viewModel.endPress(event.origin)
                    is SelectDateEvent -> viewModel.endPress(event.origin)
                    else -> {
                        val tracker = viewModel.tracker as InteractionTracker
                        // The list works as a stack of active interactions: press, drag-start and
                        // drag events push, while release, stop and cancel events remove the event
                        // they came from. Unrecognised events return before any alpha change.
                        val pressed = tracker.interactions as MutableList<CalendarEvent>
                        when (event) {
                            is PressEvent -> pressed.add(event)
                            is ReleaseEvent -> pressed.remove(event.origin)
                            is DragStartEvent -> pressed.add(event)
                            is DragStopEvent -> pressed.remove(event.origin)
                            is DragEvent2 -> pressed.add(event)
                            is DragCancelEvent -> pressed.remove(event.origin)
                            is CancelEvent -> pressed.remove(event.origin)
                            else -> return
                        }
                        // An animation starts only when the top of the stack changes. For example,
                        // releasing an older press while a drag is still on top leaves the focus
                        // unchanged and does nothing.
                        val focus = pressed.lastOrNull()
                        if (focus != tracker.current as CalendarEvent?) {
                            if (focus != null) {
                                val alphas = tracker.alphas as State<InteractionAlphas>
                                // The target alpha is taken from the incoming event, but the spec
                                // is taken from the focus; when neither matches, the alpha falls
                                // back to 0f.
                                val alpha = when {
                                    event is PressEvent -> alphas.value.pressedAlpha
                                    event is DragStartEvent -> alphas.value.dragStartAlpha
                                    event is DragEvent2 -> alphas.value.dragAlpha
                                    else -> 0f
                                }
                                val animSpec = when {
                                    focus is PressEvent -> AnimationDefaults.defaultSpec
                                    focus is DragStartEvent || focus is DragEvent2 -> TweenSpec(45, EasingCurves.transition, 2)
                                    else -> AnimationDefaults.defaultSpec
                                }
                                scope.launch(block = AnimateAlphaAction(tracker, alpha, animSpec, null))
                            } else {
                                // With the stack empty, the fade uses the spec of the interaction
                                // that just ended, so a drag fades out over the 150 tween while a
                                // press uses the default.
                                val lastFocus = tracker.current as CalendarEvent?
                                val animSpec = when {
                                    lastFocus is PressEvent -> AnimationDefaults.defaultSpec
                                    lastFocus is DragStartEvent -> AnimationDefaults.defaultSpec
                                    lastFocus is DragEvent2 -> TweenSpec(150, EasingCurves.transition, 2)
                                    else -> AnimationDefaults.defaultSpec
                                }
                                scope.launch(block = AnimateFadeAction(tracker, animSpec, null))
                            }
                            // Storing the focus here makes the next event compare against the
                            // focus just animated to.
                            tracker.current = focus
                        }
                    }
                }
            }

            6 -> {
                // Reads the stored counter, runs the update block and emits the incremented value.
                val current = (value as ParameterStore).get(PreferenceStorage.sessionCountKey) as Int?
                val storage = contextRef as PreferenceStorage
                // A missing stored count is treated as 0, so the first session emits 1, and a
                // stored 4 emits 5. The update block completes before the new value goes
                // downstream.
                val counterStore = storage.getDataStore(storage.context)
                AppHelpers.invokeWithContext(counterStore, CountingBlock(current, null))
                (delegate as FlowCollector<Any?>).emit((current ?: 0) + 1)
            }

            else -> {
                // Filters invoices, groups them by issued date and forwards the grouped list.
                val rawList = value as List<*>
                val params = contextRef as InvoiceFilterParams
                // An invoice whose items list is null never passes either filter, because any on
                // null yields null and null == true is false.
                var filtered: List<InvoiceDto> = if (params.itemId != null) {
                    rawList.toInvoiceDtoList().filter { invoice ->
                        invoice.items?.any { it.id == params.itemId } == true
                    }
                } else {
                    rawList.toInvoiceDtoList()
                }
                val ignoredIds = params.excludedItemIds
                if (!ignoredIds.isNullOrEmpty()) {
                    // An invoice is kept if at least one of its items is not excluded, so only
                    // invoices with every item excluded are dropped. For example, items a and b
                    // with a excluded is kept.
                    filtered = filtered.filter { invoice ->
                        invoice.items?.any { item ->
                            !ignoredIds.contains(item.id)
                        } == true
                    }
                }
                // Groups come out in descending key order. Within each group, invoices are sorted
                // by dueDate, with overdueDays recomputed on data-class copies so the source DTOs
                // are left unchanged. An empty input emits an empty list.
                val grouped = filtered
                    .groupBy { invoice ->
                        DateUtils.toGroupKey(AppHelpers.toLongOrZero(invoice.issuedDate))
                    }
                    .toSortedMap(compareByDescending { it })
                    .map { (dateKey, list) ->
                        InvoiceGroupDto(
                            dateKey,
                            list.map { it.copy(overdueDays = calculateOverdueDays(it.dueDate)) }
                                .sortedBy { it.dueDate }
                                .toMutableList(),
                        )
                    }
                (delegate as FlowCollector<Any?>).emit(grouped)
            }
        }
    }

    // Emits START once, the first time a positive count arrives.
    @Suppress("UNCHECKED_CAST")
    suspend fun startIfPositive(count: Int) {
        // Zero and negative counts are ignored and never touch the flag.
        if (count > 0) {
            val started = contextRef as Ref.BooleanRef
            // The BooleanRef is shared state, so once START has been sent, later positive counts
            // such as 2 then 3 emit nothing more.
            if (!started.element) {
                started.element = true
                (delegate as FlowCollector<Any?>).emit(FlowEmitterMode.START)
            }
        }
    }
}
