/*
 * Supplies the GameGroup source constant each time it is invoked as a function.
 */
package jalsazo.camvideo.live.internal.fragment.game

object GameWallFragmentGameGroupSupplier : () -> GameWallFragment.From {
    override fun invoke(): GameWallFragment.From = GameWallFragment.From.GameGroup
}
