// Stand-in for MPAndroidChart's PieData (not served here): the one data set a PieChart draws.
package com.github.mikephil.charting.data

class PieData(val dataSet: PieDataSet)
