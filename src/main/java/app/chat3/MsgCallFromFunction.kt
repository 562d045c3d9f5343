/*
 * Lets the panel fill the given extension map; a null or non-map argument throws.
 */
package app.chat3

class MsgCallFromFunction(private val panel: ChatFragment) : (Any?) -> Unit {
    override operator fun invoke(extension: Any?) {
        @Suppress("UNCHECKED_CAST")
        panel.fillMessageExtension(extension as MutableMap<String, Any?>)
    }
}
