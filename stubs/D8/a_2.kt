// Stand-in for ML Kit's GmsDocumentScannerOptions.Builder D8.a_2 (Google Maven only): the options as they are set.
package D8

class a_2 {
    @JvmField var a = false // gallery import allowed
    @JvmField var b = 0 // page limit
    @JvmField var c = IntArray(0) // result formats
    @JvmField var d = false // all new features by default
    @JvmField var e = false // filters allowed
    @JvmField var f = false // shadow removal allowed
    @JvmField var g = false // stain removal allowed
}
