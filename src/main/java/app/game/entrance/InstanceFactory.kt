/*
 * Returns a new RankAdapter each time this function object is invoked.
 */
package app.game.entrance

import app.dordario.RankAdapter

object InstanceFactory : () -> RankAdapter {
    override fun invoke(): RankAdapter {
        return RankAdapter()
    }
}
