/*
 * Prefixes text with "(raw) "; the companion holds one shared instance.
 */
package app.types.jvm

class e_2 : (String) -> String {
    override fun invoke(text: String): String {
        return "(raw) ".plus((text))
    }

    companion object {
        val a = e_2()
    }
}
