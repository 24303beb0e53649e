package ga

/** Obfuscated names of Kotlin's function types. */
typealias a_2<R> = Function0<R>
typealias k_2<P1, R> = Function1<P1, R>
typealias n_2<P1, P2, R> = Function2<P1, P2, R>
typealias p_2<P1, P2, P3, P4, R> = Function4<P1, P2, P3, P4, R>

/** Function4.invoke under its letter. */
fun <P1, P2, P3, P4, R> p_2<P1, P2, P3, P4, R>.d(p1: P1, p2: P2, p3: P3, p4: P4): R = invoke(p1, p2, p3, p4)
