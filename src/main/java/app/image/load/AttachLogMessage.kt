/*
 * Lazily builds attach log text: the node key's description, prefixed by the bracketed label when
 * it is non-null.
 */
package app.image.load

internal class AttachLogMessage(
    private val text: String?,
    private val node: BaseImageNode,
) : () -> String {

    override fun invoke(): String {
        return if (text == null) {
            node.key.describe()
        } else {
            "[$text] ${node.key.describe()}"
        }
    }
}
