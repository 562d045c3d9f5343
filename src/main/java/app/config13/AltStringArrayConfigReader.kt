/*
 * Reads "tab_sequence" from TabConfig as a string array, defaulting to null.
 */
package app.config13

object AltStringArrayConfigReader : (() -> Array<String>?) {
    override fun invoke(): Array<String>? {
        return TabConfig.getObject(Array<String>::class.java, "ta${"b_sequence"}", null)
    }
}
