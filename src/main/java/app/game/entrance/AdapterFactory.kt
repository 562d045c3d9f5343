/*
 * Returns a new GameCardAdapter each time this function object is invoked.
 */
package app.game.entrance

import app.dordario.GameCardAdapter

object AdapterFactory : () -> GameCardAdapter {
    override fun invoke(): GameCardAdapter {
        return GameCardAdapter()
    }
}
