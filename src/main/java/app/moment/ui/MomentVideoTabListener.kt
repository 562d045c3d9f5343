/*
 * Reacts to a tab change on the video list screen by choosing between two content types and
 * reloading the list.
 */
package app.moment.ui

import com.google.android.material.tabs.TabLayout
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity

class MomentVideoTabListener(private val activity: MomentVideoListActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        activity.apply {
            // Setting -1 clears the old selection before the list reloads. A null tab, or any tab
            // text other than the resource string, makes isVideoType false.
            adapter.selectedPosition = -1
            isVideoType = tab?.text == ResourceUtils.getString(R.string.sh0)
            loadMoments(true)
        }
    }

    /**
     * Only a new selection reloads; reselecting or leaving a tab does nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
