/*
 * Serves six behaviours through one function object, chosen by caseId: drawing a cursor line,
 * toggling a flag and launching a ControlJob, attaching a popup window, registering a result
 * launcher, handling a new back-stack entry, and choosing a navigation transition. The five
 * untyped slots change meaning per case, and each case casts them to its own types, so a slot set
 * that does not match the caseId fails on invoke with a ClassCastException. Cases 2 and 3 return a
 * DisposeResult holding what they set up. The last case returns a transition spec, and the rest
 * return Unit.
 */
package app.navigation

import android.os.Bundle
import android.view.WindowManager
import androidx.navigation.NavBackStackEntry
import animation.MeasureStateHolder
import callbacks.ResultCallback
import contracts.ResultContract
import core.ControlHolder
import coroutines.CoroutineLauncher
import coroutines.TaskScope
import draw.DrawingScope
import effects.DisposeResult
import geometry.Rect2
import geometry.SizeUtils
import graphics.Paint2
import input.OffsetMapper
import input.PackedOffset
import kotlin.jvm.internal.Ref
import launchers.LauncherHolder
import layout.LayoutConstants
import material.ControlJob
import material.ControlState
import material.SpacingValues
import motion.Transitions
import navgraph.BackStackController
import navgraph.Destination
import navhost.TransitionNavigator
import points.Points
import popup.PopupHost
import popup.PopupSettings
import ranges.RangeMath
import results.ResultRegistry
import runtime.EffectScope
import runtime.MutableValue
import runtime.ValueState
import state.ControlTarget
import transition.ContentChange
import transition.EnterSpec
import transition.ExitSpec
import transition.TransitionScope
import unit.Direction

