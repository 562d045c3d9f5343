/*
 * Builds the same game-group game wall as GameGroupWallFactory, also returned as Any.
 */
package app.dalvolia

import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment

object GameGroupWallSupplier : () -> Any {
    override fun invoke(): Any {
        return GameWallFragment.Factory.newInstance(GameWallFragment.From.GameGroup)
    }
}
