/*
 * Exposes the line chart's base-class settings and buffers as read-write properties, so chart
 * setup code can set zoom, drag, scale, drawing and offset options by letter. Each getter and
 * setter touches exactly one field and runs nothing else.
 */
package I6

import android.graphics.Matrix
import android.graphics.RectF
import com.github.mikephil.charting.utils.MPPointD

/**
 * Obfuscated name of MPAndroidChart's LineChart (the stand-in in stubs/). The letters are its base class's fields
 * (BarLineChartBase), which R8 inlined the constructor's settings into the caller as (v4.ChartFactory).
 */
typealias c_2 = com.github.mikephil.charting.charts.LineChart

var c_2.M: Int get() = mMaxVisibleCount; set(value) { mMaxVisibleCount = value }
var c_2.O: Boolean get() = mAutoScaleMinMaxEnabled; set(value) { mAutoScaleMinMaxEnabled = value }
var c_2.P: Boolean get() = mPinchZoomEnabled; set(value) { mPinchZoomEnabled = value }
/**
 * Dragging and scaling are set per axis, so the x axis can pan or zoom while the y axis stays
 * fixed.
 */
var c_2.Q: Boolean get() = mDoubleTapToZoomEnabled; set(value) { mDoubleTapToZoomEnabled = value }
var c_2.U: Boolean get() = mHighlightPerDragEnabled; set(value) { mHighlightPerDragEnabled = value }
var c_2.V: Boolean get() = mDragXEnabled; set(value) { mDragXEnabled = value }
var c_2.W: Boolean get() = mDragYEnabled; set(value) { mDragYEnabled = value }
var c_2.q0: Boolean get() = mScaleXEnabled; set(value) { mScaleXEnabled = value }
var c_2.A0: Boolean get() = mScaleYEnabled; set(value) { mScaleYEnabled = value }
var c_2.D0: Boolean get() = mDrawGridBackground; set(value) { mDrawGridBackground = value }
var c_2.a1: Boolean get() = mDrawBorders; set(value) { mDrawBorders = value }
var c_2.i1: Boolean get() = mClipValuesToContent; set(value) { mClipValuesToContent = value }
/**
 * This value is in dp, and the chart converts it to pixels when it computes its content offsets.
 */
var c_2.m1: Float get() = mMinOffset; set(value) { mMinOffset = value }
var c_2.q1: Boolean get() = mKeepPositionOnRotation; set(value) { mKeepPositionOnRotation = value }
/**
 * totalTime sums the draw times in milliseconds, and drawCycles counts the draws they came from.
 */
var c_2.V1: Long get() = totalTime; set(value) { totalTime = value }
var c_2.a2: Long get() = drawCycles; set(value) { drawCycles = value }
/**
 * These are scratch objects that the chart reuses in its position and zoom calculations. Replacing
 * one changes the object that the next calculation writes into.
 */
var c_2.i2: RectF get() = mOffsetsBuffer; set(value) { mOffsetsBuffer = value }
var c_2.m2: Matrix get() = mZoomMatrixBuffer; set(value) { mZoomMatrixBuffer = value }
var c_2.q2: MPPointD get() = posForGetLowestVisibleX; set(value) { posForGetLowestVisibleX = value }
var c_2.v2: MPPointD get() = posForGetHighestVisibleX; set(value) { posForGetHighestVisibleX = value }
var c_2.A2: FloatArray get() = mGetPositionBuffer; set(value) { mGetPositionBuffer = value }
