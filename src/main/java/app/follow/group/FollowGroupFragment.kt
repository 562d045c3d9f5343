/*
 * Builds a follow screen with two ViewPager tabs, a follow list and a wall fragment, plus two
 * header icons: the right one opens search and the left one opens a rankings web page. initViews
 * binds the layout and keeps the left icon in step with TaskStatusHolder. onPrepare wires both
 * click handlers, and onInitData shows the search icon from the activity-scoped LiveRoomViewModel
 * config. bindData builds the adapter and tab mediator, then adds the pages keyed by their title
 * resource IDs. Every later step reads binding, so each does nothing until initViews has bound it.
 * The search exposure event fires at most once per instance, whether it comes from the config, a
 * visibility change or a refresh event.
 */
package app.follow.group

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import aftercall.signin.PromoteActivityGiftViewModel
import app.callreport.FromPageTracker
import app.telnerix.ui.WebPageActivity
import app.config11.TaskStatusHolder
import app.config13.ClickUtils
import app.config13.Logger2
import events.RefreshSearchEntranceEvent
import app.event6.EventReporter
import app.im.sync.BaseFragment
import app.kv.ViewUtils
import app.dordario.VideoPagerAdapter
import app.dalvolia.RtyWallFragment
import app.profile2.LiveRoomViewModel
import app.analytics4.EventLogger as EventTracker
import app.search.ui.SearchActivity
import app.tab.select.TabUtils
import ui.action.AnimatorUtil
import app.ui.binding.TabPagerBinding2
import app.bus.AutoRegister
import com.google.android.material.tabs.TabLayoutMediator
import logging.PartLogger
import org.greenrobot.eventbus.Subscribe
import jalsazo.camvideo.live.R
import org.greenrobot.eventbus.ThreadMode
import app.user2.ClientTabType
import strings.StringDecoder
import app.flags.StringAppender
import app.util3.AppUtils

@AutoRegister
class FollowGroupFragment: BaseFragment() {

    /**
     * Latched to true by the first exposure report and never reset, so reportSearchExposure sends
     * its event at most once per fragment instance.
     */
    var exposureReported: Boolean = false

    companion object {
        const val zeroCode = 0
    }

    /**
     * Stays null until initViews binds rootView, and every use goes through a safe call, so
     * earlier callbacks are no-ops.
     */
    var binding: TabPagerBinding2? = null

    var tabMediator: TabLayoutMediator? = null

    var pagerAdapter: VideoPagerAdapter? = null