// Shared lambda body; caseId selects which behaviour runs on invoke.
class NavActionLambda(
    val stateRef: Any?,
    val session: Any?,
    val holder: Any?,
    val scope: Any?,
    val flow: Any?,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Only the last case uses this, as the layer value of the target entry.
        var sum = 0.0f
        val unit = Unit
        val stateScope = scope
        val sessionRef = session
        val holderRef = holder
        val stateHolder = stateRef
        val flowRef = flow
        when (caseId) {
            0 -> {
                // Draws the content, then the cursor line at the current selection start
                val drawScope = p1 as DrawingScope
                drawScope.drawContent()
                // Clamped to 0..1, so 1.4 becomes 1; at 0 nothing past the content is drawn,
                // otherwise the value also goes to drawLine.
                val amount = RangeMath.coerceIn(((stateHolder as MeasureStateHolder).current() as Number).toFloat(), 0.0f, 1.0f)
                if (amount != 0.0f) {
                    val packed = (holderRef as PackedOffset).packed
                    val constants = LayoutConstants.value
                    // Uses the upper 32 bits of packed: packed = (5 shl 32) or 9 gives 5, which
                    // OffsetMapper maps before the layout lookup.
                    val offset = (sessionRef as OffsetMapper).map((packed shr 32).toInt())
                    val layoutResult = (stateScope as ContentState).layoutHolder()
                    val textLayout = layoutResult?.layout

                    // Without a layout result or text layout, the cursor falls back to an empty
                    // rect at the origin.
                    val rect: Rect2 = if (layoutResult != null && textLayout != null) {
                        textLayout.cursorRect(offset)
                    } else {
                        Rect2(0.0f, 0.0f, 0.0f, 0.0f)
                    }

                    val strokeWidth = drawScope.toPx(CursorStyle.width)
                    val half = strokeWidth / 2
                    // Keeps the stroke inside the drawing width: with stroke 2 and width 100, half
                    // is 1, so a left of 100 becomes min(101, 99) = 99 and a left of -5 becomes
                    // max(-4, 1) = 1.
                    val x = RangeMath.coerceAtLeast(RangeMath.coerceAtMost(rect.left + half, SizeUtils.width(drawScope.context.size()) - half), half)
                    val start = Points.offset(x, rect.top)
                    val end = Points.offset(x, rect.bottom)
                    drawScope.drawLine(flowRef as Paint2, start, end, strokeWidth, 0, null, amount, null, 3)
                }
                return unit
            }

            1 -> {
                // Flips the boolean state and launches the control job
                val intValue = (p1 as Number).toInt()
                val spacing = SpacingValues.spacing
                val state = sessionRef as MutableValue
                // The held value must be a Boolean; it is inverted before the job is launched.
                state.setValue(!(state.getValue() as Boolean))
                val sinkState = flowRef as ControlState
                val formState = holderRef as ControlHolder
                val target = stateScope as ControlTarget
                val job = ControlJob(formState, intValue, target, sinkState, null)
                val launchScope = stateRef as TaskScope
                CoroutineLauncher.launch(launchScope, null, null, job, 3)
                return unit
            }

            2 -> {
                val scopeValue = p1 as EffectScope
                val host = stateRef as PopupHost
                val params: WindowManager.LayoutParams = host.layoutParams
                // The host is added to the window manager with its own layout params, then given
                // the dismiss callback, settings, a string and a direction.
                host.windowManager.addView(host, params)
                host.updateParameters(session as () -> Unit, holder as PopupSettings, stateScope as String, flowRef as Direction)

                return DisposeResult(host, 7)
            }

            3 -> {
                val scopeValue = p1 as EffectScope
                val stateValue = flowRef as ValueState
                val callback = ResultCallback(stateValue, 18)
                val contract = stateScope as ResultContract
                // Registers under the key in holderRef; the callback wraps the ValueState, and the
                // returned launcher is stored on the LauncherHolder.
                val registered = (sessionRef as ResultRegistry).register(holderRef as String, contract, callback)
                val target = stateHolder as LauncherHolder

                target.launcher = registered
                return DisposeResult(target, 8)
            }

            4 -> {
                val entry = p1 as NavBackStackEntry
                (stateHolder as Ref.BooleanRef).element = true
                val list = session as List<*>
                // An index of -1 gives an empty sublist and leaves the counter unchanged.
                val index = list.indexOf(entry)
                val sublist: List<*>

                // Takes the entries added since the last call, up to this one
                if (index != -1) {
                    val counter = holderRef as Ref.IntRef
                    val from = counter.element
                    val to = index + 1
                    // With the counter at 2 and the entry at index 4, this takes entries 2 to 4
                    // and sets the counter to 5. It needs index + 1 to be at least the counter.
                    sublist = list.subList(from, to)
                    counter.element = to
                } else {
                    sublist = emptyList<Any?>()
                }

                val destination: Destination = entry.destination
                (stateScope as BackStackController).addEntry(destination, flowRef as Bundle?, entry, sublist)
                return unit
            }

            else -> {
                val pair = p1 as TransitionScope
                val selected: Any?
                if (((flowRef as ValueState).getValue() as List<*>).contains(pair.initialState())) {
                    val id = (pair.initialState() as NavBackStackEntry).id
                    val map = stateHolder as MutableMap<String, Float>

                    // Starts from the initial entry's stored layer value, or records 0 for it on
                    // first sight.
                    val existing = map[id]
                    if (existing != null) { sum = existing } else {
                        map.put((pair.initialState() as NavBackStackEntry).id, 0.0f)
                    }

                    // Target is layered below when popping, above otherwise
                    if ((pair.targetState() as NavBackStackEntry).id != (pair.initialState() as NavBackStackEntry).id) {
                        if ((sessionRef as TransitionNavigator).popping.getValue() as Boolean) {
                            sum -= 1.0f
                        } else {
                            sum += 1.0f
                        }
                    }

                    val total: Float = sum
                    // Stored so that a later transition from this entry starts at this value.
                    map.put((pair.targetState() as NavBackStackEntry).id, total)
                    val first = (holderRef as (TransitionScope) -> EnterSpec).invoke(pair)
                    val second = (stateScope as (TransitionScope) -> ExitSpec).invoke(pair)
                    // Pairs the enter spec from holderRef with the exit spec from stateScope,
                    // using sum as the layer.
                    selected = ContentChange(first, second, sum, 8)
                } else {
                    selected = Transitions.combine(EnterSpec.NONE, ExitSpec.NONE)
                }
                return selected
            }

        }
    }


}
