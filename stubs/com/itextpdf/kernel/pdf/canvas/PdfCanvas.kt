// Stand-in for iText's PdfCanvas (iText may not be used here): made for a page; the code draws nothing through it.
package com.itextpdf.kernel.pdf.canvas

import com.itextpdf.kernel.pdf.PdfPage

class PdfCanvas(val page: PdfPage)
