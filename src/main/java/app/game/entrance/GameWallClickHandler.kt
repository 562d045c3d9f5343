/*
 * Starts GameWallActivity with an explicit intent when the view is tapped.
 */
package app.game.entrance

import android.content.Context
import android.content.Intent
import android.view.View
import jalsazo.camvideo.live.internal.activity.GameWallActivity

class GameWallClickHandler(val fragment: GameWallFragment2) : (View) -> Unit {
    override fun invoke(view: View) {
        // requireActivity throws if the fragment is not attached, so this expects taps only while
        // it is attached.
        val context: Context = fragment.requireActivity()
        context.startActivity(Intent(context, GameWallActivity::class.java))
    }
}
