package app.dalvolia

import androidx.fragment.app.Fragment
import jalsazo.camvideo.live.internal.fragment.game.GameWallFragment

/**
 * Each call supplies a game wall fragment set up for the MainAnchor origin.
 */
object GameWallFromMainAnchor : () -> Fragment {
  override fun invoke(): Fragment {
    return GameWallFragment.newInstance(
        GameWallFragment.From.MainAnchor
    )
  }
}
