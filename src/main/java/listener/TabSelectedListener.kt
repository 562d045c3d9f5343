package listener

import android.view.View
import app.ui4.ViewUtils.setGone
import com.google.android.material.tabs.TabLayout
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.VipCardActivity

/**
 * The card-type tabs of the VIP card screen. A tapped tab moves the screen to its card
 * (VipCardActivity.onTabSelected, which also shows the tab's indicator and colours its title);
 * a tab that loses the selection hides its indicator again.
 */
class TabSelectedListener(private val activity: VipCardActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.onTabSelected(tab, false)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.findViewById<View>(R.id.iwp).setGone()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }
}
