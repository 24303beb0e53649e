// Stand-in for the Font Awesome icon library's solid icon type (l9, not served on Maven Central): one glyph by its code point.
package l9

class d_2(@JvmField val code: Int)
