// Stand-in for MPAndroidChart's XAxis (not served here): labels under the points, one every granularity steps.
package com.github.mikephil.charting.components

import com.github.mikephil.charting.formatter.ValueFormatter

class XAxis : ComponentBase() {
    var valueFormatter: ValueFormatter? = null
    var granularity = 1f
}
