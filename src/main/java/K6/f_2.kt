package K6

/** Obfuscated name of MPAndroidChart's PieData (the stand-in in stubs/). */
typealias f_2 = com.github.mikephil.charting.data.PieData
