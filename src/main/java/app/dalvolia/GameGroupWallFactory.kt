/*
 * Returns a game wall fragment opened from the game group source, typed as Any.
 */
package app.dalvolia

import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment

object GameGroupWallFactory : () -> Any {
    override fun invoke(): Any {
        return GameWallFragment.Factory.newInstance(GameWallFragment.From.GameGroup)
    }
}
