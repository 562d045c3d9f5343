/*
 * Hosts a ViewPager2 of sub-tab pages kept in step with a TabLayout, plus an admin audit banner
 * and a rank-settle dialog. loadSubTabs reads the sub-tab list from config, and bindData finds the
 * views and builds the pager. After that, the activity-scoped theme LiveData can rebuild the pager
 * through setupPager, which depends on the lateinit views assigned in bindData. Event-bus handlers
 * record the filter choice and rebroadcast a refresh. They also decide, together with a flag in
 * KvStore, whether to build the rank dialog, which onResume can rebuild from a stored JSON value.
 */
package app.dalvolia

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.viewpager2.widget.ViewPager2
import app.base3.LtrDialog
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBus
import app.config13.ConfigHolder
import app.config13.Logger2
import app.device.JsonUtils
import app.dialog6.RankSettleDialog.buildRankSettleDialog
import app.event5.ChooseEvent
import app.event5.ImageWallRefreshEvent
import app.flags.StringHelper
import app.im.sync.BaseFragment
import app.kv.DeviceUtils
import app.kv.KvStore
import app.kv.intDpToPx
import app.kv.setGoneIfHidden
import app.live.model2.RankSettleInfo
import app.ui2.TabCallbackAdapter
import app.profile2.DailyAuditState
import app.profile2.DailyAuditCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import app.profile2.LiveRoomViewModel
import app.profile2.UiStateViewModel
import app.analytics4.EventLogger as EventTracker
import analytics.WallType as MainTabFeature
import analytics.PageTab as TabLocation
import app.user3.UserManager
import app.draw.AppUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.AdminAuditBannerView
import jalsazo.camvideo.live.lib_commons.model.LiveThemeSubTab
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class DordaRioFragment : BaseFragment() {

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ViewPager2
    var auditBanner: AdminAuditBannerView? = null
    lateinit var contentLayout: ConstraintLayout
    /**
     * Filter mode set by imgWallChooseEvent; mode 1 goes with both tags cleared.
     */
    var selectedType: Int = 1
    var primaryTag: String = ""
    var secondaryTag: String = ""
    /**
     * Replaced as a whole rather than mutated; setupPager reads its size and tab selection indexes
     * it by position.
     */
    @JvmField var subTabs: List<LiveThemeSubTab> = ArrayList()
    var rankDialog: LtrDialog? = null
    /**
     * Held so the previous mediator can be detached before a new one is attached on each rebuild.
     */
    private var tabMediator: TabLayoutMediator? = null

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun loadSubTabs() = if (AppUtils.isAllowedInterviewee()) {
            UserManager.anchorConfig?.tabConfig?.liveSubTagList
        } else {
            ConfigHolder.getUserConfig()?.tabConfig?.liveSubTagList
        }
    }

    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity.
     */
    private val themeViewModel: LiveRoomViewModel by activityViewModels()
    private val liveViewModel: UiStateViewModel by viewModels(ownerProducer = { this })

    override fun getLayoutResId() = R.layout.ozv

    override fun initViews() {
    }

    override fun onInitData() {
        Logger2.logDebug(
            "veFilterGroupFragmentLi".substring(21, 23) + "veFilterGroupFragmentLi".substring(0, 21),
            "serverDataob".substring(10, 12) + "serverDataob".substring(0, 10)
        )
        // Visibility and rebuilding follow the config list from loadSubTabs, not the emitted list;
        // when the config list is null or empty, the emitted list is ignored and subTabs keeps its
        // old value.
        themeViewModel.themeSubTabs.observe(this) { list ->
            Logger2.logDebug(
                StringHelper.decode("veFilterGroupFragmentLi"),
                StringHelper.decode("veSubTabData liveSubTagList=li") +
                        (loadSubTabs()?.isNotEmpty()) + StringHelper.decode("ist= l") + list,
            )
            tabLayout.setGoneIfHidden(loadSubTabs()?.isNotEmpty() == true)
            if (loadSubTabs()?.isNotEmpty() == true) {
                subTabs = ArrayList(list)
                setupPager()
                viewPager.adapter?.notifyDataSetChanged()
            }
        }
        // The admin check runs once at init; the banner collector is not started for users who
        // become admin later.
        if (UserManager.getUserInfo2()?.isAdmin == true) {
            // If the view lifecycle owner is not yet set, the value is null and no collection
            // starts; collectLatest cancels handling of an older state when a newer one arrives.
            viewLifecycleOwnerLiveData.value?.lifecycle?.coroutineScope?.launch {
                liveViewModel.state.collectLatest {
                    // The banner is shown only for DailyAuditData; any other state hides it.
                    auditBanner?.isVisible = it is DailyAuditState.DailyAuditData
                    if (it != DailyAuditState.EmptyAuditState.INSTANCE && it is DailyAuditState.DailyAuditData) {
                        auditBanner?.showAuditBanner(
                            it.auditCount,
                            it.avgResponseSeconds,
                            it.passRate
                        )
                    }
                }
            }
        }
    }

    override fun bindData() {
        Logger2.logDebug(
            "veFilterGroupFragmentLi".substring(21, 23) + "veFilterGroupFragmentLi".substring(0, 21),
            "itViewin".substring(6, 8) + "itViewin".substring(0, 6)
        )

        loadSubTabs()?.let {
            subTabs = it
        }

        // With a null rootView nothing is bound and the lateinit views stay unassigned, so
        // setupPager and the observer above rely on this block having run.
        rootView?.let { root ->

            contentLayout = root.findViewById(R.id.h8p)
            // Top padding is status bar height plus 40dp in pixels, e.g. a 72px bar at density 3
            // gives 72 + 120 = 192px; interviewees get no padding change.
            if ((AppUtils.isAllowedInterviewee()).not()){
                contentLayout.setPadding(0, DeviceUtils.getStatusBarHeight(context) + 40.intDpToPx.toInt(), 0, 0)
            }

            tabLayout = root.findViewById(R.id.i5p)
            viewPager = root.findViewById(R.id.ivg)

            auditBanner = root.findViewById(R.id.irs)

            tabLayout.setGoneIfHidden(loadSubTabs()?.isNotEmpty() == true)
            setupPager()

            // The listener is added afterwards, so the initial tab's text is marked selected here
            // by hand.
            tabLayout.getTabAt(DEFAULT_INDEX)?.customView
                ?.findViewById<TextView>(R.id.il8)?.isSelected = true

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Selected tabs show their icon at full opacity, unselected ones at 0.4.
                    tab?.customView?.findViewById<ImageView>(R.id.h5l)?.alpha = 1f
                    // Tracking runs only while the fragment is resumed, so selections made in the
                    // background produce no event.
                    if (isResumed && tab != null) {
                        Logger2.logDebug(
                            StringHelper.decode("veFilterGroupFragmentLi"),
                            StringHelper.decode("sition=po") + tab.position + ' ' + this@DordaRioFragment,
                        )
                        // getOrNull skips tracking when the tab position is beyond the current
                        // subTabs list.
                        subTabs.getOrNull(tab.position)?.let { tab ->
                            val tabLocation =
                                (if (AppUtils.isAllowedInterviewee()) TabLocation.ANCHOR_LIVE_TAB else TabLocation.PHOTO_TAB).value
                            val condition = MainTabFeature.LIVE_WALL.value
                            val tabTheme = tab.transParams?.tag ?: StringHelper.decode("")
                            // Joins the wall value and the tag with a hyphen, or uses the decoded
                            // default when the tag is null.
                            val selectTab = MainTabFeature.LIVE_WALL.value + "-" + (tab.transParams?.tag
                                ?: StringHelper.decode(""))
                            val tracker = EventTracker(StringHelper.decode("b_clickta"))
                            tracker.put("rst_tabfi", tabLocation)
                            tracker.put("cond_tabse", condition)
                            tracker.put("ird_tabth", tabTheme)
                            tracker.put("lect_tabse", selectTab)
                            tracker.track()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.customView?.findViewById<ImageView>(R.id.h5l)?.alpha = 0.4f
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    fun setupPager() {
        if (subTabs.isNotEmpty()) {
            // ViewPager2 rejects a limit of 0, so an empty list keeps the existing limit;
            // otherwise every page stays in memory.
            viewPager.offscreenPageLimit = subTabs.size
        }
        // A fresh adapter on every call forces all pages to be recreated for the current subTabs.
        viewPager.adapter = PageFragmentAdapter(
            this,
            childFragmentManager, // 用childFragmentManager
            lifecycle // 生命周期
        )
        // Detaching first stops the old mediator from still reacting to the pager and adapter that
        // are being replaced.
        tabMediator?.detach()
        // The two flags are autoRefresh on, so tabs follow adapter changes, and smoothScroll off,
        // so tab clicks jump straight to the page.
        tabMediator = TabLayoutMediator(
            tabLayout,
            viewPager,
            true,
            false,
            TabCallbackAdapter(this, 5)
        ).apply { attach() }
        Logger2.logDebug(
            "veFilterGroupFragmentLi".substring(21, 23) + "veFilterGroupFragmentLi".substring(0, 21),
            "itViewPager in".substring(12, 14) + "itViewPager in".substring(0, 12) + this
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imgWallChooseEvent(event: ChooseEvent) {
        // Only choose events carrying this string resource are handled; others are ignored.
        if (event.resId == R.string.sc9) {
            selectedType = event.mode
            // Mode 2 puts the value in secondaryTag, 3 in primaryTag, 1 clears both; any other
            // mode updates selectedType but leaves both tags as they were.
            when (selectedType) {
                2 -> {
                    primaryTag = ""
                    secondaryTag = event.value
                }

                3 -> {
                    primaryTag = event.value
                    secondaryTag = ""
                }

                1 -> {
                    primaryTag = ""
                    secondaryTag = ""
                }
            }
            Logger2.logDebug(
                StringHelper.decode("veFilterGroupFragmentLi"),
                StringHelper.decode("ve list handleClickItem option=li") + selectedType + "ouCode= c" + primaryTag + "lanCode=  " + secondaryTag,
            )
            // Posted after the fields are updated, so refresh listeners see the new selection.
            EventBus.post(ImageWallRefreshEvent(R.string.sc9))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        // Only events with code 4191 whose payload is a RankSettleInfo reach the dialog logic.
        if (event.code == 4191) {
            val rankSvgaInfo = event.payload
            if (rankSvgaInfo is RankSettleInfo) {
                // The flag defaults to true when the key is absent; when this check fails, the
                // flag is written back as true.
                if ((KvStore.getBoolean(
                        "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20),
                        true
                    )) && on
                ) {
                    showRankSvga(rankSvgaInfo)
                } else {
                    KvStore.putValue(
                        true,
                        "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Any exception from reading the store or parsing the JSON is caught and logged, so bad
        // stored data cannot crash onResume.
        try {
            if (KvStore.getFlag(StringHelper.decode("ed_to_show_game_svgane"))
            ) {
                val rankInfoStr =
                    KvStore.getStringOrDefault(
                        StringHelper.decode("_contain_game_rank_uidis"),
                        StringHelper.decode("")
                    )
                // A null or empty stored string skips parsing entirely.
                if (rankInfoStr.isNullOrEmpty().not()) {
                    val rankInfo =
                        JsonUtils.gson.fromJson(rankInfoStr, RankSettleInfo::class.java)
                    val popUids = rankInfo?.popUids
                    // The dialog is rebuilt only when the current user's uid is listed in popUids.
                    if (popUids != null && popUids.contains(UserManager.getUid())) {
                        showRankSvga(rankInfo)
                    }
                }
            }
        } catch (e: Exception) {
            Logger2.logDebug("ms" + "m-log", "ch" + "eckIsShowRankSvga error: " + e.printStackTrace())
        }
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        val isAdmin = UserManager.getUserInfo2()?.isAdmin == true
        // Polling restarts every time the fragment becomes visible, and only for admins.
        // The previous fetch is cancelled so only one runs at a time.
        if (isAdmin) {
            // Cancelling the previous job first keeps a single collector running per visibility
            // change.
            liveViewModel.router?.cancel()
            liveViewModel.router = liveViewModel.viewModelScope.launch(block = DailyAuditCollector(liveViewModel, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    fun showRankSvga(rankSvgaInfo: RankSettleInfo) {
        // The flag is cleared before the dialog is built.
        KvStore.putValue(
            false,
            "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20)
        )
        // Any existing dialog is dismissed so only one instance is held.
        rankDialog?.dismiss()
        rankDialog = buildRankSettleDialog(requireActivity(), rankSvgaInfo)
        val myUid = UserManager.getUid()
        rankSvgaInfo.popUids?.let {
            if (it.contains(myUid)) {
                // Launched on the fragment's lifecycle scope, so the job is cancelled when that
                // lifecycle is destroyed; it runs only when this user's uid is in popUids.
                lifecycle.coroutineScope.launch(block = FilterGroupLoader(rankSvgaInfo, null) as suspend CoroutineScope.() -> Unit)
            }
        }
    }
}
