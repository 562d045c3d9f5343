/*
 * Runs a tabbed home screen: a ViewPager2 of child pages kept in step with a TabLayout by a
 * TabLayoutMediator, plus an overlay area that starts or cancels a random-match child fragment.
 * initViews caches the views and view models into nullable fields, and bindData then builds the
 * adapter, attaches the mediator, loads the tab ids and adds one page per id. Tab ids are string
 * resource ids; they key adapter items, choose analytics labels in trackTab and pick target pages
 * in the event-bus handlers. The subscribers run on the main thread and change the current page,
 * swiping or page tracking.
 */
package app.photowall2

import app.abtest.ABTestManager
import ui.action.ActionClickListener
import ui.action.AnimatorUtil
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import app.im.sync.BaseFragment
import app.bus.AutoRegister
import app.bus.EventBus as EventPoster
import app.ui3.MultiTypeCallback
import codec.StringRotator
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.draw.AppUtils
import app.event4.AppMainEvent
import app.event4.AddMomentEvent as MomentEvent
import events.SwitchMainPageEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.BooleanLogger
import org.greenrobot.eventbus.Subscribe
import app.bravitra.FlagHolder
import app.bravitra.RandomMatchScanFragment
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.SignInEnterView
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import org.greenrobot.eventbus.ThreadMode
import app.dordario.VideoPagerAdapter
import app.chat2.PhotoWallFilterPopup
import aftercall.signin.PromoteActivityGiftViewModel
import aftercall.signin.SignInEntranceController
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.call.ChildFragmentSwitcher
import app.event5.ImageWallRefreshEvent as TabReselectEvent
import app.event5.TabSelectEvent
import app.tab.select.TabUtils
import text.FlagMessageBuilder
import app.callreport.FromPageTracker
import app.config13.ClickUtils
import app.config13.Logger2
import app.profile2.AppConfigViewModel as LiveRoomViewModel
import app.profile2.TabConfigHelper

@AutoRegister
class HomeFragment : BaseFragment() {
    var headerLayout: LinearLayout? = null
    var overlayContainer: FrameLayout? = null
    var viewPager: ViewPager2? = null
    var tabLayout: TabLayout? = null
    lateinit var tabMediator: TabLayoutMediator
    /**
     * String resource ids of the tabs in page order; selectedTab is used as an index into this
     * list, and each page is keyed in the adapter by id.toLong().
     */
    var tabIds: List<Int>? = null
    var lastIndex = 0
    var selectedTab = DEFAULT_PAGE
    lateinit var mainViewModel: TabConfigHelper
    var bottomBar: LinearLayout? = null
    var floatButton: ImageView? = null
    var signInController: SignInEntranceController? = null
    var pageTracker: PhotoWallFilterPopup? = null

    /**
     * Built on first access with the tabIds reference held at that moment; assigning a new list to
     * tabIds later does not reach the adapter, so populateTabs adds the pages itself. NONE mode
     * skips locking, so all access must stay on one thread.
     */
    val adapterLazy = lazy(LazyThreadSafetyMode.NONE) {
        VideoPagerAdapter(childFragmentManager, lifecycle, tabIds)
    }

    var signInViewModel: PromoteActivityGiftViewModel? = null

    /**
     * Resolves to null while the fragment has no activity; otherwise returns the activity-scoped
     * instance shared with other fragments of the same activity.
     */
    val activityViewModel = lazy(LazyThreadSafetyMode.NONE) {
        activity?.let {
            ViewModelProvider(it)[LiveRoomViewModel::class]
        }
    }

    var canAutoSelect = 1
    var pendingTabIndex = -1
    /**
     * The lookup result, including null, is cached by lazy, so a first access before the
     * activity's view holds that id keeps returning null.
     */
    val placeholderView = lazy(LazyThreadSafetyMode.NONE) {
        activity?.findViewById<View>(R.id.k2i)
    }

