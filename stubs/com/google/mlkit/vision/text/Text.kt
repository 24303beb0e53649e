// Stand-in for ML Kit's recognised Text (Google Maven only): blocks of lines of elements, each with its text and box.
package com.google.mlkit.vision.text

import android.graphics.Rect

class Text(val text: String, val textBlocks: List<TextBlock>) {
    class TextBlock(val text: String, val boundingBox: Rect?, val lines: List<Line>)

    class Line(val text: String, val boundingBox: Rect?, val elements: List<Element>)

    class Element(val text: String, val boundingBox: Rect?)
}
