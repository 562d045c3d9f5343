package app.ui.gift

import android.view.View
import jalsazo.camvideo.live.internal.activity.user.UserTopIdolRankActivity

/**
 * The back button of the top-idol rank page: closes the page.
 */
class FinishIdolRankClick(private val activity: UserTopIdolRankActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        activity.finish()
    }
}
