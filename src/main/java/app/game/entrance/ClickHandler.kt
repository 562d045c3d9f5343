/*
 * Click callback that passes the host fragment's activity and tabName to IntimacyNavigator.open.
 */
package app.game.entrance

import android.view.View
import app.call.IntimacyNavigator

class ClickHandler(private val fragment: GameWallFragment2) : Function1<View, Unit> {
    override fun invoke(it: View) {
        IntimacyNavigator.open(fragment.requireActivity(), fragment.tabName)
    }
}
