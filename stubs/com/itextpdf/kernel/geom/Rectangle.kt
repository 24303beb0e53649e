// Stand-in for iText's Rectangle (iText may not be used here): a position and size.
package com.itextpdf.kernel.geom

class Rectangle(val x: Float, val y: Float, val width: Float, val height: Float)
