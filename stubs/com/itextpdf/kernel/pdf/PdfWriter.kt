// Stand-in for iText's PdfWriter (iText may not be used here): the file the document is written to.
package com.itextpdf.kernel.pdf

import java.io.File

class PdfWriter(val file: File)
