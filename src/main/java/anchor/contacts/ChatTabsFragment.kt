/*
 * Shows a messages screen made of a tab strip over a ViewPager2, with pages chosen by the shared
 * TabIds list. The chat list is always first, and an intimacy-group page is added only on devices
 * that DeviceUtils.isDeviceSupported rejects. bindData rebuilds TabIds, then creates
 * TabPagerAdapter and a TabLayoutMediator. The tab views, page fragments, page-select handling,
 * refreshActionButtons and onBecomeVisible all look up that same list by position. Each page
 * selection updates the action buttons, FromPageTracker, analytics and a TabSwitchEvent on the
 * event bus, and visibility changes replay those signals, drive the sign-in entrance animation and
 * may open a reminder dialog.
 */
package anchor.contacts

import aftercall.signin.SignInEnterController
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.analytics4.EventLogger
import app.base3.WindowInsetsUtils
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.callreport.FromPageTracker
import app.call12.ChatScreenHost
import app.telnerix.ui.PartyBadgeActivity
import app.config10.AppConfigReader
import app.config13.Logger
import app.config13.MusicRoomController
import app.config13.setThrottledClickListener
import app.core3.HomeTabsComponent
import app.kv.DeviceUtils
import app.kv.KvStore
import app.abtest.ABTestManager
import app.config13.ResourceUtils
import app.event5.SubTabEvent
import app.event5.SubTabType
import app.event5.TabSwitchEvent
import app.follow5.MessageBadge
import app.format.StringParts
import app.im.model.IntWrapper
import app.im.sync.BaseFragment
import app.intimacy.tabs.IntimacyGroupFragment
import com.jalsazo.lib.ralratia.ServiceLocator
import app.notice.MessageTabShownEvent
import app.profile2.MessageBadgeViewModel
import app.reward2.MoneyMakingDialog
import app.reward2.ReceiveRewardDialog
import app.draw.AppUtils as RoleUtils
import app.tab.select.TabUtils
import app.tabs.TabPageType
import analytics.PageTab as TabSource
import app.text.TextCodec
import app.analytics4.EventLogger as EventParams
import app.ui4.requestLayoutOnParent
import app.user3.UserManager
import app.util3.AppUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.SignInEnterView
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class ChatTabsFragment : BaseFragment() {

    override fun getLayoutResId(): Int = R.layout.l5k

    /**
     * Supplies the intimacy badge data and an unread counter; it is created in initViews and later
     * read with !!, so onInitData and page selection rely on initViews having run first.
     */
    private var viewModel: MessageBadgeViewModel? = null
    @JvmField
    var addButton: ImageView? = null
    private var tabLayout: TabLayout? = null


    private var viewPager: ViewPager2? = null
    private var tabMediator: TabLayoutMediator? = null
    /**
     * Index into TabIds of the selected page; only onPageSelected changes it, and
     * refreshActionButtons and the TabSwitchEvent posts read it, so it starts at 0, the chat tab.
     */
    private var currentTabPosition: Int = 0
    @JvmField
    var pagerAdapter: TabPagerAdapter? = null
    /**
     * Starts true, is replaced from remote config in bindData and is cleared on the first reminder
     * attempt, so the dialog is tried at most once per instance.
     */
    private var showMoneyReminder: Boolean = true
    private var searchButton: ImageView? = null
    /**
     * Makes MessageTabShownEvent go out only on the first onBecomeVisible of this instance.
     */
    private var reminderShown = false

    /**
     * Created lazily on the first onBecomeVisible that has a root view, then kept for later
     * visibility changes.
     */
    private var permanentEntranceController: SignInEnterController? = null

    override fun initViews() {
        tabLayout = rootView?.findViewById(R.id.i5n)
        addButton = rootView?.findViewById(R.id.k17)
        partyBadge = rootView?.findViewById(R.id.kup)
        viewPager = rootView?.findViewById(R.id.ive)
        searchButton = rootView?.findViewById(R.id.kyd)

        // Pushes the tab strip below the system inset: each reported height becomes the tab
        // layout's top margin, and the params are reassigned so the new margin is applied.
        view?.let { WindowInsetsUtils.setInsetHeightListener(it) { height: Int ->
            tabLayout?.let { layout ->
                val params = layout.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = height
                layout.layoutParams = params
            }
        }
        }

        // Scoped to this fragment's own ViewModelStore, so the badge state outlives a destroyed
        // view and lasts as long as the fragment.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[MessageBadgeViewModel::class]
    }

    override fun onPrepare() {
        searchButton?.setOnClickListener {
        }
        addButton?.let { button ->
            button.setOnClickListener(DebouncedClickListener(button, this))
        }
        addButton?.requestLayoutOnParent()
        // Records the source page with FromPageTracker before opening the party badge screen.
        partyBadge?.setThrottledClickListener {
            FromPageTracker.update("callhistory", null, 2)
            val intent = Intent(activity, PartyBadgeActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onInitData() {
        // Toggles the small badge on the first tab's custom view: a highIntimateCount of 3 shows
        // it and 0 hides it. Until the mediator has created the tabs, the lookup yields null and
        // nothing changes.
        viewModel!!.observable.observe(this, { it: MessageBadge ->
            tabLayout?.let { layout ->
                val highlyCloseCount = it.highIntimateCount
                layout.getTabAt(0)?.customView?.findViewById<View>(R.id.iqt)?.let { badgeView ->
                    if (highlyCloseCount > 0) {
                        badgeView.visibility = View.VISIBLE
                    } else {
                        badgeView.visibility = View.GONE
                    }
                }
            }
        })

        viewModel!!.unreadCount.observe(this) { _ ->

        }
    }

    override fun bindData() {
        showMoneyReminder = AppConfigReader.INSTANCE.getBoolean(
            "key_show_money_making_dialog",
            true
        )
        // TabIds lives in the companion and is shared by every instance, so it is rebuilt from
        // scratch before the adapter reads its size; the result is either [sc8] or [sc8, s8v], and
        // the initial s8x entry is dropped.
        TabIds.clear()
        TabIds.add(R.string.sc8)
        if (!DeviceUtils.isDeviceSupported(context)) {
            TabIds.add(R.string.s8v)
        }
        pagerAdapter = TabPagerAdapter(childFragmentManager, lifecycle)
        viewPager?.adapter = pagerAdapter
        // Swiping is off, so pages change only through tab taps or programmatic selection such as
        // onSubTabEvent.
        viewPager?.isUserInputEnabled = false
        tabLayout?.let { layout ->
            viewPager?.let { pager ->
                tabMediator = TabLayoutMediator(layout, pager, true, false) { tab, position ->
                    val customView = layoutInflater.inflate(R.layout.ga1, null)
                    val tabTitleView = customView.findViewById<TextView>(R.id.khz)
                    var tabIconView = customView.findViewById<ImageView>(R.id.k1p)
                    var tabBadgeView = customView.findViewById<View>(R.id.iqt)
                    // Each tab gets an inflated custom view titled from the string resource of its
                    // TabIds entry, with a fixed English title if that resource is empty, plus a
                    // matching icon; any other id is drawn as the call-history tab.
                    val titleResId = TabIds[position]
                    var tabTitle: String
                    if (titleResId == R.string.sc8) {
                        tabTitle = ResourceUtils.getString(R.string.sc8)
                        tabTitle = tabTitle.ifEmpty { "Chat" }
                        tabIconView!!.setImageResource(R.drawable.ic_im_list_tab)
                    } else if (titleResId == R.string.s8v) {
                        tabTitle = ResourceUtils.getString(R.string.s8v)
                        tabTitle = tabTitle.ifEmpty { "Intimacy" }
                        tabIconView!!.setImageResource(R.drawable.ic_intimacy_group_tab)
                    } else {
                        tabTitle = ResourceUtils.getString(R.string.s8x)
                        tabTitle = tabTitle.ifEmpty { "Call history" }
                        tabIconView!!.setImageResource(R.drawable.ic_call_tab)
                    }
                    tabTitleView!!.text = tabTitle
                    tab.customView = customView
                }
            }
        }
        // Passes true when the user is in any of the listed experiment groups; any() stops at the
        // first match.
        TabUtils.setupTabLayout(tabLayout, intArrayOf(17, 16, 4, 31, 40, 54, 43).any { ABTestManager.isInGroup(it) })

        viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
            }

            override fun onPageSelected(pX: Int) {
                super.onPageSelected(pX)

                // Both buttons are hidden first, so only the chat tab's branch turns the add
                // button back on; search stays hidden on every tab.
                searchButton?.visibility = View.GONE
                addButton?.visibility = View.GONE

                when (TabIds[pX]) {
                    R.string.sc8 -> {
                        addButton?.visibility = View.VISIBLE
                        searchButton?.visibility = View.GONE
                        // Updates the page tracker only while the home tab strip sits on the
                        // Message tab; selecting the chat page while another home tab is shown
                        // leaves the tracker alone.
                        if (HomeTabsComponent.selectedPosition == HomeTabsComponent.TabAccess.indexOf(
                                MusicRoomController.Message
                            )
                        ) {
                            val part = "atlistch".substring(0, 6)
                            FromPageTracker.update("atlistch".substring(6, 8) + part, null, 2)
                        }
                        // The tab source is ANCHOR_IM_TAB when RoleUtils.isAllowedInterviewee is
                        // true and IM_TAB otherwise; the page key is the TabPageType value, and
                        // the content key is built from that value plus fixed text.
                        val source =
                            (if (RoleUtils.isAllowedInterviewee()) TabSource.ANCHOR_IM_TAB else TabSource.IM_TAB).value
                        val pageType = TabPageType.IM_LIST
                        val pageKey = pageType.value
                        val part = "ssagesme".substring(0, 6)
                        val content = "ssagesme".substring(6, 8) + part
                        val builder = StringBuilder().append(pageType.value)
                        val contentKey = StringParts.appendSlice(
                            "essages-m", 7, 9, "essages-m".substring(0, 7), builder
                        )
                        val eventLogger = EventLogger(TextCodec.decode("b_clickta"))
                        EventParams.putPair("rst_tabfi", eventLogger, source, "cond_tabse", pageKey)
                        EventParams.putPair("ird_tabth", eventLogger, content, "lect_tabse", contentKey)
                        eventLogger.sendDefault()
                    }

                    R.string.s8v -> {
                        FromPageTracker.update(TextCodec.decode("timacyin"), null, 2)
                        val source =
                            (if (RoleUtils.isAllowedInterviewee()) TabSource.ANCHOR_IM_TAB else TabSource.IM_TAB).value
                        val pageType = TabPageType.CHAT_LIST
                        val pageKey = pageType.value
                        val content = TextCodec.decode("ntactsco")
                        val contentKey = pageType.value + TextCodec.decode("ontacts-c")
                        val eventLogger = EventLogger(TextCodec.decode("b_clickta"))
                        EventParams.putPair("rst_tabfi", eventLogger, source, "cond_tabse", pageKey)
                        EventParams.putPair("ird_tabth", eventLogger, content, "lect_tabse", contentKey)
                        eventLogger.sendDefault()
                    }


                    R.string.s8x -> {
                        // Opening call history resets the unread counter held by the view model to
                        // zero.
                        viewModel!!.unreadCount.value = 0
                        FromPageTracker.update(TextCodec.decode("llhistoryca"), null, 2)
                        val source =
                            (if (RoleUtils.isAllowedInterviewee()) TabSource.ANCHOR_IM_TAB else TabSource.IM_TAB).value
                        val pageType = TabPageType.CALL_HISTORY_LIST
                        val pageKey = pageType.value
                        val content = TextCodec.decode("llHistoryca")
                        val contentKey = pageType.value + TextCodec.decode("allHistory-c")
                        val eventLogger = EventLogger(TextCodec.decode("b_clickta"))
                        EventParams.putPair("rst_tabfi", eventLogger, source, "cond_tabse", pageKey)
                        EventParams.putPair("ird_tabth", eventLogger, content, "lect_tabse", contentKey)
                        eventLogger.sendDefault()
                    }

                    else -> {}
                }

                // The position is stored before refreshActionButtons runs because that method
                // reads currentTabPosition.
                currentTabPosition = pX
                if (pagerAdapter != null) {
                    EventBusHelper.post(TabSwitchEvent(pX, true))
                }
                refreshActionButtons()
            }
        })
        // Attaching creates the tabs through the configuration lambda above and ties tab selection
        // to pager pages.
        tabMediator!!.attach()
        searchButton?.visibility = View.GONE
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        refreshActionButtons()
        if (!reminderShown) {
            EventBusHelper.post(MessageTabShownEvent())
            reminderShown = true
        }
        // Repeats the current tab's switch event so listeners learn that tab is active again after
        // the fragment was hidden.
        if (pagerAdapter != null) {
            val currentTab = currentTabPosition
            EventBusHelper.post(TabSwitchEvent(currentTab, true))
        }

        // Uses the pager's current item rather than currentTabPosition; any unknown id is tracked
        // as call history.
        viewPager?.let {
            val position = it.currentItem
            val tab = TabIds[position]
            when (tab) {
                R.string.s8x -> {
                    FromPageTracker.update("callhistory", null, 2)
                }

                R.string.s8v -> {
                    FromPageTracker.update("intimacy", null, 2)
                }

                R.string.sc8 -> {
                    FromPageTracker.update("chatlist", null, 2)
                }

                else -> {
                    FromPageTracker.update("callhistory", null, 2)
                }
            }
        }

        if (permanentEntranceController == null) {
            permanentEntranceController = rootView?.let { SignInEnterController(it, this) }
        }

        val controller = permanentEntranceController
        // When the floating entrance is showing, logs an entrance event and restarts its Lottie
        // animation; onBecomeInvisible handles the hidden side.
        if (controller?.floatController?.isShowing() == true) {
            val eventAction = TextCodec.decode("owsh")
            val eventLogger = EventLogger("contact_entrance")
            eventLogger.putParam("event_action", eventAction)
            eventLogger.sendDefault()

            Logger.logDebug(
                TextCodec.decode("PermanentEntranceControllerIM"),
                TextCodec.decode("sumeAnimre")
            )
            val signInEnterView = controller.signInView.value as SignInEnterView
            val lottieAnimationView = signInEnterView.binding.animationView
            lottieAnimationView.playAnimation()
        }
        // Needs the interviewee role, the config flag still set and the KV reply-reward switch.
        // The flag is cleared before the activity check, so a failed check still uses up the
        // single attempt.
        if (RoleUtils.isAllowedInterviewee() && showMoneyReminder && replyRewardEnabled) {
            showMoneyReminder = false
            val activity = activity
            if (!DeviceUtils.checkActivity(activity)) {
                val fragmentManager = activity!!.supportFragmentManager
                val transaction = fragmentManager.beginTransaction()
                // Reuses a dialog already added under this tag instead of adding a second copy;
                // commitAllowingStateLoss lets the transaction go through even after the activity
                // has saved its state.
                var dialog = fragmentManager.findFragmentByTag("MoneyMakingReminderDialog")
                if (dialog != null) {
                    transaction.show(dialog)
                } else {
                    dialog = MoneyMakingDialog()
                    transaction.add(dialog, "MoneyMakingReminderDialog")
                }
                transaction.commitAllowingStateLoss()
            }
        }
        Logger.logDebug("MessagesFrag", "anchorType=" + UserManager.getUserInfo2()?.anchorType)
        val userInfo = UserManager.getUserInfo2()
        // Party anchors do not see the party badge; when user info is missing, the badge is shown.
        if (userInfo != null && userInfo.isPartyAnchor) {
            partyBadge.setGone()
        } else {
            partyBadge.setVisible()
        }
    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
        // Counterpart of the visible-side post: the last selected tab is reported with false.
        EventBusHelper.post(TabSwitchEvent(currentTabPosition, false))

        val controller = permanentEntranceController
        if (controller?.floatController?.isShowing() == true) {
            Logger.logDebug("IMPermanentEntranceController", "pauseAnim")
            (controller.signInView.value as SignInEnterView).playEnterAnimation()
        }
    }

    /**
     * Sends a show event named for the current tab; only the call-history and chat tabs have
     * names, and any other tab gets an empty name.
     */
    fun refreshActionButtons() {
        val action = when (TabIds[currentTabPosition]) {
            R.string.s8x -> "ge_chat_call_history_show_actionpa".substring(32, 34) +
                    "ge_chat_call_history_show_actionpa".substring(0, 32)
            R.string.sc8 -> "ge_chat_chat_show_actionpa".substring(24, 26) +
                    "ge_chat_chat_show_actionpa".substring(0, 24)
            else -> ""
        }
        EventLogger(action).sendDefault()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching unhooks the mediator from the tab layout and pager. The view references are
        // then cleared because the fragment can outlive its view, while the view model and TabIds
        // stay.
        if (tabMediator != null && tabMediator!!.isAttached) {
            tabMediator!!.detach()
        }
        pagerAdapter = null
        tabLayout = null
        addButton = null
        partyBadge = null
        viewPager = null
        searchButton = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMsgRewardEvent(event: IntWrapper) {
        // Shows the reward dialog with the event's value only while the fragment is resumed;
        // events that arrive at other times are dropped.
        if (isResumed) {
            ReceiveRewardDialog.DialogLauncher.show(requireActivity(), event.value)
        }
    }

    private var partyBadge: ImageView? = null
    /**
     * Builds each page from the TabIds entry at that position, so page count and order follow
     * whatever bindData stored. For the chat entry, the fragment comes from the ChatScreenHost in
     * ServiceLocator: getScreenConfig when RoleUtils.isAllowedInterviewee is true, getScreenState
     * otherwise.
     */
    class TabPagerAdapter(manager: FragmentManager, lc: Lifecycle) :
        FragmentStateAdapter(manager, lc) {
        override fun createFragment(position: Int): Fragment {
            return when (TabIds[position]) {
                R.string.s8x -> HistoryListFragment()
                R.string.s8v -> IntimacyGroupFragment()
                R.string.sc8 -> {
                    val host = ServiceLocator.get(ChatScreenHost::class.java)
                    if (RoleUtils.isAllowedInterviewee()) {
                        host.getScreenConfig(ChatScreenType.Default.INSTANCE)
                    } else {
                        host.getScreenState(ChatScreenType.Default.INSTANCE)
                    }
                }

                else -> HistoryListFragment()
            }
        }

        /**
         * Keeps the default, which uses the position as the item id, so a position keeps its
         * existing fragment even if a different TabIds entry later sits there.
         */
        override fun getItemId(position: Int): Long {
            return super.getItemId(position)
        }

        override fun getItemCount(): Int {
            return TabIds.size
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSubTabEvent(event: SubTabEvent) {
        when (event.type) {
            SubTabType.Intimacy -> {
                // Selects the intimacy tab only if it exists on this device; if it was not already
                // selected, the mediator moves the pager and onPageSelected runs.
                val indexOf = TabIds.indexOf(R.string.s8v)
                if (indexOf >= 0) {
                    tabLayout?.getTabAt(indexOf)?.select()
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Tab titles as string resource ids in display order; shared by all instances and the
         * nested TabPagerAdapter, and replaced in bindData.
         */
        @JvmField
        val TabIds: ArrayList<Int> = arrayListOf(
            R.string.sc8,
            R.string.s8x,
        )
    }

    /**
     * Read from KvStore on first use and then cached for this instance, with false as the fallback
     * value.
     */
    private val replyRewardEnabled: Boolean by lazy {
        KvStore.getBooleanOrDefault("im_reply_reward_switch", false)
    }
}
