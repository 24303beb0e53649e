// Stand-in for ML Kit's GmsDocumentScannerOptions D8.b_2 (Google Maven only): the options its builder held.
package D8

class b_2(builder: a_2) {
    @JvmField val a = builder.a // gallery import allowed
    @JvmField val b = builder.b // page limit
    @JvmField val c = builder.c // result formats
    @JvmField val d = builder.d // all new features by default
    @JvmField val e = builder.e // filters allowed
    @JvmField val f = builder.f // shadow removal allowed
    @JvmField val g = builder.g // stain removal allowed
}
