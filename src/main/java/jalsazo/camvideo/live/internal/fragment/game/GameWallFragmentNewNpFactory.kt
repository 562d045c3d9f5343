/*
 * Acts as a factory that creates a new UserWallAdapter on each invocation.
 */
package jalsazo.camvideo.live.internal.fragment.game

import app.dordario.UserWallAdapter

object GameWallFragmentNewNpFactory : () -> UserWallAdapter {
    override fun invoke(): UserWallAdapter = UserWallAdapter()
}
