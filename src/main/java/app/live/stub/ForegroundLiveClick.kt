/*
 * Shows the fragment tagged "fore_live" in container R.id.kmv of the host activity, and does
 * nothing when the fragment has no activity.
 */
package app.live.stub

import android.view.View
import app.util5.CommonUtils
import jalsazo.camvideo.live.R

class ForegroundLiveClick(private val fragment: LiveRoomFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        fragment.getActivity()?.let { activity ->
            CommonUtils.showFragment(activity, R.id.kmv, "fore_live")
        }
    }
}
