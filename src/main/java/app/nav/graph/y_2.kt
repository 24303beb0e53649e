package app.nav.graph

/** Navigation's NavHostController under the names the code imports from this package; letters: i2/y_2.kt. */
typealias y_2 = i2.y_2
typealias NavController = i2.y_2
typealias AppNavController = i2.y_2
