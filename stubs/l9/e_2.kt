// Stand-in for the Font Awesome icon library's regular icon type (l9, not served on Maven Central): one glyph by its code point.
package l9

class e_2(@JvmField val code: Int)