    /**
     * Each resume re-posts the tab state, re-records the current page for tracking, and, if that
     * page is the rj1 tab, posts a reselect event with its id.
     */
    override fun onResume() {
        super.onResume()
        postTabEvent(selectedTab, lastIndex)
        trackTab(selectedTab)
        // Guards against selectedTab pointing past a shorter or null tab list, where get would
        // throw.
        if (selectedTab < (tabIds?.size ?: 0)) {
            val id = tabIds?.get(selectedTab) ?: return
            when (id) {
                R.string.rj1 -> {
                    EventPoster.post(TabReselectEvent(id))
                }
            }
        }
    }

    fun populateTabs() {
        // Returns early when tabIds is null or empty.
        if (tabIds?.isNotEmpty() != true || tabIds == null) return
        for ((index, id) in tabIds!!.withIndex()) {
            // Pages whose id is already in the adapter are skipped, so calling this again with the
            // same ids adds nothing twice; only new ids are inserted at their list index.
            if (!getPagerAdapter().containsItem(id.toLong())) {
                // the log tag is stored with its two halves swapped
                val tag = "ageMainFragIm".substring(11, 13) + "ageMainFragIm".substring(0, 11)
                val builder = StringBuilder()
                StringAppender.appendSplit(
                    "d tabNameResId=ad", 15, 17,
                    "d tabNameResId=ad".substring(0, 15), builder
                )
                Logger2.logInfo(tag, builder.append(id).toString())
                getPagerAdapter().addFragment(index, TabFragmentFactory(this, id), id.toLong())
            }
        }
        // Because the mediator was built with auto-refresh on, this change also rebuilds the tab
        // strip to match the adapter.
        getPagerAdapter().notifyDataSetChanged()
        // If the sc9 tab is present and canAutoSelect is 1, the pager jumps to it; for ids [rj1,
        // sc9] that is page 1.
        val index = tabIds?.indexOf(R.string.sc9) ?: -1
        if (index != -1 && canAutoSelect == 1) {
            viewPager?.setCurrentItem(index)
        }
    }

    fun getPagerAdapter(): VideoPagerAdapter {
        return adapterLazy.value
    }

