/*
 * Hosts a tab strip and pager of live sub-tabs that it parses from JSON stored in KvStore. It
 * rebuilds them on pull-to-refresh and on PartyListRefreshEvent. Event-bus handlers update the
 * wall filter and repost a refresh event. They also finish a live-room open that
 * RecordPermissionCallback paused for a permission request, and show a rank-settlement dialog
 * gated by a stored flag. The lateinit binding is assigned in bindData and must exist before
 * onPrepare, loadSubTabs or any handler that touches views runs. The other callback classes in
 * this package read and write the public fields waitingPermission and permissionDenyCount.
 */
package app.dalvolia

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import app.base3.LtrDialog
import app.call.TextResHelper
import app.config13.Logger2 as LogUtils
import app.dialog6.RankSettleDialog.buildRankSettleDialog
import app.event4.AppMainEvent
import app.event5.PartyListRefreshEvent
import app.event5.ChooseEvent
import app.event5.ImageWallRefreshEvent
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.im.sync.BaseFragment
import app.device.JsonUtils
import app.device5.StatusBarUtils
import app.live.model2.RankSettleInfo
import live.party.ParamTag
import app.liveroom.audit.LiveRoomHost
import app.photowall2.HomeFragment
import app.profile2.LiveRoomViewModel
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringCodec
import app.ui.binding.TabHostBaseBinding
import app.user3.UserManager
import app.kv.KvStore
import app.kv.intDpToPx
import app.kv.setGoneIfHidden
import app.ui4.ViewUtils.setVisible
import app.widget.setBold
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.LiveThemeSubTab
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class RtyWallFragment : BaseFragment() {

    @JvmField
    var followGroup = false //关注的群聊

    private val tabTitles = listOf(
        TextResHelper.getStringById(R.string.s48), TextResHelper.getStringById(R.string.s4d)
    )
    @JvmField var followPage = false // 关注页面
    /**
     * imgWallChooseEvent sets this value together with lanCode and extraCode; only modes 1, 2 and
     * 3 change the two codes.
     */
    var wallType = 1 // 列表的type，默认：1

    private lateinit var binding: TabHostBaseBinding
    var lanCode = ""
    var extraCode = ""
    /**
     * Assigned only in loadSubTabs, so reading it before the first load throws.
     */
    lateinit var subTabs: List<LiveThemeSubTab>
    /**
     * Holds the mediator currently attached, so the next rebuild can detach it.
     */
    private var tabMediator: TabLayoutMediator? = null

    override fun getLayoutResId(): Int {
        return R.layout.l5o
    }

    override val pageType: Int
        get() = 0

    override fun initViews() {
        followPage = arguments?.getString(ARG_WALL_TYPE) == ARG_FOLLOW_PAGE
        followGroup = arguments?.getBoolean(ARG_FOLLOW_GROUP) == true
    }

    override fun onPrepare() {
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 选择 Tab 时的回调
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // 取消选择 Tab 时的回调
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                // 重新选择 Tab 时的回调
            }
        })
        binding.viewPager.setCurrentItem(0)
        // Loading reads local storage synchronously, so the spinner is stopped right after the
        // reload.
        binding.refreshLayout.setOnRefreshListener {
            loadSubTabs()
            binding.refreshLayout.isRefreshing = false
        }
        // Tapping the empty text asks for an open live room through setLiveState(true).
        binding.emptyText.setOnClickListener {
            setLiveState(true)
        }
    }

    override fun onInitData() {
        // The current value is checked at once, and the observer below repeats the check on later
        // changes.
        val value = viewModel.userConfig.value
        if (value?.showFollowTab() == true) {
            binding.emptyText.setVisible()
            LogUtils.d(
                "rtyWallV2FragmentPa".substring(17, 19) + "rtyWallV2FragmentPa".substring(0, 17),
                "serverData tvGoParty showob".substring(25, 27) + "serverData tvGoParty showob".substring(0, 25)
            )
        }
        viewModel.userConfig.observe(this) {
            if (it.showFollowTab()) {
                binding.emptyText.setVisible()
                LogUtils.d("PartyWallV2Fragment", "userConfigData tvGoParty show")
            }
        }
    }

    override fun bindData() {
        binding = TabHostBaseBinding.bind(
            rootView
        )
        // Inside HomeFragment the layout is pushed below the status bar plus 40dp.
        if (parentFragment is HomeFragment) {
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(requireContext()) + 40.intDpToPx().toInt(), 0, 0)
        }
        loadSubTabs()
        // This runs after loadSubTabs, so tab 0 exists only when sub-tabs were parsed; both
        // branches are null-safe when there are none.
        if (followPage) {
            val tabAt = binding.tabLayout.getTabAt(0)
            val tabIndicator: TextView? = tabAt?.customView?.findViewById(
                R.id.il8
            )
            tabIndicator.setBold(true)
        } else {
            val tabAt = binding.tabLayout.getTabAt(0)
            val tabIndicator: ImageView? = tabAt?.customView?.findViewById(
                R.id.h5l
            )
            tabIndicator?.alpha = 1f
        }
    }

    /**
     * Rebuilds the adapter and a new mediator on each call, so every refresh rebinds the tabs from
     * the stored JSON. The previous mediator is detached first.
     */
    private fun loadSubTabs() {
        val json = KvStore.getString(
            KEY_SUB_TAB_LIST
        ).toString()
        // An empty string or a parse failure both give an empty list, and filterIsInstance drops
        // any element that is not a LiveThemeSubTab.
        subTabs = try {
            if (json.isEmpty()) emptyList()
            else JsonUtils.parseList(LiveThemeSubTab::class.java, json).filterIsInstance<LiveThemeSubTab>()
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        // On non-follow pages, headerRoot gets the opposite flag to the tab strip and pager, and
        // pull-to-refresh is enabled only while the list is empty.
        if (!followPage) {
            binding.headerRoot.setGoneIfHidden(subTabs.isEmpty())
            binding.tabLayout.setGoneIfHidden(subTabs.isNotEmpty())
            binding.viewPager.setGoneIfHidden(subTabs.isNotEmpty())
            binding.refreshLayout.setEnabled(subTabs.isEmpty())

        }
        binding.viewPager.adapter =
            LiveSubTabPagerAdapter(this, subTabs, childFragmentManager, lifecycle)
        // Detaching the old mediator removes its listeners from the same TabLayout and ViewPager2
        // before the new one attaches.
        tabMediator?.detach()
        // The arguments are autoRefresh true and smoothScroll false, so tabs follow adapter
        // changes and tab clicks jump without animation.
        tabMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager, true, false
        ) { tab, position ->
            val t = subTabs[position]
            tab.text = t.name
            tab.view.background = null
        }.apply { attach() }

        // 预加载相邻页
        binding.viewPager.offscreenPageLimit = 1
    }

    /**
     * RecordPermissionCallback sets this flag; onAppMainEvent clears it and uses it so that only a
     * pending request leads to an open.
     */
    var waitingPermission = false
    /**
     * The view model is activity-scoped, so every fragment of the same activity shares it.
     */
    val viewModel: LiveRoomViewModel by activityViewModels()
    var permissionDenyCount = 0


    override fun isContainerPage(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun imgWallChooseEvent(event: ChooseEvent) {
        // Only R.string.s43 is handled. Example: mode 2 with value v gives extraCode v and an
        // empty lanCode. A mode other than 1, 2 or 3 changes wallType but leaves both codes as
        // they were.
        val code = event.resId
        when (code) {
            R.string.s43 -> {
                wallType = event.mode
                when (wallType) {
                    3 -> {
                        lanCode = event.value
                        extraCode = ""
                    }

                    2 -> {
                        extraCode = event.value
                        lanCode = ""

                    }

                    1 -> {
                        lanCode = ""
                        extraCode = ""
                    }
                }

                LogUtils.d(
                    StringCodec.decode("rtyWallV2FragmentPa"),
                    StringCodec.decode("rty list handleClickItem option=pa") + wallType + StringCodec.decode("ouCode= c") + lanCode + StringCodec.decode("lanCode=  ") + extraCode
                )
                // After the filter fields change, the refresh is reposted so that listeners can
                // reload the wall.
                EventBusHelper.post(ImageWallRefreshEvent(R.string.s43))
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        val code = event.code
        when (code) {
            16386 -> {
                // The payload carries the permission request code; 5003 is the code
                // RecordPermissionCallback uses.
                val requestCode = event.payload as? Int
                if (requestCode == 5003) {
                    if (waitingPermission) {
                        waitingPermission = false
                        setLiveState(true)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyListRefresh(event: PartyListRefreshEvent) {
        // Follow pages never reload here. The notify call reaches the adapter that loadSubTabs has
        // just installed.
        if (!followPage) {
            loadSubTabs()
            binding.viewPager.adapter?.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        try {
            if (KvStore.getBoolean(StringCodec.decode("ed_to_show_game_svgane"))) {
                val json: String? = KvStore.getStringOrDefault(
                    StringCodec.decode("_contain_game_rank_uidis"),
                    StringCodec.decode("")
                )
                // The dialog is shown only when the stored JSON parses and its popUids contain the
                // current user's uid; any exception is logged and otherwise ignored.
                if (json != null && json.isNotEmpty()) {
                    val rankSettleInfo: RankSettleInfo? =
                        JsonUtils.gson.fromJson(json, RankSettleInfo::class.java)
                    if (rankSettleInfo != null && rankSettleInfo.popUids != null && rankSettleInfo.popUids
                            ?.contains(UserManager.getUid()) == true
                    ) {
                        showSvgaDialog(rankSettleInfo)
                    }
                }
            }
        } catch (e: Exception) {
            LogUtils.d("ms" + "m-log", "ch" + "eckIsShowRankSvga error: " + e.printStackTrace())
        }
    }

    /**
     * Holds at most one dialog, because showSvgaDialog dismisses the previous one before replacing
     * it.
     */
    private var svgaDialog: LtrDialog? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: ParamTag) {
        val code = event.code
        when (code) {
            4191 -> {
                (event.payload as? RankSettleInfo)?.let {
                    // The flag defaults to true. If the dialog is skipped, the flag is set back to
                    // true so that a later event can show it.
                    val showGameSvgaCache = KvStore.getBooleanOrDefault(KEY_TO_SHOW_GAME_SVGA, true)
                    if (showGameSvgaCache && on) {
                        showSvgaDialog(it)
                    } else {
                        KvStore.putValue(true, KEY_TO_SHOW_GAME_SVGA)
                    }
                }
            }
        }
    }


    fun showSvgaDialog(rankSettleInfo: RankSettleInfo) {
        // The flag is cleared before anything else, even when the uid check below prevents the
        // dialog from showing.
        KvStore.putValue(false, KEY_TO_SHOW_GAME_SVGA)
        this.svgaDialog?.dismiss()
        this.svgaDialog = buildRankSettleDialog(requireActivity(), rankSettleInfo)
        if (rankSettleInfo.popUids != null && rankSettleInfo.popUids
                ?.contains(UserManager.getUid()) == true
        ) {
            // The 200 ms delay runs on the lifecycle scope, so it is cancelled if the fragment's
            // lifecycle is destroyed first.
            lifecycle.coroutineScope.launch {
                delay(
                    200
                )
                svgaDialog?.show()
            }
        }

    }

    /**
     * Does nothing when the fragment is detached and has no context; otherwise it passes the open
     * flag to the LiveRoomHost found through ServiceLocator.
     */
    fun setLiveState(open: Boolean) {
        val context: Context? = getContext()
        context?.let {
            ServiceLocator.get(
                LiveRoomHost::class.java
            ).openLiveRoom(
                it,
                "om_live_wallfr".substring(12, 14) + "om_live_wallfr".substring(0, 12), open
            )
        }
    }

    /**
     * Stores the type and group flag as arguments for initViews. followPage becomes true only when
     * type equals ARG_FOLLOW_PAGE.
     */
    object FragmentFactory {
        @JvmStatic
        fun newInstance(
            type: String,
            followGroup: Boolean
        ): RtyWallFragment {
            val fragment = RtyWallFragment()
            val bundle = Bundle()
            bundle.putString(
                ARG_WALL_TYPE,
                type
            )
            bundle.putBoolean(
                ARG_FOLLOW_GROUP,
                followGroup
            )
            fragment.arguments = bundle
            return fragment
        }
    }

    companion object {

        const val defaultTab = 0

        private const val ARG_FOLLOW_PAGE = "follow_page"
        private val ARG_WALL_TYPE = "rty_wall_typepa".substring(13, 15) + "rty_wall_typepa".substring(0, 13)
        private val ARG_FOLLOW_GROUP = "om_follow_groupfr".substring(15, 17) + "om_follow_groupfr".substring(0, 15)
        private val KEY_SUB_TAB_LIST = "rty_sub_tab_listpa".substring(16, 18) + "rty_sub_tab_listpa".substring(0, 16)
        private val KEY_TO_SHOW_GAME_SVGA =
            "ed_to_show_game_svgane".substring(20, 22) + "ed_to_show_game_svgane".substring(0, 20)
    }
}
