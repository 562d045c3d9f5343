package node

/**
 * A node of a tree: [rootNode] is set while the node is attached to a tree, [parentNode] gives the
 * node above it, and [delegate] tells whether the node's delegate has been detached.
 */
class GiftCountHolder(
    @JvmField var rootNode: Any? = null,
    private val parent: GiftCountHolder? = null,
    @JvmField val delegate: Delegate = Delegate(),
) {
    fun parentNode(): GiftCountHolder? = parent

    class Delegate {
        @JvmField
        var detached: Boolean = false
    }
}
