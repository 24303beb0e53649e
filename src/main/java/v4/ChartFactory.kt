/*
 * Creates a chart view for a given Context and returns it as Any. Kinds 0 and 1 build an I6.d_2
 * with identical settings. Any other kind builds an I6.c_2, sets its fields one by one, and then
 * applies the shared layout and legend settings. The view is constructed from the invoke argument
 * ct, while the color lookup uses the context held by the class.
 */
package v4

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.widget.LinearLayout
import invoice.maker.estimate.bill.simple.square.quickbooks.R
import I6.*
import R6.*

class ChartFactory(
    val context: Context,
    val kind: Int,
) : Function1<Context, Any> {
    // Creates the chart view: a pie chart for kinds 0 and 1, otherwise the other chart type
    override fun invoke(ct: Context): Any {
        when (kind) {
            0 -> {
                val chart = I6.d_2(ct)
                // Passing -1 for both width and height is MATCH_PARENT, so the chart fills its
                // parent in both directions.
                chart.layoutParams = LinearLayout.LayoutParams(-1, -1)
                n1.h_2.getColor(this.context, R.color.white)
                chart.description.a = false
                chart.setUsePercentValues(false)
                chart.setDrawEntryLabels(false)
                chart.legend.a = true
                chart.legend.g = 3
                chart.legend.h = 2
                chart.legend.i = 2
                chart.legend.j = false
                return chart
            }
            // This branch repeats kind 0 exactly, so an edit to one must be copied to the other to
            // keep both charts alike.
            1 -> {
                val chart = I6.d_2(ct)
                chart.layoutParams = LinearLayout.LayoutParams(-1, -1)
                n1.h_2.getColor(this.context, R.color.white)
                chart.description.a = false
                chart.setUsePercentValues(false)
                chart.setDrawEntryLabels(false)
                chart.legend.a = true
                chart.legend.g = 3
                chart.legend.h = 2
                chart.legend.i = 2
                chart.legend.j = false
                return chart
            }
            else -> {
                val chart = I6.c_2(ct)
                chart.M = 100
                chart.O = false
                chart.P = false
                chart.Q = true
                chart.U = true
                chart.V = true
                chart.W = true
                chart.q0 = true
                chart.A0 = true
                chart.D0 = false
                chart.a1 = false
                chart.i1 = false
                chart.m1 = 15.0f
                chart.q1 = false
                chart.V1 = 0L
                chart.a2 = 0L
                chart.i2 = RectF()
                chart.m2 = Matrix()
                Matrix()
                // Each of the two R6.b_2 objects from R6.b_2.d.b() has b and c set to 0.0 before
                // it is stored in q2 or v2.
                val obtain = R6.b_2.d.b() as R6.b_2
                val point = obtain
                point.b = 0.0
                point.c = 0.0
                chart.q2 = obtain
                val obtain2 = R6.b_2.d.b() as R6.b_2
                val point2 = obtain2
                point2.b = 0.0
                point2.c = 0.0
                chart.v2 = obtain2
                chart.A2 = FloatArray(2)
                chart.setLayoutParams(LinearLayout.LayoutParams(-1, -1))
                n1.h_2.getColor(this.context, R.color.white)
                chart.description.a = false
                // The legend values match the kind 0 and 1 branches, but setUsePercentValues and
                // setDrawEntryLabels are not called on this chart.
                chart.legend.a = true
                chart.legend.g = 3
                chart.legend.h = 2
                chart.legend.i = 2
                chart.legend.j = false
                return chart
            }
        }
    }
}
