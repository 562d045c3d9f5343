package layout

/**
 * The coordinates of a layout node (CommonUtils.findLastNode climbs from them to the outermost
 * coordinates of the last node that a host node holds).
 */
class Coordinates(@JvmField val coordinator: Coordinator)

/** Places a node: its coordinates are the node's place on the screen. */
class Coordinator(@JvmField val node: Node) {
    fun coordinates(): Coordinates = Coordinates(this)
}

/** The coordinators that a node's modifiers make, from the outermost in. */
class NodeChain(@JvmField val outer: Coordinator)

/**
 * A node of the layout tree: its parent, the node that hosts its tree when it is the root of a
 * tree of its own (a subcomposition), and its chain of coordinators.
 */
class Node(private val parentNode: Node?, @JvmField val hostNode: Node?) {
    val chain: NodeChain = NodeChain(Coordinator(this))

    fun parent(): Node? = parentNode
}
