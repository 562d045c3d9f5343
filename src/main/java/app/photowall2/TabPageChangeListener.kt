/*
 * Reacts to ViewPager2 page selection on HomeFragment. It logs the change, resolves the position
 * to a tab string id, updates the page tracker, posts a tab event and sets bottom bar and float
 * button visibility. Only when the position differs from pendingTabIndex does it record and track
 * the index, report a click with a wall type derived from the tab id, and invoke promoteWorker for
 * the sc9 or s43 tabs. Scroll callbacks only defer to the base class.
 */
package app.photowall2

import analytics.ClickTracker
import analytics.PageTab
import analytics.WallType
import androidx.viewpager2.widget.ViewPager2
import app.config11.TaskStatusHolder
import app.config13.ResourceUtils
import app.dispatch.StringHelper
import app.kv.ViewUtils
import app.logging.ComboLogger
import app.text.TextJoiner
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import app.user2.ClientTabType
import message.ListJoiner
import jalsazo.camvideo.live.R

internal class TabPageChangeListener(
    private val owner: HomeFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val tag = StringHelper.decode("ageMainFragIm")
        val builder = StringBuilder()
        TextJoiner.appendIntBetween("PageSelected new position=on", builder, position, "old statPosition=  ")
        // The log pairs the new position with pendingTabIndex, which is read here before it is
        // overwritten below.
        ComboLogger.appendAndLog(builder, owner.pendingTabIndex, tag)
        val i = position
        // The tab id falls back to 0 when tabIds is null, the position is out of range, or itemAt
        // gives null; for example, position 3 with two tab ids yields 0.
        val currentTabId = run {
            val tabIds: List<Int>? = owner.tabIds
            var currentTab = 0
            val tabIds2: List<Int>? = owner.tabIds
            if (i < (tabIds2?.size ?: currentTab)) {
                if (tabIds != null) {
                    currentTab = ListJoiner.itemAt(i, tabIds) ?: currentTab
                }
            }
            currentTab
        }
        owner.apply {
            lastIndex = currentTabId
            pageTracker?.let {
                it.currentTab = currentTabId
                it.updateHeader()
            }
        }
        HomeFragment.postTabEvent(position, currentTabId)
        // This runs on every selection, including repeats, so bottom bar visibility always follows
        // the current tab.
        when (currentTabId) {
            R.string.sc9, R.string.sch, R.string.s8u, R.string.s43 -> {
                owner.bottomBar.setVisible()
            }
            else -> {
                owner.bottomBar.setGone()
            }
        }
        owner.floatButton?.apply {
            // The flag is true only on the sc9 tab while the task status flow holds true.
            ViewUtils.setGoneIfHidden(
                this,
                currentTabId == R.string.sc9 && TaskStatusHolder.taskStatusFlow.value == true
            )
        }
        // Selecting the index already recorded stops here, so tracking, click reports and
        // promotion run once per change, while the updates above still run.
        if (owner.pendingTabIndex == i) {
            return
        }
        owner.pendingTabIndex = i
        owner.selectedTab = i
        owner.trackTab(i)
        val currentTabId2 = owner.tabIds?.let { ListJoiner.itemAt(i, it) }
        if (currentTabId2 != null) {
            // An unlisted id other than rac reports whatever ResourceUtils.getString3 returns for
            // it, and rac reports the game wall type.
            val reportId = if (currentTabId2 == R.string.scb) {
                WallType.INTIMATE_LIST.value
            } else {
                if (currentTabId2 == R.string.s8u || currentTabId2 == R.string.sch) {
                    WallType.PHOTO_WALL.value
                } else if (currentTabId2 == R.string.sc9) {
                    WallType.LIVE_WALL.value
                } else if (currentTabId2 == R.string.rju) {
                    WallType.VIDEO_WALL.value
                } else if (currentTabId2 == R.string.s_1) {
                    WallType.VIBE_WALL.value
                } else if (currentTabId2 == R.string.rsg) {
                    WallType.NEARYBY_WALL.value
                } else if (currentTabId2 == R.string.s43) {
                    WallType.PARTY_WALL.value
                } else if (currentTabId2 == R.string.rj1) {
                    // 28 is never in this list, so MATCH_WALL is always reported
                    if (28 in intArrayOf(25, 57)) {
                        WallType.SWIPE_WALL.value
                    } else {
                        WallType.MATCH_WALL.value
                    }
                } else {
                    if (currentTabId2 != R.string.rac) {
                        ResourceUtils.getString3(currentTabId2)
                    } else {
                        WallType.GAME_WALL.value
                    }
                }
            }
            // The same value is passed as both report arguments.
            ClickTracker.reportClick(PageTab.PHOTO_TAB.value, reportId, reportId)
        }
        val liveTabId = owner.tabIds?.let { ListJoiner.itemAt(i, it) }
        // The live tab returns whether or not signInViewModel exists, so the party check below
        // never runs for it.
        if (liveTabId != null && liveTabId == R.string.sc9) {
            owner.signInViewModel?.let {
                it.promoteWorker?.invoke(Pair(0, ClientTabType.CLIENT_TAB_TYPE_LIVE.value))
                return
            }
            return
        }
        val partyTabId = owner.tabIds?.let { ListJoiner.itemAt(i, it) }
        if (partyTabId != null && partyTabId == R.string.s43) {
            // A null view model or worker simply skips the call.
            owner.signInViewModel?.promoteWorker?.invoke(Pair(2, ClientTabType.CLIENT_TAB_TYPE_PARTY.value))
        }
    }
}
