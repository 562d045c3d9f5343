/*
 * Returns a new GameSectionAdapter each time this function object is invoked.
 */
package app.game.entrance

import app.dordario.GameSectionAdapter

object RepositoryFactory : () -> GameSectionAdapter {
    override fun invoke(): GameSectionAdapter {
        return GameSectionAdapter()
    }
}