    /**
     * Resolved from the host activity's ViewModelStore, so the instance is shared with other
     * fragments of that activity. If it is first read while detached, lazy caches the null result
     * for good.
     */
    val anchorConfigViewModel by lazy {
        activity?.let {
            ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras)[LiveRoomViewModel::class.java]
        }
    }

    val followViewModel by lazy {
        activity?.let {
            ViewModelProvider(it.viewModelStore, it.defaultViewModelProviderFactory, it.defaultViewModelCreationExtras)[PromoteActivityGiftViewModel::class.java]
        }
    }

    /**
     * List order fixes the tab positions. Each ID is also the adapter item ID in bindData, so
     * entries must stay distinct.
     */
    @JvmField val tabTitleResIds = arrayListOf(R.string.s80, R.string.s8y)

    override fun getLayoutResId(): Int = R.layout.l5c

    override fun initViews() {
        binding = rootView?.let { TabPagerBinding2.bind(it) }
        // Sets the starting state from the current value before the observer first fires; a null
        // value is treated as false here.
        binding?.leftIcon?.run { ViewUtils.setGoneIfHidden(this, TaskStatusHolder.companion.currentValue() == true) }
        TaskStatusHolder.companion.run {
            observeNonNull(this@FollowGroupFragment) {
                binding?.leftIcon?.run { ViewUtils.setGoneIfHidden(this, it) }
            }
        }
    }

    override fun onPrepare() {
    // Both handlers look up the activity at click time and do nothing if the fragment has been
    // detached.
    ClickUtils.setThrottledClickListener(binding?.rightIcon) {
            activity?.let { fromNonNull ->
                fromNonNull.startActivity(Intent(fromNonNull, SearchActivity::class.java))
                EventReporter.sendArchiveEvent("cl" + "ick", AppUtils.rotateString())
            }
    }
    ClickUtils.setThrottledClickListener(binding?.leftIcon) {
            activity?.let { activity ->
                WebPageActivity.Launcher.start(activity, WebPageActivity.SERVER_RANKINGS_URL, false)
                val page = AppUtils.rotateString()
                val event = EventTracker(StringDecoder.decode("atform_ranking_entrancepl"))
                EventTracker.putParams("ent_actionev", event, "cl" + "ick", "lero", page)
                event.param(StringDecoder.decode("omfr"), "pa" + "rty_list")
                event.send()
            }
    }

    }

    override fun onInitData() {
        // Observed with the fragment as lifecycle owner. Every emission reapplies the icon
        // visibility and retries the exposure report, which the latch limits to one send.
        anchorConfigViewModel?.anchorConfig?.observe(this) {
            val haveShowSearch = it.haveShowSearch()
            binding?.rightIcon?.let {view -> ViewUtils.setGoneIfHidden(view, haveShowSearch) }
            if (haveShowSearch) {
                reportSearchExposure()
            }
        }
    }

    override fun bindData() {
        binding?.tabLayout?.run { AnimatorUtil.applyTopPadding(this, cachedId) }
        // The adapter is created only while attached; otherwise it stays null and no pages are
        // added below.
        pagerAdapter =
            activity
                ?.let { activityNotNull ->
                    VideoPagerAdapter(childFragmentManager, lifecycle, tabTitleResIds)
                }

        binding?.viewPager?.run { adapter = pagerAdapter }

        binding?.let { bindingNonNull ->
                val tabLayout = bindingNonNull.tabLayout
                val viewPager = bindingNonNull.viewPager
                // The mediator is created only when both views exist; otherwise tabMediator stays
                // null and the later attach and detach are skipped. getOrNull below skips
                // positions with no title.
                if (tabLayout != null && viewPager != null) {
                    tabMediator =
                        TabLayoutMediator(
                            tabLayout,
                            viewPager,
                            true,
                            true
                        ) { tab, position ->
                            tabTitleResIds.getOrNull(position)?.let { TabUtils.setupTab(this, tab, it, TabUtils.getTabSelectedColor(false)) }
                        }
                }
            }

        TabUtils.setupTabLayout(
            binding?.tabLayout,
            false
        )

        binding?.viewPager?.registerOnPageChangeCallback(FollowPageListener(this))

        // Attached only after the adapter is set and the page callback is registered.
        tabMediator?.attach()

        activity
        pagerAdapter?.let { adapter ->

            tabTitleResIds.forEachIndexed { index, stringResId ->
                when (stringResId) {
                    R.string.s80 -> {
                        // containsItem keeps a repeated bindData from adding duplicate pages. For
                        // example, a second call finds the s80 ID already present and skips it.
                        if (!adapter.containsItem(stringResId.toLong()))
                            adapter.addFragment(index, {FollowGirlsFragment()}, stringResId.toLong())
                    }
                    R.string.s8y -> {
                           if (!adapter.containsItem(stringResId.toLong()))
                               adapter.addFragment(index,
                                   {RtyWallFragment.FragmentFactory.newInstance("fo" + "llow_page",
                             true)}
                            ,
                            stringResId.toLong())
                    }
                }
            }
            // A single refresh after both insertions.
            pagerAdapter?.notifyDataSetChanged()

        }


    }

    override fun onBecomeInvisible() {
        super.onBecomeInvisible()
    }

    fun reportSearchExposure() {
        // Sends only when the icon is really on screen (isShown also needs its ancestors visible),
        // nothing has been sent yet, and on is true.
        if (binding?.rightIcon?.isShown == true && !exposureReported && on) {
            exposureReported = true
            val s = "owsh".substring(0, 2)
            EventReporter.sendArchiveEvent("owsh".substring(2, 4) + s, AppUtils.rotateString())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches only an attached mediator, logging this fragment first.
        if (true == tabMediator?.isAttached) {
            val s = "llowGroupFragmentFo".substring(0, 17)
            val tag = "llowGroupFragmentFo".substring(17, 19) + s
            val builder = StringBuilder()
            StringAppender.appendParts("Destroy mediator detach on", 24, 26, "Destroy mediator detach on".substring(0, 24), builder)
            Logger2.logDebug(tag, builder.append(this).toString())
            tabMediator?.detach()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchRefreshEvent(event: RefreshSearchEntranceEvent) {
        val s = "llowGroupFragmentFo".substring(0, 17)
        val tag = "llowGroupFragmentFo".substring(17, 19) + s
        PartLogger.logParts("arch entrance refreshse", 21, 23, "arch entrance refreshse".substring(0, 21), tag)
        // The refresh event forces the icon call with true, then retries the exposure report.
        binding?.rightIcon?.run { ViewUtils.setGoneIfHidden(this, true) }
        reportSearchExposure()
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        // Becoming visible can put the icon on screen, so exposure is retried here. The page
        // tracker is then updated and promoteWorker is called with the follow tab type.
        reportSearchExposure()
        FromPageTracker.update("pa" + "rty_like", null, 2)
        followViewModel?.promoteWorker
            ?.invoke(Pair(2, ClientTabType.CLIENT_TAB_TYPE_FOLLOW.value))
    }

    }
