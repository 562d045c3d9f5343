/*
 * Places the measured child at the origin, mirrored in right-to-left layouts, inside the placement
 * scope passed in.
 */
package app.image.load

import androidx.compose.ui.layout.Placeable

internal class PlacementAction(
    private val placeable: Placeable,
) : (Any?) -> Unit {

    override fun invoke(scope: Any?) {
        with(scope as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
    }
}
