package app.image.load

/**
 * Places the measured child at the node's origin with no offset.
 */
internal class PlacementAction(
    private val placeable: aua.EG,
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        aua.EG.u.bo(scope as aua.EG.u, placeable, 0, 0)
    }
}