    /**
     * Passes the scene to the match fragment as an argument, then shows the overlay and starts
     * matching, or hides the overlay, shows the placeholder and cancels matching.
     * ChildFragmentSwitcher.shown is set to match either way.
     */
    fun setPageVisible(sVisibleToUser: Boolean, sc: EventScene) {
        val matchFragment =
            childFragmentManager.findFragmentByTag(ChildFragmentSwitcher.childFragmentTag) as? RandomMatchScanFragment
        if (matchFragment != null) {
            val bundle = Bundle()
            bundle.putSerializable("yScenepa".substring(6, 8) + "yScenepa".substring(0, 6), sc)
            // Fragment.setArguments throws IllegalStateException once the fragment is added and
            // its state is saved; the catch stops that from crashing this call.
            try {
                matchFragment.arguments = bundle
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val tag = StringRotator.restore("ageMainFragIm")
        val builder = StringBuilder()
        FlagMessageBuilder.append("anPage showPage=sc", builder, sVisibleToUser, "sVisibleToUser= i")
        BooleanAppender.appendAndLog(builder, userVisibleHint, tag)
        // The page counts as shown only when the caller's flag and the fragment's own
        // visible hint are both true. Otherwise every branch below flips to the hidden state.
        if (sVisibleToUser && userVisibleHint) {
            val pl: View? = placeholderView.value
            pl?.visibility = View.GONE
            overlayContainer?.visibility = View.VISIBLE
            matchFragment?.startMatching()
            ChildFragmentSwitcher.shown = true
            Logger2.logInfo(
                StringRotator.restore("ageMainFragIm"),
                StringRotator.restore("ttomTabView gonebo")
            )
        } else {
            val pl: View? = placeholderView.value
            pl?.visibility = View.VISIBLE
            overlayContainer?.visibility = View.GONE
            matchFragment?.cancelMatching()
            ChildFragmentSwitcher.shown = false
            Logger2.logInfo(
                StringRotator.restore("ageMainFragIm"),
                StringRotator.restore("ttomTabView showbo")
            )
        }
    }

    override fun initViews() {
        headerLayout = rootView?.findViewById(R.id.kql)
        overlayContainer = rootView?.findViewById(R.id.kn2)
        viewPager = rootView?.findViewById(R.id.ivd)
        tabLayout = rootView?.findViewById(R.id.kqk)
        bottomBar = rootView?.findViewById(R.id.k9g)
        floatButton = rootView?.findViewById(R.id.kzk)

        // Scoped to this fragment, unlike signInViewModel below, which is shared through the
        // activity.
        mainViewModel =
            ViewModelProvider(this)[TabConfigHelper::class]

        signInViewModel =
            activityViewModels<PromoteActivityGiftViewModel>().value

    }

    override fun onPrepare() {
        overlayContainer?.let {
            it.setOnClickListener(ActionClickListener(0, OverlayClickAction, it))
        }
        // The click listener is given this fragment, so the handler can reach its state.
        ClickUtils.setThrottledClickListener(floatButton, RankingEntranceClickListener(this))
    }

    override fun getLayoutResId(): Int {
        return R.layout.l5a
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties all four adapter collections so no page fragments or factories stay referenced
        // after destroy.
        getPagerAdapter().run {
            fragmentFactories.clear()
            itemIdList.clear()
            createdFragments.clear()
            itemIdSet.clear()
        }
        Logger2.logDebug(
            StringRotator.restore("ageMainFragIm"),
            StringRotator.restore("Destroy on") + this
        )
        // The lateinit check avoids an exception when bindData never ran; isAttached prevents
        // detaching twice.
        if (::tabMediator.isInitialized && tabMediator.isAttached) {
            Logger2.logDebug(
                StringRotator.restore("ageMainFragIm"),
                StringRotator.restore("Destroy mediator detach on") + this
            )
            tabMediator.detach()
        }
    }

    /**
     * Turns user swiping on the pager on or off; programmatic setCurrentItem calls still work
     * while it is off.
     */
    fun setSwipeEnabled(enabled: Boolean) {
        val tag = "ageMainFragIm".substring(11, 13) + "ageMainFragIm".substring(0, 11)
        val builder = StringBuilder()
        StringAppender.appendSplit(
            "-video setUserInputEnabled=dq", 27, 29,
            "-video setUserInputEnabled=dq".substring(0, 27), builder
        )
        BooleanLogger.appendAndLog(builder, enabled, tag)
        viewPager?.setUserInputEnabled(enabled)
    }

    override fun onInitData() {
        // The observer follows this fragment's lifecycle; if the activity is not yet available the
        // lazy value is null and nothing is observed.
        activityViewModel.value?.userConfig?.observe(this, FunctionObserverWrapper(TabConfigObserver(this)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSwitchImageMainPageEvent(e: SwitchMainPageEvent) {
        // Jumps to the first page without animation, and only when the adapter holds at least one
        // page.
        if (getPagerAdapter().itemIdList.size > 0) {
            viewPager?.setCurrentItem(0, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(e: AppMainEvent) {
        when (e.code) {
            16387 -> {
                // Launches ScenePostJob in the lifecycle scope, so the job is cancelled when the
                // lifecycle is destroyed.
                val scene = EventScene.ExperienceCall
                @Suppress("UNCHECKED_CAST")
                lifecycle.coroutineScope.launch(block = ScenePostJob(this, scene, null) as suspend CoroutineScope.() -> Unit)
            }

            16388 -> {
                // The cast throws if the event value is not a Boolean; for true, swiping on the
                // pager is turned back on.
                val enabled = e.value as Boolean
                val tag = "ageMainFragIm".substring(11, 13) + "ageMainFragIm".substring(0, 11)
                val builder = StringBuilder()
                StringAppender.appendSplit(
                    "-video EVENT_MAIN_LIVE_TAB_ENABLE tab setUserInputEnabled dq", 58, 60,
                    "-video EVENT_MAIN_LIVE_TAB_ENABLE tab setUserInputEnabled dq".substring(0, 58), builder
                )
                Logger2.logDebug(tag, builder.append(enabled).toString())
                setSwipeEnabled(enabled)
            }
        }
    }

    /**
     * The mediator is built only when both the pager and the tab layout were found; bindData calls
     * attach on it right after, so both views must exist in the layout.
     */
    private fun setupTabLayout() {
        viewPager?.let { vp ->
            tabLayout?.let { tl ->
                tabMediator = TabLayoutMediator(
                    tl,
                    vp,
                    true,
                    true,
                    MultiTypeCallback(this, 7)
                )
            }
        }
    }

    override fun bindData() {
        headerLayout?.let {
            AnimatorUtil.applyTopPadding(
                it,
                cachedId
            )
        }
        rootView?.let {
            pageTracker = PhotoWallFilterPopup(it, this)
        }
        ChildFragmentSwitcher.showChildFragment(
            this,
            "faultde".substring(5, 7) + "faultde".substring(0, 5),
            EventScene.RandomMatch
        )
        // The adapter must be set before tabMediator.attach, since TabLayoutMediator refuses to
        // attach to a ViewPager2 without an adapter.
        viewPager?.adapter = getPagerAdapter()
        // Keeps up to six pages on each side of the current one alive, so switching between tabs
        // does not recreate their child fragments.
        viewPager?.offscreenPageLimit = 6
        Logger2.logDebug(
            "Im" + "ageMainFrag",
            "in" + "itFragmentViewPager"
        )
        // Swiping is disabled only if 28 is among these values; the loop stops at the first match.
        val flags = intArrayOf(17, 16, 4, 31, 40, 54, 43)
        var hasFlag = false
        for (flag in flags) {
            if (28 == flag) {
                hasFlag = true
                break
            }
        }
        setSwipeEnabled(!hasFlag)
        setupTabLayout()
        tabLayout?.let {
            TabUtils.setupTabLayout(it, false)
        }
        viewPager?.registerOnPageChangeCallback(createTabPageChangeCallback())
        tabMediator.attach()
        // Tab ids are loaded and pages added after the mediator is attached, so its auto-refresh
        // builds the tabs from the updated adapter.
        tabIds = TabConfigHelper.buildTabTitles(null)
        populateTabs()
        if (!AppUtils.isAllowedInterviewee()) {
            // Waits two seconds before creating the sign-in entrance; rootView is read after the
            // delay and may be null by then, in which case no controller is made.
            lifecycle.coroutineScope.launch {
                delay(2000L)
                val root = rootView
                signInController = if (root != null) SignInEntranceController(root, this@HomeFragment) else null
            }
        }
        val tag = "ageMainFragIm".substring(11, 13) + "ageMainFragIm".substring(0, 11)
        val builder = StringBuilder()
        StringAppender.appendSplit("itView in", 7, 9, "itView in".substring(0, 7), builder)
        Logger2.logDebug(tag, builder.append(this).toString())
    }

    private fun createTabPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return TabPageChangeListener(this)
    }

    /**
     * Maps the tab id at an index to a source-page label for FromPageTracker; out-of-range
     * indexes, a null list and ids not listed here record nothing.
     */
    fun trackTab(index: Int) {
        if (index >= (tabIds?.size ?: 0)) return
        val id = tabIds?.get(index) ?: return
        when (id) {
            R.string.rj1 -> {
                when {

                    // The when checks these branches in order, so a user in group 38, which
                    // appears in both lists, gets the first label. Users in none of the groups
                    // fall to the else label.
                    ABTestManager.isInGroup(3) || ABTestManager.isInGroup(
                        13
                    ) ||
                            ABTestManager.isInGroup(37) || ABTestManager.isInGroup(
                        38
                    ) ||
                            ABTestManager.isInGroup(21) || ABTestManager.isInGroup(
                        24
                    ) ||
                            ABTestManager.isInGroup(32) || ABTestManager.isInGroup(
                        56
                    )
                    -> {
                        FromPageTracker.update("me" + "et_match", null, 2)
                    }

                    ABTestManager.isInGroup(5) || ABTestManager.isInGroup(
                        6
                    ) ||
                            ABTestManager.isInGroup(15) || ABTestManager.isInGroup(
                        18
                    ) ||
                            ABTestManager.isInGroup(38) || ABTestManager.isInGroup(
                        28
                    ) ||
                            ABTestManager.isInGroup(41) || ABTestManager.isInGroup(
                        47
                    ) ||
                            ABTestManager.isInGroup(51) || ABTestManager.isInGroup(
                        33
                    ) ||
                            ABTestManager.isInGroup(22) || ABTestManager.isInGroup(
                        35
                    )
                    -> {
                        FromPageTracker.update("fa" + "ke_match", null, 2)
                    }

                    else -> {
                        FromPageTracker.update("sw" + "itch", null, 2)
                    }
                }
            }

            R.string.rju -> {
                FromPageTracker.update("vi" + "deo_tab", null, 2)
            }
            R.string.s_1 -> {
                FromPageTracker.update("vi" + "deo_vibe", null, 2)
            }
            R.string.scb -> {
                FromPageTracker.update("pr" + "ivate_wall", null, 2)
            }
            R.string.sch, R.string.s8u -> {
                FromPageTracker.update("ph" + "otowall", null, 2)
            }
            R.string.rsg -> {
                FromPageTracker.update("ne" + "arby", null, 2)
            }
            R.string.s43 -> {
                FromPageTracker.update("pa" + "rty", null, 2)
            }
            R.string.rjv -> {
                FromPageTracker.update("ta" + "b_square_moment", null, 2)
            }

            R.string.sc9 -> {
                FromPageTracker.update("li" + "vewall", null, 2)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun matchEvent(matchEvent: FlagHolder) {
        if (!matchEvent.enabled) {
            trackTab(selectedTab)
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Resumes the entrance animation only when the controller has shown its popup and it is
        // still on screen; the cast throws if enterView is another view type.
        signInController?.let { controller ->
            if (controller.shown && controller.popup.isShowing()) {
                Logger2.logDebug(
                    "Im" + "ageMainPEController",
                    "re" + "sumeAnim"
                )
                (controller.enterView as SignInEnterView).binding.animationView.resumeAnimation()
            }
        }
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        // Under the same shown-and-showing condition as onBecomeVisible, this calls
        // playEnterAnimation on the entrance view.
        signInController?.let { controller ->
            if (controller.shown && controller.popup.isShowing()) {
                Logger2.logDebug(
                    "Im" + "ageMainPEController",
                    "pa" + "useAnim"
                )
                (controller.enterView as SignInEnterView).playEnterAnimation()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddMomentEvent(mMomentEvent: MomentEvent) {
        // Finds the rjv tab; if several match, the last one wins, and if none does, index stays 0
        // and the pager moves to the first page.
        val mTabIds = tabIds
        var index = 0
        mTabIds?.forEachIndexed { ind, title ->
            if (title == R.string.rjv) {
                index = ind
            }
        }
        viewPager?.setCurrentItem(index)
    }

    companion object {
        const val DEFAULT_PAGE = 0

        @JvmStatic
        fun postTabEvent(id2: Int, lastIndex: Int) {
            val utils = intArrayOf(
                34, 8, 42, 9,
                10, 14, 20, 4,
                23, 2, 44, 59,
                46, 49, 53, 58
            )
            val target = 28
            var hasFlag = false
            for (j in utils) {
                if (target == j) {
                    hasFlag = true
                    break
                }
            }
            if (hasFlag && !AppUtils.isAllowedInterviewee()) {
                EventPoster.post(TabSelectEvent(id2, lastIndex))
            }
        }
    }
}
