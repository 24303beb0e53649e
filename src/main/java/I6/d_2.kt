package I6

/** Obfuscated name of MPAndroidChart's PieChart (the stand-in in stubs/). */
typealias d_2 = com.github.mikephil.charting.charts.PieChart
