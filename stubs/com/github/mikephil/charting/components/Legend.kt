// Stand-in for MPAndroidChart's Legend (not served here): the data sets' labels under the chart.
package com.github.mikephil.charting.components

class Legend : ComponentBase()
