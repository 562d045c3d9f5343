package app.dalvolia

import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment

object GameWallFromMainAnchor : () -> Any? {
  /**
   * Each call builds a new game wall fragment opened from the main anchor.
   */
  override fun invoke(): Any? {
    return GameWallFragment.newInstance(
        GameWallFragment.From.MainAnchor
    )
  }
}
