/*
 * Builds and drives the home screen's tab bar, a ViewPager2 of tab fragments kept in step with a
 * TabLayout. Construction fills a shared, lazily created tab registry with each tab's label and
 * animation resources, then builds the ordered tab list from the companion flags. onCreate turns
 * that list into one fragment factory per tab, wires them into a FragmentStateAdapter and attaches
 * a TabLayoutMediator. Page and tab callbacks then update the background, analytics, the event
 * bus, badges and icon animations. The flags must be set before resetTabs runs, and
 * addGameTabIfNeeded and removeFragmentForTab do nothing until onCreate has created pagerAdapter.
 */
package app.core3

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.widget.xw
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.base3.LifecycleCallbacks
import app.main.activity.MainActivity
import app.flags.StringHelper.BooleanAppender
import app.flags.StringHelper.StringAppender
import app.collection.StringMatcher
import app.ui.UiUtils
import app.draw.AppUtils
import app.ui2.TabCallbackAdapter
import app.ui4.MapUtils
import app.core4.AppContext
import app.typeface.TypefaceCache
import app.analytics4.EventLogger
import app.event5.TabSelectEvent
import app.event5.MainTabSelectedEvent
import app.config13.MusicRoomController
import app.config13.DefaultStringConfigReader
import app.config13.StringConfigReader
import app.config13.ResourceUtils
import app.config13.Logger2
import app.dialog4.GoldenEggPopup
import app.ui.binding.TabHeaderBinding2
import app.follow.group.FollowGroupFragment
import game.bridge.ActionDispatchRunnable
import analytics.PageTab as TrackingTab
import app.base.StringUtils
import kotlinx.coroutines.channels.Channel
import app.text.TextCodec
import app.format.LogFormat
import app.logging.LogAppender
import app.logs.IntLogAppender
import app.analytics4.EventLogger as EventParams
import app.bus.EventBus
import app.callreport.FromPageTracker
import app.call.TextResHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Orchestrates the main ViewPager2/TabLayout stack and exposes a small state API to activity callers.
 */
