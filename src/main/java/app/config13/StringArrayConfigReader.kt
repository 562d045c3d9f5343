/*
 * Reads "anchor_tab_sequence" from TabConfig as a string array, defaulting to null.
 */
package app.config13

object StringArrayConfigReader : (() -> Array<String>?) {
    override fun invoke(): Array<String>? {
        return TabConfig.getObject(Array<String>::class.java, "an${"chor_tab_sequence"}", null)
    }
}
