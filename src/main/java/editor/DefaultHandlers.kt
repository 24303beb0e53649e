package editor

/** The scaffold's default two- and four-value callbacks: they do nothing. */
class DefaultPairHandler : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {}
}

class DefaultMultiHandler : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
}