class HomeTabsComponent(
    @JvmField val fragmentActivity: MainActivity,
    @JvmField val viewPager: ViewPager2,
    val tabLayout: TabLayout,
    val backgroundView: View
) : LifecycleCallbacks {

    /**
     * Only read when onPageSelected writes its log line.
     */
    var pageTabState: TabSelectEvent? = null
    var lastTabIndex = 0
    var selectedTabSnapshot = 0
    /**
     * Null until onCreate builds the adapter, so addGameTabIfNeeded and removeFragmentForTab
     * return early before then.
     */
    var pagerAdapter: TabPagerAdapter? = null
    /**
     * Cancelled and dropped each time onCreate builds a new adapter, so a request made for an
     * older tab set is not carried over.
     */
    @JvmField
    var pendingTabsRequest: Channel<Pair<Int, TabLayout.Tab>>? = null
    /**
     * resetUnselectedTabIcons does work only while this is true. It clears the flag before walking
     * the tabs, so each raise of the flag gives one pass.
     */
    var iconsSelectionPending = false
    /**
     * onCreate checks isAttached on this so the pager, adapter and listeners are wired only once
     * per mediator.
     */
    var tabMediator: TabLayoutMediator? = null
    var retryCount = 0
    /**
     * Starts true so the first page selection after setup counts as programmatic.
     * setCurrentTabSafely sets it before moving the pager, and onPageSelected reports it and then
     * clears it. A selection made by tapping a tab is therefore reported as false.
     */
    var programmaticChange = true

    init {
        // Cleared first so building a second component does not keep stale resources. ImageWall
        // and ImageWallMain share one label and one animation. LiveAndGameWall reuses DordaRio's
        // label with its own animation.
        TabAccess.getTabStore().apply {
            tabResources.clear()
            putTabResources(MusicRoomController.ImageWall, R.string.rj0, R.raw.mwk)
            putTabResources(MusicRoomController.Message, R.string.sc8, R.raw.mwf)
            putTabResources(MusicRoomController.Me, R.string.rjz, R.raw.mwe)
            putTabResources(MusicRoomController.DordaRio, R.string.rjy, R.raw.mwg)
            putTabResources(MusicRoomController.Edit, R.string.r73, R.raw.mwd)
            putTabResources(MusicRoomController.ImageWallMain, R.string.rj0, R.raw.mwk)
            putTabResources(MusicRoomController.GameWall, R.string.rac, R.raw.mwb)
            putTabResources(MusicRoomController.LiveAndGameWall, R.string.rjy, R.raw.mwh)
            putTabResources(MusicRoomController.AnchorTask, R.string.s8r, R.raw.mwc)
            putTabResources(MusicRoomController.VideoRecordUpload, R.string.r3y, R.raw.mwl)
            putTabResources(MusicRoomController.Follow, R.string.sca, R.raw.mwa)
        }
        // Rebuilds store.tabs from the companion flags, so those flags must already hold their
        // final values when the component is constructed.
        resetTabs()
    }

    /**
     * Makes one factory per tab in store.tabs order, so adapter position n builds the fragment for
     * the tab at index n.
     */
    override fun onCreate() {
        val store = TabAccess.getTabStore()
        store.tabLabels.clear()
        store.tabs.forEach { tab ->
            store.tabLabels.add(TabFragmentFactory(tab))
        }

        // With a mediator already attached, everything is already wired, so this branch only logs.
        if (tabMediator?.isAttached == true) {
            Logger2.logDebug("".plus("inVPComponent"), "".plus("ediator isAttached"))
        } else {
            viewPager.setTag(R.id.hl5, true)
            // Saving is off, so the pager does not restore fragment state and pages come from the
            // factories. User input is off, so only tab taps and setCurrentTabSafely change pages.
            viewPager.isSaveEnabled = false
            viewPager.isUserInputEnabled = false
            viewPager.registerOnPageChangeCallback(pageChangeCallback)

            // The adapter keeps the factory list it is given and inserts into it in addTab. Its
            // item ids are built from the tab list at this moment.
            val adapter = TabPagerAdapter(
                fragmentActivity,
                TabAccess.getTabStore().tabs,
                TabAccess.getTabStore().tabLabels
            )
            pagerAdapter = adapter
            viewPager.adapter = adapter
            // Clears old tabs so the mediator's attach is the only thing that creates them.
            tabLayout.removeAllTabs()

            pendingTabsRequest?.cancel(null)
            pendingTabsRequest = null

            // Per the material library signature, the flags are autoRefresh=true, which rebuilds
            // the tabs when adapter data changes, and smoothScroll=false, so a tapped tab jumps
            // directly to its page.
            tabMediator = TabLayoutMediator(
                tabLayout,
                viewPager,
                true,
                false,
                TabCallbackAdapter(this, 4)
            )
            Logger2.logDebug("".plus("inVPComponent"), "".plus("lectedListenerTab position=") + tabLayout)
            // Registered before attach so the listener is already in place when the mediator
            // creates and selects tabs.
            tabLayout.addOnTabSelectedListener(tabSelectedListener)
            tabMediator?.attach()
            Logger2.logDebug(TextCodec.decode("inVPComponentMa"), TextCodec.decode("ediator attachmM"))
            // Runs after attach because it reads viewPager.adapter and may post a page switch.
            selectInitialTab()
            fragmentActivity.refreshTab(TextCodec.decode("rst_initfi"))
        }
    }

    /**
     * Restores the page kept in the companion's selectedPosition. For example, selectedPosition 3
     * with 5 items moves to page 3. Position 0 is skipped because it is already the default page,
     * and an out-of-range value is ignored.
     */
    override fun onStart() {
        val adapter = viewPager.adapter
        if (adapter != null && selectedPosition > 0 && adapter.itemCount > selectedPosition) {
            setCurrentTabSafely(selectedPosition)
        }
    }

    override fun onResume() = Unit

    override fun onPause() = Unit

    override fun onStop() = Unit

    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) = Unit

    /**
     * Picks the game tab that matches the frame used by resetTabs. It inserts that tab at its
     * registry index only when the adapter lacks its id, the registry has it, and the index is no
     * larger than the factory count. For example, index 2 with 2 factories appends the tab at the
     * end.
     */
    fun addGameTabIfNeeded() {
        val adapter = pagerAdapter ?: return
        val fragments = adapter.fragmentFactories
        if (!useNewTabFrame) {
            val tab = MusicRoomController.GameWall
            if (!adapter.containsItem(tab.ordinal.toLong()) &&
                TabAccess.indexOf(tab) != -1 &&
                fragments.size >= TabAccess.indexOf(tab)
            ) {
                adapter.addTab(TabAccess.indexOf(tab), tab, TabFragmentFactory(tab))
            }
        } else {
            val tab = MusicRoomController.LiveAndGameWall
            if (!adapter.containsItem(tab.ordinal.toLong()) &&
                TabAccess.indexOf(tab) != -1 &&
                fragments.size >= TabAccess.indexOf(tab)
            ) {
                adapter.addTab(TabAccess.indexOf(tab), tab, TabFragmentFactory(tab))
            }
        }
    }

    /**
     * Clamps into the adapter's range: position 7 with 4 items becomes 3, and -2 becomes 0. An
     * empty adapter returns. Asking for the page already shown returns without touching
     * programmaticChange.
     */
    fun setCurrentTabSafely(position: Int) {
        val adapter = viewPager.adapter ?: return
        val maxPosition = adapter.itemCount - 1
        if (maxPosition < 0) return

        val safePosition = position.coerceIn(0, maxPosition)
        Logger2.logDebug(
            TextCodec.decode("inVPComponentMa"),
            TextCodec.decode("tCurrentItem se") +
                safePosition +
                TextCodec.decode("currentIndex , ") +
                viewPager.currentItem
        )

        if (viewPager.currentItem == safePosition) return
        // Set before the move so the onPageSelected it triggers reports the change as
        // programmatic.
        programmaticChange = true
        viewPager.setCurrentItem(safePosition, false)
    }

    /**
     * On the Message tab a positive count is shown as text in the title view and the icon dot is
     * hidden. Any other tab only shows its icon as a dot. Returns if the tab or its binding is
     * missing.
     */
    fun updateMessageBadge(position: Int, count: Int) {
        val tab = tabLayout.getTabAt(position) ?: return
        val holder = getTabHolder(tab) ?: return
        val iconView = holder.iconView
        val labelView = holder.titleView

        if (count > 0) {
            if (position == TabAccess.indexOf(MusicRoomController.Message)) {
                labelView.visibility = View.VISIBLE
                iconView.visibility = View.GONE
                // Counts above 99 show "99+" (150 gives "99+"), and smaller counts show the number
                // itself (7 gives "7").
                labelView.text = if (count > 99) "+99".substring(1, 3) + "+99".substring(0, 1) else count.toString()
            } else {
                iconView.visibility = View.VISIBLE
            }
        } else {
            // A zero or negative count hides the dot, and on the Message tab also hides the count
            // text.
            iconView.visibility = View.GONE
            if (position == TabAccess.indexOf(MusicRoomController.Message)) {
                labelView.visibility = View.GONE
            }
        }
    }

    /**
     * Works in both directions. A tab that the registry has and the adapter lacks is inserted, and
     * sameTab stops that same call from removing it again. A tab that the adapter has and the
     * registry has dropped is taken out of the adapter.
     */
    fun removeFragmentForTab(tab: MusicRoomController) {
        val adapter = pagerAdapter ?: return
        val containsItem = adapter.containsItem(tab.ordinal.toLong())
        val fragments = adapter.fragmentFactories
        var sameTab = false

        if (!containsItem &&
            TabAccess.indexOf(tab) != -1 &&
            fragments.size >= TabAccess.indexOf(tab)
        ) {
            adapter.addTab(TabAccess.indexOf(tab), tab, TabFragmentFactory(tab))
            sameTab = true
        }

        if (adapter.containsItem(tab.ordinal.toLong()) &&
            TabAccess.indexOf(tab) == -1 &&
            !sameTab
        ) {
            val tag = "inVPComponentMa".substring(13, 15) + "inVPComponentMa".substring(0, 13)
            val builder = StringBuilder()
            StringAppender.appendRotated(
                "namicAddFragment remove dy", 24, 26,
                "namicAddFragment remove dy".substring(0, 24), builder
            )
            Logger2.logInfo(tag, builder.append(tab.key()).toString())

            // Calls each factory in turn until one matches, so fragments are created just for this
            // test. Only Follow with a FollowGroupFragment can match, so any other tab removes
            // nothing.
            val targetFactory = TabAccess.getTabStore().tabLabels.firstNotNullOfOrNull { labelFactory ->
                val fragment = labelFactory()
                labelFactory.takeIf { tab == MusicRoomController.Follow && fragment is FollowGroupFragment }
            }
            if (targetFactory != null) {
                val removeTag = "inVPComponentMa".substring(13, 15) + "inVPComponentMa".substring(0, 13)
                val removeBuilder = StringBuilder()
                StringAppender.appendRotated(
                    "namicAddFragment real removeTheFragment dy", 40, 42,
                    "namicAddFragment real removeTheFragment dy".substring(0, 40), removeBuilder
                )
                Logger2.logInfo(removeTag, removeBuilder.append(tab.key()).toString())
                // Removes the factory and the id from the adapter's two parallel lists.
                fragments.remove(targetFactory)
                adapter.itemIds.remove(tab.ordinal.toLong())
            }
        }
    }

    /**
     * True only when the Follow tab exists, has a binding, and its icon is shown on screen. With
     * no Follow tab, indexOf gives -1, getTabAt returns null, and the result is false.
     */
    fun isFollowBadgeShown(): Boolean {
        val tab = tabLayout.getTabAt(TabAccess.indexOf(MusicRoomController.Follow))
        val badge = tab?.let { getTabHolder(it) }?.iconView
        return badge != null && badge.isShown
    }

    /**
     * Sets the background here as well, because setCurrentTabSafely returns early when the page is
     * unchanged and then no onPageSelected runs.
     */
    fun onTabSwitched(position: Int) {
        setCurrentTabSafely(position)
        backgroundView.setBackgroundResource(TabAccess.getTabStore().iconForIndex(position))
        val tag = "inVPComponentMa".substring(13, 15) + "inVPComponentMa".substring(0, 13)
        val builder = StringBuilder()
        StringAppender.appendRotated("itchTab index=sw", 14, 16, "itchTab index=sw".substring(0, 14), builder)
        IntLogAppender.appendIntAndLog(builder, position, tag)
    }

    fun selectInitialTab() {
        val tabCount = TabAccess.getTabStore().tabInfos.size
        if (tabCount > 1) {
            // A limit of 5 keeps up to five pages on each side of the current one alive, so
            // switching tabs does not rebuild them.
            viewPager.offscreenPageLimit = 5
        }

        val adapter = viewPager.adapter ?: return
        // Which config reader supplies the key depends on isAllowedInterviewee.
        val key =
            if (AppUtils.isAllowedInterviewee()) {
                DefaultStringConfigReader()
            } else {
                StringConfigReader()
            }

        // Matches on the hash first, then on the exact text, like a compiled string switch.
        val targetTab =
            when (key.hashCode()) {
                -1968720464 -> if (key == "".plus("age_wall_nearby")) MusicRoomController.ImageWallNearby else MusicRoomController.Invalid
                -1768738171 -> if (key == "".plus("age_wall_country")) MusicRoomController.ImageWallCountry else MusicRoomController.Invalid
                -1442692562 -> if (key == "".plus("age_wall")) MusicRoomController.ImageWall else MusicRoomController.Invalid
                -1049482625 -> if (key == "".plus("arby")) MusicRoomController.Nearby else MusicRoomController.Invalid
                -393940263 -> if (key == "".plus("pular")) MusicRoomController.Popular else MusicRoomController.Invalid
                3480 -> if (key == "".plus("")) MusicRoomController.Me else MusicRoomController.Invalid
                3108362 -> if (key == "".plus("")) MusicRoomController.Edit else MusicRoomController.Invalid
                103668165 -> if (key == "".plus("")) MusicRoomController.Match else MusicRoomController.Invalid
                112202875 -> if (key == "".plus("")) MusicRoomController.Video else MusicRoomController.Invalid
                266299583 -> if (key == "".plus("arby_group")) MusicRoomController.NearbyGroup else MusicRoomController.Invalid
                454361373 -> if (key == "".plus("namic_square")) MusicRoomController.DynamicSquare else MusicRoomController.Invalid
                515424205 -> if (key == "".plus("et_match")) MusicRoomController.MeetMatch else MusicRoomController.Invalid
                954925063 -> if (key == "".plus("ssage")) MusicRoomController.Message else MusicRoomController.Invalid
                1009077565 -> if (key == "".plus("ve_wall")) MusicRoomController.DordaRio else MusicRoomController.Invalid
                1970176091 -> if (key == "".plus("ke_match")) MusicRoomController.VelvoTo else MusicRoomController.Invalid
                2014511432 -> if (key == "".plus("age_wall_choose")) MusicRoomController.ImageWallChoose else MusicRoomController.Invalid
                2110155273 -> if (key == "".plus("age_wall_tag")) MusicRoomController.ImageWallTag else MusicRoomController.Invalid
                else -> MusicRoomController.Invalid
            }

        // A key that resolves to nothing gives Invalid, which resetTabs never adds, so no switch
        // is posted. The switch is posted, not run directly, so it happens after this setup
        // returns, and only for interviewee users with an index inside the adapter.
        val targetIndex = TabAccess.indexOf(targetTab)
        if (adapter.itemCount > targetIndex &&
            targetIndex != -1 &&
            AppUtils.isAllowedInterviewee()
        ) {
            viewPager.post(ActionDispatchRunnable(targetIndex, this))
        }
    }

    /**
     * Pauses every unselected tab's animation and rewinds it to frame 0, so only the selected
     * tab's icon stays animated. Tabs with no binding are skipped.
     */
    fun resetUnselectedTabIcons() {
        if (!iconsSelectionPending) return
        iconsSelectionPending = false

        val tabCount = tabLayout.tabCount

        Logger2.logDebug(
            TextCodec.decode("inVPComponentMa"),
            TextCodec.decode("faultUnSelectTabIcon selPos=de") + selectedPosition + TextCodec.decode("abCount= t") + tabCount
        )

        for (index in 0..tabCount) {
            val tab = tabLayout.getTabAt(index)
            if (selectedPosition == index || tab == null) continue

            val holder = getTabHolder(tab) ?: continue
            val animationView = holder.animationView
            if (animationView.isAnimating) {
                animationView.pauseAnimation()
            }
            animationView.setFrame(0)
            val tag = TextCodec.decode("inVPComponentMa")
            val builder = StringBuilder()
            LogFormat.appendLabeled("faultUnSelectTabIcon i=de", builder, index, "")
            IntLogAppender.appendIntAndLog(builder, selectedPosition, tag)
        }
    }

    val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            // Any pager scroll hides the soft keyboard.
            UiUtils.hideKeyboard(fragmentActivity)
        }

        // Steps run in a fixed order, and programmaticChange is cleared only at the end, so every
        // step sees the value that applied to this change.
        override fun onPageSelected(position: Int) {
            val tag = TextCodec.decode("inVPComponentMa")
            val builder = StringBuilder()
            LogFormat.appendLabeled("PageSelected position=on", builder, position, "witchTabEvent=,s")
            LogAppender.appendBooleanAndLog(
                builder.append(pageTabState).append(TextCodec.decode("sProgrammaticChange=,i")),
                programmaticChange,
                tag
            )

            // Kept in the companion so onStart and resetUnselectedTabIcons read it later, even on
            // a new component.
            selectedPosition = position
            backgroundView.setBackgroundResource(TabAccess.getTabStore().iconForIndex(position))

            // Guards the tabInfos lookup. The tab's label resource is mapped to a tracking name,
            // and any other resource falls back to its string text.
            if (position in 0 until TabAccess.getTabStore().tabInfos.size) {
                val resId = TabAccess.getTabStore().tabInfos[position].second
                val trackedTab =
                    when (resId) {
                        R.string.rac -> TrackingTab.GAME_TAB.value
                        R.string.rj0 -> TrackingTab.PHOTO_TAB.value
                        R.string.rjy -> TrackingTab.ANCHOR_LIVE_TAB.value
                        R.string.rjz -> (
                            if (AppUtils.isAllowedInterviewee()) {
                                TrackingTab.ANCHOR_ME_TAB
                            } else {
                                TrackingTab.ME_TAB
                            }
                            ).value
                        R.string.s43 -> TrackingTab.PARTY_TAB.value
                        R.string.s8r -> TrackingTab.ANCHOR_TASK_TAB.value
                        R.string.sc8 -> (
                            if (AppUtils.isAllowedInterviewee()) {
                                TrackingTab.ANCHOR_IM_TAB
                            } else {
                                TrackingTab.IM_TAB
                            }
                            ).value
                        R.string.sca -> TrackingTab.FOLLOW_TAB.value
                        else -> ResourceUtils.getString3(resId)
                    }

                val event = EventLogger(TextCodec.decode("b_clickta"))
                EventParams.put("rst_tabfi", event, trackedTab, "cond_tabse", "")
                EventParams.put("ird_tabth", event, "", "lect_tabse", trackedTab)
                event.send()
            }

            val trackingTab = TabAccess.indexOf(MusicRoomController.Me)
            if (position == trackingTab || position == TabAccess.indexOf(MusicRoomController.Edit)) {
                // For interviewee users, opening Me or Edit clears that tab's badge.
                if (AppUtils.isAllowedInterviewee()) {
                    updateMessageBadge(position, 0)
                }
            }

            // The second argument is true only when neither the game wall tab nor the follow tab
            // is enabled.
            EventBus.post(
                MainTabSelectedEvent(
                    position,
                    !(hasGameWallTab || showFollowTab),
                    programmaticChange
                )
            )

            // Resolves the page to its tab key, or null past the end of the list, and records the
            // matching source page. Tabs not listed leave the tracker unchanged.
            val tabKey = TabAccess.getTabStore().tabs.getOrNull(position)?.key()
            when (tabKey) {
                MusicRoomController.ImageWall.key() -> FromPageTracker.update("".plus("otowall"), null, 2)
                MusicRoomController.ImageWallMain.key() -> FromPageTracker.update("".plus("otowall"), null, 2)
                MusicRoomController.Message.key() -> FromPageTracker.update("".plus("atlist"), null, 2)
                MusicRoomController.Me.key() -> FromPageTracker.update("".plus(""), null, 2)
                MusicRoomController.Edit.key() -> FromPageTracker.update("".plus(""), null, 2)
                MusicRoomController.Video.key() -> FromPageTracker.update("".plus(""), null, 2)
                MusicRoomController.GameWall.key() -> FromPageTracker.update("".plus("ve_game"), null, 2)
                MusicRoomController.LiveAndGameWall.key() -> FromPageTracker.update("".plus("vewall"), null, 2)
                MusicRoomController.AnchorTask.key() -> FromPageTracker.update("".plus("b_anchor_task"), null, 2)
                MusicRoomController.VideoRecordUpload.key() -> FromPageTracker.update("".plus("b_video_record_upload"), null, 2)
            }

            // Starts the background job on the IO dispatcher for every page except ImageWallMain.
            // The job is tied to the activity's lifecycle scope.
            if (position != TabAccess.indexOf(MusicRoomController.ImageWallMain)) {
                fragmentActivity.lifecycleScope.launch(Dispatchers.IO, block = AnimDownloadCoroutine(this@HomeTabsComponent))
            }

            // Takes the first cached coupon that still has valid seconds and whose local expiry,
            // compared against currentTimeMillis, is in the future.
            val coupon: CouponInfo? = GoldenEggPopup.cachedCoupons?.firstOrNull {
                it.validSeconds > 0 && it.localValidTs - System.currentTimeMillis() > 0
            }
            if (coupon != null) {
                GoldenEggPopup.showCouponExpiryPopup(fragmentActivity, coupon, false, null)
            }

            resetUnselectedTabIcons()
            programmaticChange = false
        }
    }

    /**
     * Selecting a tab plays its animation, sets its label colour and tries to apply the bold font
     * from assets. Returns early for a null tab or a tab with no binding.
     */
    val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            Logger2.logDebug(
                TextCodec.decode("inVPComponentMa"),
                TextCodec.decode("lectedListenerTab onTabSelected=se") + tab
            )
            if (tab == null) return
            val tabHolder = getTabHolder(tab) ?: return
            val animationView = tabHolder.animationView
            animationView.playAnimation()

            val flags = intArrayOf()
            var selectedColor = R.color.c0z
            for (index in flags.indices) {
                if (28 == flags[index]) {
                    selectedColor = R.color.cz5
                    break
                }
            }
            val labelView = tabHolder.labelView
            labelView.setTextColor(TextResHelper.getColor(selectedColor))

            Logger2.logDebug(
                TextCodec.decode("inVPComponentMa"),
                TextCodec.decode("lectedListenerTab onTabSelected se") + animationView
            )
            // If loading the font fails, the label keeps its current typeface.
            runCatching {
                labelView.typeface =
                    TypefaceCache.loadTypeface(
                        AppContext.application.assets,
                        TextCodec.decode("nts/font_bold.ttffo")
                    )
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            val tag = "inVPComponentMa".substring(13, 15) + "inVPComponentMa".substring(0, 13)
            val builder = StringBuilder()
            StringAppender.appendRotated(
                "lectedListenerTab onTabUnselected=se", 34, 36,
                "lectedListenerTab onTabUnselected=se".substring(0, 34), builder
            )
            Logger2.logDebug(tag, builder.append(tab).toString())
            if (tab != null) {
                val holder = getTabHolder(tab)
                if (holder != null) {
                    // Posted to the tab's root view, so it runs after this callback returns.
                    holder.root.post(xw(holder, 5))
                }
            }
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }
    }

    /**
     * Uses each tab's ordinal as its stable item id, and overrides containsItem to match. With
     * both overrides, FragmentStateAdapter can tell inserted or removed tabs apart from moved
     * ones.
     */
    class TabPagerAdapter(
        activity: MainActivity,
        tabs: ArrayList<MusicRoomController>,
        val fragmentFactories: MutableList<() -> Fragment>
    ) : FragmentStateAdapter(activity) {

        /**
         * A separate list of ordinals that addTab keeps parallel to fragmentFactories. getItemId
         * returns 0 for a position past its end.
         */
        val itemIds = ArrayList(tabs.map { tab -> tab.ordinal.toLong() })

        override fun createFragment(position: Int): Fragment {
            return if (position >= fragmentFactories.size) {
                // A position past the factory list uses the factory that elementAtClamped picks
                // with index 1.
                StringMatcher.elementAtClamped(fragmentFactories, 1).invoke()
            } else {
                fragmentFactories[position].invoke()
            }
        }

        override fun getItemCount(): Int = fragmentFactories.size

        override fun getItemId(position: Int): Long {
            return if (itemIds.size > position) {
                itemIds[position]
            } else {
                0L
            }
        }

        override fun containsItem(itemId: Long): Boolean {
            return itemIds.contains(itemId)
        }

        /**
         * Inserts at the same position in both lists to keep them aligned. Position must not
         * exceed either list's size, or add throws IndexOutOfBoundsException.
         */
        fun addTab(position: Int, tab: MusicRoomController, fragment: TabFragmentFactory) {
            itemIds.add(position, tab.ordinal.toLong())
            fragmentFactories.add(position, fragment)
        }
    }

    /**
     * Every read goes through the lazy holder, so the first call creates the registry with
     * TabRegistryFactory and all callers share it.
     */
    object TabAccess {
        fun indexOf(musicRoomController: MusicRoomController): Int {
            return getTabStore().indexOf(musicRoomController)
        }

        fun getTabStore(): TabRegistry {
            return registryHolder.value
        }
    }

    /**
     * These flags are shared by all instances. resetTabs, addGameTabIfNeeded and onPageSelected
     * read them, so they must be set before the tab list is built.
     */
    companion object {
        var hasGameWallTab = false
        @JvmField
        var showLiveGameTab = false
        var showVideoRecordTab = false
        var showFollowTab = false
        var useNewTabFrame = false

        /**
         * Evaluated once, when the companion is first initialised. resetTabs adds the Message tab
         * only while this is true.
         */
        var showMessageTab: Boolean = run {
            val flags = intArrayOf()
            var found = false
            for (index in flags.indices) {
                if (28 == flags[index]) {
                    found = true
                    break
                }
            }
            !found
        }
        var tabConfigVersion = 1
        val registryHolder = lazy(TabRegistryFactory)
        /**
         * Last page reported by onPageSelected. It outlives any one component, so onStart can
         * restore it.
         */
        var selectedPosition = 0

        /**
         * The tab's binding is stored in its tag. An absent tag, or a tag of another type, gives
         * null, and callers then skip the tab.
         */
        fun getTabHolder(tab: TabLayout.Tab): TabHeaderBinding2? {
            return tab.tag as? TabHeaderBinding2
        }

        /**
         * Matches by key prefix. If several keys start with the name, the one visited last by
         * forEachEntry wins. A null or blank name returns -1.
         */
        fun findTabIndex(tabName: String?): Int {
            val store = TabAccess.getTabStore()
            var index = -1
            if (tabName != null && !StringUtils.isBlank(tabName)) {
                var matchedIndex = -1
                MapUtils.forEachEntry(store.indexByTab) { key, value ->
                    if ((key as MusicRoomController).key().startsWith(tabName)) {
                        matchedIndex = value as Int
                    }
                }
                index = matchedIndex
            }
            return index
        }

        /**
         * Clears the index map, the tab info list and the tab list together so they stay
         * consistent, then refills them with addTab.
         */
        fun resetTabs() {
            val store = TabAccess.getTabStore()
            store.indexByTab.clear()
            store.tabInfos.clear()
            store.tabs.clear()

            val interviewerTabs = intArrayOf(7, 9, 8)
            for (flag in interviewerTabs) {
                if (28 != flag) continue
                if (AppUtils.isAllowedInterviewee()) {
                    // This branch adds a fixed anchor set and returns, skipping the log line and
                    // the user tab list below.
                    TabAccess.getTabStore().apply {
                        addTab(MusicRoomController.AnchorTask)
                        addTab(MusicRoomController.Message)
                        addTab(MusicRoomController.DordaRio)
                        if (hasGameWallTab) {
                            addTab(MusicRoomController.GameWall)
                        }
                        addTab(MusicRoomController.Me)
                    }
                    return
                }
                break
            }

            val tag = TextCodec.decode("inVPComponentMa")
            val builder = StringBuilder()
            builder.append(TextCodec.decode("itUserTabs isUseNewTabFrame=in"))
            StringAppender.appendFlag(builder, useNewTabFrame, "sShowVideoRecordTab= i")
            BooleanAppender.appendAndLog(builder, showVideoRecordTab, tag)

            // Insertion order fixes the positions. For example, in the old frame with only
            // showFollowTab and showMessageTab set, the order is ImageWallMain 0, Follow 1,
            // Message 2, Me 3.
            if (!useNewTabFrame) {
                TabAccess.getTabStore().apply {
                    addTab(MusicRoomController.ImageWallMain)
                    if (showVideoRecordTab) {
                        addTab(MusicRoomController.VideoRecordUpload)
                    }
                    if (showFollowTab) {
                        addTab(MusicRoomController.Follow)
                    }
                    if (hasGameWallTab) {
                        addTab(MusicRoomController.GameWall)
                    }
                    if (showMessageTab) {
                        addTab(MusicRoomController.Message)
                    }
                    addTab(MusicRoomController.Me)
                }
            } else {
                TabAccess.getTabStore().apply {
                    addTab(MusicRoomController.ImageWallMain)
                    if (showVideoRecordTab) {
                        addTab(MusicRoomController.VideoRecordUpload)
                    }
                    // In the new frame LiveAndGameWall replaces GameWall, sits before Follow, and
                    // is added when either the live game flag or the game wall flag is set.
                    if (showLiveGameTab || hasGameWallTab) {
                        addTab(MusicRoomController.LiveAndGameWall)
                    }
                    if (showFollowTab) {
                        addTab(MusicRoomController.Follow)
                    }
                    if (showMessageTab) {
                        addTab(MusicRoomController.Message)
                    }
                    addTab(MusicRoomController.Me)
                }
            }
        }
    }
}
