// Stand-in for ML Kit's GmsDocumentScannerOptions (Google Maven only): gallery import, page limit, result formats.
package com.google.mlkit.vision.documentscanner

/**
 * Builder defaults to no gallery import, one page and JPEG; build passes values unchecked.
 */
class GmsDocumentScannerOptions(val galleryImportAllowed: Boolean, val pageLimit: Int, val resultFormats: IntArray) {
    class Builder {
        private var gallery = false
        private var pages = 1
        private var formats = intArrayOf(RESULT_FORMAT_JPEG)

        fun setGalleryImportAllowed(allowed: Boolean) = apply { gallery = allowed }
        fun setPageLimit(limit: Int) = apply { pages = limit }
        fun setResultFormats(format: Int, vararg more: Int) = apply { formats = intArrayOf(format, *more) }
        fun build() = GmsDocumentScannerOptions(gallery, pages, formats)
    }

    companion object {
        const val RESULT_FORMAT_JPEG = 101
    }
}
