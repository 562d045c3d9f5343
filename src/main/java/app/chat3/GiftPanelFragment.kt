/*
 * Runs the gift panel: a paged grid of gifts filtered by tab, a count picker, the coin balance, a
 * send button and banners tied to the selected gift. Gift lists reach giftListLiveData either from
 * GiftRepository.giftCache or from GiftRepository.loadGifts. Tab changes refilter giftList through
 * filterGifts into giftAdapter, and selectGift then sets the detail area, banners and bottom bar
 * for one item. Event bus handlers on the main thread react to coin, payment, red dot, send-result
 * and summon bell events, mostly by reloading gifts or rebuilding tabs. initListeners relies on
 * the views and scene that initView has already set.
 */
package app.chat3

import app.gift4.GiftCountAdapter
import app.gift4.GiftItemAdapter
import app.analytics4.EventLogger as AnalyticsEvent
import android.graphics.Bitmap
import android.os.Build
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api3.UserApi
import app.net9.ApiServiceFactory
import app.gift5.BannerDeeplinkClick
import app.gift5.GiftFloatingBannerTarget as FloatingBannerImageTarget
import app.gift5.GiftBannerTarget
import app.base3.BaseFragment
import app.base3.setOnItemClickListener
import app.dialog4.GiftPanelEvent as SummonBellEvent
import binding.ItemGiftFloatingBannerBinding
import app.bus.AutoRegister
import app.bus.EventBusHelper
import app.coroutine.impl.ChatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.google.android.material.tabs.TabLayout
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ViewWrapper
import com.opensource.svgaplayer.SVGAImageView
import app.config13.ClickUtils
import app.config13.DensityUtils
import app.settings.AppFlags
import app.config13.Logger2
import app.config13.RedDotStore
import app.config13.ResourceUtils
import app.config13.ActionClickListener
import app.draw.AppUtils
import live.room.ui.GiftController
import app.core4.AppContext
import decoration.GiftItemDecoration
import app.event4.InUpdateEvent
import app.event4.PayFinishEvent as PaySuccessEvent
import app.event4.RedDotEvent
import events.RemoveRedDotEvent
import app.event4.GiftResultEvent
import app.image3.ImageLoader
import app.device.JsonUtils
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.live.ui.LiveRoomActivity
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.gift.GiftBannerView
import jalsazo.camvideo.live.internal.widget.gift.GiftFloatingBannerGroupView
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils
import jalsazo.camvideo.live.lib_commons.model.GiftActivityInfo
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.lib_commons.widget.PagerGridIndicator
import jalsazo.camvideo.live.lib_commons.widget.list.PagerGridLayoutManager
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import app.chat2.MicGiftSelectPanel
import app.model.ResultWrapper
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.follow5.GiftRepository
import strings.StringDecoder
import app.event6.EventReporter
import app.ui3.DeferredActionRunnable
import app.ui4.AnimationCallbackListener
import app.ui4.ViewUtils.setGone as gone
import app.ui4.ViewUtils.setInvisible as invisible
import app.ui4.ViewUtils.setMargins
import app.ui4.ViewUtils.setVisible
import app.user3.UserManager
import app.kv.DeviceUtils as ContextUtils
import app.kv.KvStore
import app.kv.ViewUtils
import ext.setGoneIfHidden
import app.callreport.TextStyler
import java.util.Locale

/**
 * 礼物面板
 */
@AutoRegister
class GiftPanelFragment : BaseFragment() {
    /**
     * Page dots for the gift grid. The PagerGridLayoutManager listener created in initListeners
     * keeps them updated. This and the other view fields stay null until initView looks them up,
     * so code reading them guards against null.
     */
    var indicator: PagerGridIndicator? = null
    var hintLayout: LinearLayout? = null
    var footerView: View? = null
    var footerLayout: ConstraintLayout? = null
    var amountRecycler: RecyclerView? = null
    var animContainer: View? = null
    var rankIcon: ImageView? = null
    var emptyView: View? = null
    var coinsText: TextView? = null
    var giftRecycler: RecyclerView? = null
    var sendButton: TextView? = null
    var specieIcon: ImageView? = null
    var detailLayout: LinearLayout? = null
    var title: TextView? = null
    var bannerView: GiftBannerView? = null
    var specieLayout: LinearLayout? = null
    var btnLayout: LinearLayout? = null
    var arrowIcon: ImageView? = null
    var bann1: ImageView? = null
    var specieText: TextView? = null
    /**
     * The tab whose tag is "bag". addTab sets it, refreshGiftTabs clears it before rebuilding the
     * tabs, and it is used for the bag red dot and for selecting the bag tab on request.
     */
    var bag: TabLayout.Tab? = null
    var rateText: TextView? = null
    var floatingBannerGroup: GiftFloatingBannerGroupView? = null
    var superLuckyLayout: ConstraintLayout? = null
    /**
     * addTab sets this to the tab whose tag equals giftGroupKey.
     */
    var selectedTab: TabLayout.Tab? = null
    var bann2: ImageView? = null
    /**
     * close sets this to true when it starts the slide-down and does nothing while it is true, so
     * repeated close calls don't restart the animation.
     */
    var moveDownAnimating = false
    /**
     * Whether the bag tab shows its red dot. onRedDotEvent sets it, onRemoveRedDotEvent clears it,
     * and refreshGiftTabs recomputes it from RedDotStore. The tab listener reads it to decide
     * whether to clear the dot on the server.
     */
    var hasBagRedDot: Boolean = false
    /**
     * Set to true at the end of initView. close and a successful summon bell send set it back to
     * false.
     */
    var viewInitialized: Boolean = false
    var source: String? = null
    var userId: String? = null
    /**
     * Position last applied by selectGift. Out-of-range positions never reach it.
     */
    var selectedIndex: Int = 0
    /**
     * Gift id taken from the arguments. selectGiftById searches the current adapter items for it.
     */
    var selectedGiftId: String? = null
    /**
     * Created in onViewReady only when a room type argument was supplied (roomType > -1).
     */
    var micSelectPanel: MicGiftSelectPanel? = null
    var channelId: String? = null
    var giftGroupKey: String? = null
    var micUserInfo: MicGiftUserInfo? = null
    /**
     * The unfiltered gift list. filterGifts builds every tab's list from it, and returns null
     * while it is null.
     */
    var giftList: List<GiftInfo>? = null
    var giftController: GiftController? = null
    var hintText: TextView? = null
    var headerLayout: ConstraintLayout? = null
    var bagLayout: LinearLayout? = null
    var tabLayout: TabLayout? = null

    /**
     * Integer argument naming a view in the host activity, with 0 when arguments are absent.
     * onViewReady looks the view up only for a positive id and certain scenes. The key is
     * assembled from two substrings of one literal.
     */
    val animContainerId by lazy {
        arguments?.getInt("fect_idef".substring(7, 9) + "fect_idef".substring(0, 7)) ?: 0
    }
    /**
     * initView replaces this from the arguments. The summon bell handlers switch it later, and
     * isSummonBell, isIntimacySpace and the cache lookup all branch on it.
     */
    var scene: String = StringDecoder.decode("im")
    /**
     * When true, a successful send whose gift info reports newCombo closes the panel.
     */
    val isNewCombo by lazy {
        arguments?.getBoolean("e_new_combous".substring(11, 13) + "e_new_combous".substring(0, 11)) ?: false
    }
    var fromType: String = StringDecoder.decode("")
    /**
     * Gift count that goes with a send. selectGift copies it from the selected item, or uses 1
     * when the item has no amount list or is a free lucky gift.
     */
    var selectAmount: Int = 1
    /**
     * A value of -1 means the arguments carried no room type. initListeners overwrites it only
     * when the key is present.
     */
    var roomType = -1
    var roomMode = RoomModeType.MODE_NONE.value

    /**
     * The gift grid's adapter. Tab selection replaces its list through submitList, and
     * removeGiftAt edits its items in place.
     */
    val giftAdapter = GiftItemAdapter()
    /**
     * Receives gift lists from both the cache and GiftRepository.loadGifts. initView registers the
     * observer that reacts to them.
     */
    val giftListLiveData = MutableLiveData<List<GiftInfo>>()
    /**
     * Built lazily from DefaultStateFactory. amountAdapter casts the result to GiftCountAdapter,
     * so the factory must produce one or every access throws ClassCastException.
     */
    val countAdapter by lazy(DefaultStateFactory)
    /**
     * Lazy because requireContext throws before the fragment is attached. The first access happens
     * in initListeners.
     */
    val layoutManager by lazy { LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false) }
    /**
     * Tags of the tabs currently built. refreshGiftTabs compares the stored list with this one and
     * rebuilds nothing when the two are equal.
     */
    var tabNameList: List<String> = listOf(StringDecoder.decode("tHo"))
    /**
     * Maps a tab tag to display names keyed by language. addTab falls back to the raw tag when an
     * entry is missing.
     */
    var tabNameMap: Map<String, Map<String, String>> = emptyMap()
    /**
     * Lowercased tag of the selected tab. It drives filterGifts, the empty-state text in
     * selectGift and the branches of updateBottomBar.
     */
    var currentTabTag: String = StringDecoder.decode("tho")
    /**
     * One-shot skip flag. When it is false, the next refreshGiftTabs only sets it back to true and
     * returns. A send that triggers a reload clears it, and a successful payment sets it again.
     */
    var needTabRefresh = true
    /**
     * Read once at construction from remote config, defaulting to true when the key is absent. It
     * decides whether super lucky gifts show the ranking layout in selectGift.
     */
    val rank: Boolean

    /**
     * Runs when the fragment object is constructed. checkNotNull throws IllegalStateException if
     * ConfigManager.appInfo is still null, so the fragment cannot be created before the config
     * library is initialised.
     */
    init {
        val namespace = StringDecoder.decode("seba")
        val configKey = StringDecoder.decode("n_gift_configfu")
        checkNotNull(ConfigManager.appInfo) {
            "ease call init method firstpl".substring(27, 29) + "ease call init method firstpl".substring(0, 27)
        }
        rank = ConfigManager.getConfig(namespace, configKey)
            .getBoolean(StringDecoder.decode("ow_sl_gift_rankingsh"), true)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Keeps an item only if three tests pass. It must belong to the tab's group. On the "bag" tab
     * it also needs count > 0 and checkExpireAt true. When an action index argument exists, it
     * must be a "gift_normal" gift with giftProperty 0. Survivors are sorted with
     * GiftGroupComparator for that tab. Example: a bag gift with count 0 is dropped on "bag", but
     * its count is ignored on every other tab.
     */
    fun filterGifts(tabTag: String): List<GiftInfo>? =
        giftList?.filter { info ->
            info.filterGiftGroup(tabTag)
                    && (tabTag == "bag" && info.count > 0 && info.checkExpireAt() || tabTag != "bag")
                    && (!hasActionIndex() || hasActionIndex() && info.giftType == "gift_normal" && info.giftProperty == 0)
        }?.sortedWith(GiftGroupComparator<GiftInfo>(tabTag))

    /**
     * 更新 TabView 的选中状态样式
     */
    fun updateTabView(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view, or whose view lacks the text view, are left unchanged. Tabs
        // built by addTab have both.
        val customView = tab.customView ?: return
        val textView = customView.findViewById<TextView>(R.id.iil) ?: return
        // Selected tabs use color fmr and others fmw, at the same 14sp that addTab sets.
        TextStyler.applyStyle(
            textView, isSelected,
            if (isSelected) R.color.fmr else R.color.fmw,
            14.0f
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: InUpdateEvent) {
        // The event payload is ignored; the balance is always reread from UserManager.prefs.
        coinsText?.text = UserManager.prefs.getUserCoins().toString()
    }

    /**
     * Does nothing while rootView is null. Inside LiveRoomActivity the panel reuses the activity's
     * controller instead of creating its own, and anywhere else a new GiftController is bound to
     * this root view and fragment.
     */
    override fun onViewReady() {
        rootView?.let {
            val host = hostActivity
            giftController = if (host is LiveRoomActivity) {
                host.giftController
            } else {
                Logger2.logInfo(
                    "ftPanelFragGi".substring(11, 13) + "ftPanelFragGi".substring(0, 11),
                    "w SendGiftControllerne".substring(20, 22) + "w SendGiftControllerne".substring(0, 20)
                )
                GiftController(it, this)
            }
            // An animation container is looked up only for the live, calling, match and
            // private_room scenes, and only with a positive animContainerId. Otherwise null goes
            // to setData.
            val group: ViewGroup? =
                if ((scene == "live" || scene == "calling" || scene == "match" || scene == "private_room")
                    && animContainerId > 0
                ) {
                    activity?.findViewById(animContainerId)
                } else {
                    null
                }
            // Missing userId or channelId values are passed on as empty strings.
            giftController?.setData(group, scene, userId ?: "", micUserInfo, channelId ?: "", roomType)
            if (roomType > -1) {
                micSelectPanel = MicGiftSelectPanel(it, this)
                // The last argument is true only when no action index argument was given.
                micSelectPanel?.updateSelectableUsers(roomType, fromType, micUserInfo, !hasActionIndex())
            }
        }
    }

    override fun initView() {
        // Throws NullPointerException if the root view was not created first.
        val rootView = rootView!!
        // When the argument is missing, the scene falls back to a value built from substrings of a
        // literal.
        scene = arguments?.getString("enesc".substring(3, 5) + "enesc".substring(0, 3))
            ?: ("im".substring(2, 2) + "im".substring(0, 2))

        headerLayout = rootView.findViewById(R.id.knz)
        hintLayout = rootView.findViewById(R.id.hc4)
        hintText = rootView.findViewById(R.id.iok)
        bagLayout = rootView.findViewById(R.id.hcz)
        footerLayout = rootView.findViewById(R.id.hh1)
        rootView.findViewById<RecyclerView>(R.id.hhy)
        emptyView = rootView.findViewById(R.id.hhz)
        rootView.findViewById<TextView>(R.id.k4l)
        tabLayout = rootView.findViewById(R.id.ksg)
        footerView = rootView.findViewById(R.id.hhv)
        rankIcon = rootView.findViewById(R.id.h98)
        giftRecycler = rootView.findViewById(R.id.h8l)
        indicator = rootView.findViewById(R.id.hi_)
        animContainer = rootView.findViewById(R.id.ksd)
        coinsText = rootView.findViewById(R.id.im4)
        detailLayout = rootView.findViewById(R.id.kso)
        amountRecycler = rootView.findViewById(R.id.kn1)
        sendButton = rootView.findViewById(R.id.iso)
        specieLayout = rootView.findViewById(R.id.jvs)
        specieText = rootView.findViewById(R.id.jv0)
        specieIcon = rootView.findViewById(R.id.jvv)
        rateText = rootView.findViewById(R.id.jvy)
        title = rootView.findViewById(R.id.iiq)
        arrowIcon = rootView.findViewById(R.id.i63)
        bannerView = rootView.findViewById(R.id.iwj)
        btnLayout = rootView.findViewById(R.id.kpi)
        superLuckyLayout = rootView.findViewById(R.id.ixc)
        bann2 = rootView.findViewById(R.id.h56)
        bann1 = rootView.findViewById(R.id.h28)
        floatingBannerGroup = rootView.findViewById(R.id.ks5)

        // The flag is false only in the intimacy space and summon bell scenes. summonBellEvent
        // also hides the strip, and a successful summon bell send shows it again.
        tabLayout?.setGoneIfHidden(!(isIntimacySpace() || isSummonBell()))

        // The intimacy space scene shows a fixed hint and hides the banner. updateBottomBar
        // returns early for this scene, so this setup is not overwritten.
        if (isIntimacySpace()) {
            hintLayout.setVisible()
            hintText.setVisible()
            footerView.setVisible()
            bannerView?.invisible()
            hintText?.text = ResourceUtils.getString3(R.string.s9o)
        }

        // The same isAllowedInterviewee check chooses between the two branches of the specie
        // section in selectGift.
        specieLayout?.setBackgroundResource(if (AppUtils.isAllowedInterviewee()) R.mipmap.mly else R.mipmap.mlz)

        // Registered with the fragment itself as lifecycle owner, so list updates arrive only
        // while the fragment is at least started.
        giftListLiveData.observe(this, CallbackObserverWrapper(GiftListLoadedCallback(this)))
        viewInitialized = true
    }

    override fun getLayoutId() = R.layout.ozt

    fun isSummonBell() = scene == "summon_bell"

    /**
     * Copies the arguments into fields, builds the initial tabs and the grid and count lists, then
     * shows either cached gifts or starts a load. The tab listener is registered only after the
     * first tabs are added, so TabLayout's automatic selection of the first tab does not run it.
     */
    override fun initListeners() {
        animContainer?.setGoneIfHidden(true)
        animContainer?.findViewById<SVGAImageView>(R.id.kyz)?.eq()

        // Missing string arguments become empty strings, except selectedGiftId and giftGroupKey,
        // which stay null.
        userId = arguments?.getString("ner_uidow".substring(7, 9) + "ner_uidow".substring(0, 7)) ?: ""
        channelId = arguments?.getString("annelIdch".substring(7, 9) + "annelIdch".substring(0, 7)) ?: ""
        micUserInfo = arguments?.get("rget_userinfota".substring(13, 15) + "rget_userinfota".substring(0, 13)) as? MicGiftUserInfo
        source = arguments?.getString("urceso".substring(4, 6) + "urceso".substring(0, 4)) ?: ""
        selectedGiftId = arguments?.getString("lect_gift_idse".substring(12, 14) + "lect_gift_idse".substring(0, 12))
        giftGroupKey = arguments?.getString("lect_gift_groupse".substring(15, 17) + "lect_gift_groupse".substring(0, 15))
        fromType = arguments?.getString("omfr".substring(2, 4) + "omfr".substring(0, 2)) ?: ""
        // Checked with containsKey because getInt would return 0 for a missing key, which would be
        // taken as a real room type instead of keeping -1.
        if (arguments?.containsKey("om_typero".substring(7, 9) + "om_typero".substring(0, 7)) == true) {
            roomType = arguments?.getInt("om_typero".substring(7, 9) + "om_typero".substring(0, 7)) ?: -1
        }
        if (arguments?.containsKey("om_mode_typero".substring(12, 14) + "om_mode_typero".substring(0, 12)) == true) {
            roomMode = arguments?.getInt("om_mode_typero".substring(12, 14) + "om_mode_typero".substring(0, 12))
                ?: RoomModeType.MODE_NONE.value
        }

        // Tabs come from tabNameList. If one addTab call throws, the loop logs the error and
        // stops, keeping the tabs already added.
        tabLayout?.let { layout ->
            for (tag in tabNameList) {
                try {
                    addTab(layout, tag)
                } catch (e: Exception) {
                    Logger2.logError(
                        "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5),
                        "-securityForEach error dq".substring(23, 25) + "-securityForEach error dq".substring(0, 23) + e
                    )
                    break
                }
            }
        }

        // 初始化礼物列表
        giftRecycler?.adapter = giftAdapter
        // A 10dp gap is placed between gift cells.
        giftRecycler?.addItemDecoration(GiftItemDecoration(false, DensityUtils.dp2px(context, 10f), true))
        // Horizontal paging grid. Page count changes resize the indicator, and page changes move
        // its highlighted dot.
        giftRecycler?.layoutManager = PagerGridLayoutManager().apply {
            orientation = RecyclerView.HORIZONTAL
            pageListener = object : PagerGridLayoutManager.PageListener {
                override fun onPageCountChanged(no: Int) {
                    indicator?.setDotCount(no)
                }

                override fun onPageSelected(pos: Int) {
                    indicator?.setSelectedIndex(pos)
                }
            }
        }

        // 初始化数量选择
        coinsText?.text = UserManager.prefs.getUserCoins().toString()
        updateSendButton()
        amountRecycler?.adapter = amountAdapter()
        amountRecycler?.layoutManager = layoutManager

        // The cache is used only when it is non-empty and the scene is live, private_room or im.
        // Example: scene "calling" always calls loadGiftsWithSingleTab(false), even when cached
        // gifts exist.
        val cachedGifts = GiftRepository.giftCache[scene]
        Logger2.logDebug(
            StringDecoder.decode("ftPanelFragGi"),
            StringDecoder.decode("llCacheData list=fi") + cachedGifts?.size + StringDecoder.decode("cene= s") + scene
        )
        if (!cachedGifts.isNullOrEmpty() && (scene == "live" || scene == "private_room" || scene == "im")) {
            Logger2.logDebug(StringDecoder.decode("ftPanelFragGi"), StringDecoder.decode("llCacheDatafi"))
            giftListLiveData.value = cachedGifts
        } else {
            Logger2.logDebug(StringDecoder.decode("ftPanelFragGi"), StringDecoder.decode("llDatafi"))
            loadGiftsWithSingleTab(false)
        }

        // Selecting a tab lowercases its tag, refilters the grid and selects the first gift, which
        // shows the empty hint when the list is empty. On the bag tab with a pending dot, it also
        // clears the dot in RedDotStore, broadcasts RemoveRedDotEvent and asks the server to
        // delete it.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabSelected(tab: TabLayout.Tab?) {
                currentTabTag = (tab?.tag as? String)?.lowercase(Locale.ROOT) ?: ""
                Logger2.logDebug(
                    StringDecoder.decode("ftPanelFragGi"),
                    StringDecoder.decode("TabSelected mCurrentSelectTabTag=on") + currentTabTag
                )
                giftAdapter.label = currentTabTag
                giftAdapter.submitList(filterGifts(currentTabTag))

                // An empty bag hides the whole button row; any other tab shows it again.
                if (currentTabTag == "bag" && giftAdapter.items?.isEmpty() == true) {
                    btnLayout.gone()
                } else {
                    btnLayout.setVisible()
                }
                selectGift(0)

                tab?.let { updateTabView(it, true) }
                if (currentTabTag == "bag" && hasBagRedDot) {
                    RedDotStore.removeRedDot(StringDecoder.decode("ft_baggi"))
                    EventBusHelper.post(RemoveRedDotEvent(StringDecoder.decode("ft_baggi")))
                    // Without a controller, the server-side delete is skipped; the local dot is
                    // still cleared.
                    val controller = giftController
                    if (controller != null) {
                        val redDotViewModel = controller.giftViewModel
                        // Launched in the controller view model's scope rather than the
                        // fragment's, and any error is swallowed by the empty catch.
                        ApiServiceFactory.create2(UserApi::class.java, true, true).deleteRedPoint("gi" + "ft_bag").catch { }
                            .launchIn(redDotViewModel.viewModelScope)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let { updateTabView(it, false) }
            }
        })

        reportShowGiftPanel()

        // A summon bell panel reports its show event in addition to the general one above.
        if (isSummonBell()) {
            EventReporter.sendGiftDashboardRecallEvent(StringDecoder.decode("owsh"), micUserInfo?.uid ?: StringDecoder.decode(""))
        }
    }

    override fun initData() {}

    /**
     * Runs in the fragment's lifecycle scope, so the load is cancelled when the fragment is
     * destroyed. The group key is the mic user's uid only in the intimacy space scene and is empty
     * otherwise. refreshTab is passed as loadLocal, and the result is delivered into
     * giftListLiveData.
     */
    fun loadGiftsWithSingleTab(refreshTab: Boolean) {
        lifecycle.coroutineScope.launch {
            var uid = ""
            if (isIntimacySpace()) {
                val micUid = micUserInfo?.uid
                if (micUid != null) {
                    uid = micUid
                }
            }
            GiftRepository.loadGifts(
                storeTabId = scene,
                loadLocal = refreshTab,
                groupKey = uid,
                callback = giftListLiveData
            )
        }
    }

    override fun initRecycler() {
        // Connects the grid, rank icon, send button, coin balance, header, the activity's panel
        // container, the count list and the specie row to their handlers.
        giftRecycler?.setOnItemClickListener(false, GiftItemSelectListener(this))
        rankIcon?.let { it.setOnClickListener(GiftRankClickListener(it, this)) }
        sendButton?.setOnClickListener(ActionClickListener(100L, SendGiftClickHandler(this)))
        coinsText?.let { it.setOnClickListener(GiftPayClickListener(it, this)) }
        headerLayout?.setOnClickListener(NoOpClickListener())
        activity?.findViewById<View>(containerId)?.let {
            it.setOnClickListener(ThrottledClickListener(it, this))
        }
        // Uses the same lazy instance that initListeners set on amountRecycler, so clicks arrive
        // from the visible count list.
        amountAdapter().setOnItemClickListener(GiftCountClickListener(this))
        specieLayout?.let { ClickUtils.setThrottledClickListener(it, GiftNextItemClickListener(this)) }
    }

    /**
     * Does nothing for a null or blank id. The scan keeps the last matching index, so items [a, b,
     * a] searched for a give 2. With no match the position stays -1, and selectGift shows the
     * empty state.
     */
    fun selectGiftById() {
        val giftId = selectedGiftId
        if (giftId != null && !giftId.isBlank()) {
            var position = -1
            giftAdapter.items?.forEachIndexed { index, info ->
                if (info.giftId == selectedGiftId) {
                    position = index
                }
            }
            Logger2.logInfo(
                StringDecoder.decode("ftPanelFragGi"),
                StringDecoder.decode("ndSelectGift selectGiftId=fi") + selectedGiftId + StringDecoder.decode("position=, ") + position
            )
            selectGift(position)
        }
    }

    /**
     * Returns the integer argument, or -1 when it is missing or there are no arguments.
     * hasActionIndex treats any value ≥ 0 as present.
     */
    fun getActionIndex(): Int {
        val split = 28 - 2 % 28
        return arguments?.getInt(
            "lect_gift_for_action_indexse".substring(split, 28) + "lect_gift_for_action_indexse".substring(0, split),
            -1
        ) ?: -1
    }

    /**
     * Entering always uses one animation and leaving the other, whatever transit and nextAnim say.
     * The leave animation is the same one close uses.
     */
    override fun onCreateAnimation(
        transit: Int,
        enter: Boolean,
        nextAnim: Int
    ): Animation? = if (enter) {
        AnimationUtils.loadAnimation(activity, R.anim.fp)
    } else {
        AnimationUtils.loadAnimation(activity, R.anim.fm)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only logs the destroy after the base class has run.
        Logger2.logInfo(
            "ftPanelFragGi".substring(11, 13) + "ftPanelFragGi".substring(0, 11),
            "Destroyon".substring(7, 9) + "Destroyon".substring(0, 7)
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRedDotEvent(event: RedDotEvent) {
        val redDots = event.redDots
        Logger2.logDebug(
            StringDecoder.decode("ftPanelFragGi"),
            StringDecoder.decode("RedDotEvent showGiftBagRedDot=on") + hasBagRedDot + " " + redDots
        )
        if (redDots.containsKey(StringDecoder.decode("ft_baggi")) && !hasBagRedDot) {
            hasBagRedDot = true
            updateBagRedDot()
            loadGiftsWithSingleTab(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveRedDotEvent(event: RemoveRedDotEvent) {
        val key = event.key
        Logger2.logDebug(
            StringDecoder.decode("ftPanelFragGi"),
            StringDecoder.decode("RedDotEvent showGiftBagRedDot=on") + hasBagRedDot + StringDecoder.decode("niqId= u") + key
        )
        if (key == "gift_bag") {
            hasBagRedDot = false
            updateBagRedDot()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftStatusEvent(event: GiftResultEvent) {
        val result = event.giftResult
        if (result.sendResult == "success") {
            if (isSummonBell()) {
                val action = StringDecoder.decode("ickcl")
                val success = StringDecoder.decode("1")
                val uid = micUserInfo?.uid ?: StringDecoder.decode("")
                val trackEvent = AnalyticsEvent(StringDecoder.decode("chor_recall_gift_dashboardan"))
                trackEvent.put(StringDecoder.decode("ent_actionev"), action)
                trackEvent.put(StringDecoder.decode("ft_successgi"), success)
                trackEvent.put(StringDecoder.decode("rget_idta"), uid)
                trackEvent.report()
            }
            // A reload is needed after the last free lucky send, but only if the current grid
            // actually contains a "gift_free_lucky" item.
            val hasFreeLucky = if (result.luckyGiftFreeRemaining == 0) {
                giftAdapter.items?.firstOrNull { it.giftType == "gift_free_lucky" } != null
            } else {
                false
            }
            val needRefresh = result.needRefresh == 1
            // Example: sending the last bag copy reports giftFrom "bag" with giftBagCount 0, so
            // the row at selectGiftPosition is removed locally.
            val bagUsedUp = result.giftFrom == "bag" && result.giftBagCount == 0
            Logger2.logDebug(
                StringDecoder.decode("ftPanelFragGi"),
                StringDecoder.decode("ftEvent fillData giftRefresh=gi") + bagUsedUp +
                        StringDecoder.decode("sLuckyGiftFree=,i") + hasFreeLucky +
                        StringDecoder.decode("needRefresh , ") + needRefresh
            )
            // Setting needTabRefresh to false makes the next refreshGiftTabs skip one rebuild
            // after this reload.
            if (hasFreeLucky || needRefresh) {
                needTabRefresh = false
                loadGiftsWithSingleTab(true)
            }
            if (bagUsedUp) {
                removeGiftAt(result.selectGiftPosition)
            }
            val fromBag = result.giftFrom == "bag"
            Logger2.logDebug(
                StringDecoder.decode("ftPanelFragGi"),
                StringDecoder.decode("atGuideGift from=st") + fromType + StringDecoder.decode("sFromBag=,i") + fromBag
            )
            if (fromType == SendGiftFromType.RoomShowGuide.type) {
                val type = StringDecoder.decode("nd_giftse")
                val fromBagValue = if (fromBag) StringDecoder.decode("1") else StringDecoder.decode("2")
                val trackEvent = AnalyticsEvent(StringDecoder.decode("ting_tipsda"))
                trackEvent.put(StringDecoder.decode("pety"), type)
                trackEvent.put(StringDecoder.decode("_from_bagis"), fromBagValue)
                trackEvent.report()
            }
            // SceneChangedEvent carries the scene from before the switch. The panel then returns
            // to the chat tab layout, shows the strip and rebuilds the tabs.
            if (isSummonBell()) {
                viewInitialized = false
                EventBusHelper.post(SceneChangedEvent(scene))
                scene = StringDecoder.decode("im")
                giftController?.scene = scene
                tabLayout.setVisible()
                refreshGiftTabs()
            } else if (isNewCombo) {
                if (result.giftInfo?.newCombo == true) {
                    close()
                }
            }
        } else if (result.errorCode == "1101") {
            result.giftInfo?.count = 0
            Logger2.logInfo(
                "Gi" + "ftPanelFrag",
                "ha" + "ndleGiftBagSendFail removeGiftBag selectGiftPosition=" + result.selectGiftPosition
            )
            removeGiftAt(result.selectGiftPosition)
        }
    }

    /** Slides the panel's container down and hides it (a new combo send shows the combo button in its place). */
    fun close() {
        // viewInitialized is cleared even when no animation starts. The method returns early when
        // the activity or its container view cannot be found.
        viewInitialized = false
        val target = activity?.findViewById<View>(containerId) ?: return
        if (target.isShown && !moveDownAnimating) {
            val callback = GiftPanelVisibilityCallback(target, this)
            val animation = target.animation
            // 当前没有正在执行的动画时才下移
            if (animation == null || !animation.hasStarted() || animation.hasEnded()) {
                moveDownAnimating = true
                // Uses the same leave animation as onCreateAnimation, with a linear interpolator.
                // The callback gets the container and this fragment.
                val animDown = AnimationUtils.loadAnimation(AppContext.application, R.anim.fm)
                animDown.interpolator = LinearInterpolator()
                target.startAnimation(animDown)
                animDown.setAnimationListener(AnimationCallbackListener(callback))
            }
        } else {
            Logger2.logDebug(
                "ftPanelFragGi".substring(11, 13) + "ftPanelFragGi".substring(0, 11),
                "deGiftView isMoveDownAnimating=hi".substring(31, 33) +
                        "deGiftView isMoveDownAnimating=hi".substring(0, 31) + moveDownAnimating
            )
        }
    }

    /**
     * The "bag" tag gets its label from a string resource and is remembered in bag. Any other tag
     * looks up its name for the app language, then falls back to the tag itself.
     */
    fun addTab(layout: TabLayout, tag: String) {
        val tab = layout.newTab()
        tab.tag = tag
        var text: String = if (tag == "bag") {
            bag = tab
            getString(R.string.rar)
        } else {
            tabNameMap[tag]?.get(AppFlags.getLanguage(AppContext.application)) ?: tag
        }
        if (tag == giftGroupKey) {
            selectedTab = tab
        }
        val inflater = layoutInflater
        // The empty check avoids indexing into an empty string. Example: tag "lucky" with no map
        // entry is shown as "Lucky".
        if (text.isNotEmpty()) {
            text = text[0].toString().uppercase(Locale.ROOT) + text.substring(1)
        }
        val textSize: Float? = 14.0f
        // Inflated without a parent and given margin start 0, with view i3v hidden. If the text
        // view is missing, the tab is added with no custom view, and updateTabView then skips it.
        val customView = inflater.inflate(R.layout.lc2, null)
        if (customView != null) {
            val textView = customView.findViewById<TextView>(R.id.iil)
            if (textView != null) {
                textView.text = text
                textView.setTextColor(ResourceUtils.getColor(R.color.fmw))
                if (textSize != null) {
                    textView.textSize = textSize
                }
                val layoutParams = textView.layoutParams as ConstraintLayout.LayoutParams?
                if (layoutParams != null) {
                    layoutParams.marginStart = 0
                    textView.layoutParams = layoutParams
                }
                customView.findViewById<View>(R.id.i3v)?.visibility = View.GONE
                tab.customView = customView
            }
        }
        layout.addTab(tab)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: PaySuccessEvent) {
        // Payments reporting flag false are ignored. Otherwise needTabRefresh is restored so the
        // next refreshGiftTabs rebuilds, and gifts reload with refreshTab false.
        if (event.flag) {
            needTabRefresh = true
            loadGiftsWithSingleTab(false)
        }
    }

    fun amountAdapter(): GiftCountAdapter {
        return countAdapter as GiftCountAdapter
    }

    /**
     * Negative or out-of-range positions are ignored. The adapter's items must be a MutableList
     * for the in-place removal; the follow-up ActivityChecks runs after the grid has handled the
     * removal notice.
     */
    fun removeGiftAt(position: Int) {
        if (position >= 0) {
            if ((giftAdapter.items?.size ?: 0) > position) {
                (giftAdapter.items as MutableList<GiftInfo>).removeAt(position)
                giftAdapter.notifyItemRemoved(position)
                giftRecycler?.post(ActivityChecks(this, position))
            }
        }
    }

    private fun isIntimacySpace() = scene == "intimacy_space"

    /**
     * Bottom spacing is 8dp when the banner view or specie row is visible, otherwise 24dp. Nothing
     * changes if the context is destroyed or the list equals the one already shown.
     */
    fun showBanners(activities: List<GiftActivityInfo>?) {
        val group = floatingBannerGroup ?: return
        val bottomSpace = if (bannerView?.visibility == View.VISIBLE) {
            ViewUtils.dpToPxInt(8)
        } else if (specieLayout?.visibility == View.VISIBLE) {
            ViewUtils.dpToPxInt(8)
        } else {
            ViewUtils.dpToPxInt(24)
        }
        if (!ContextUtils.isDestroyed(group.context) && activities != group.activities) {
            group.removeAllViews()
            // After each inflated banner a spacer is added: 8dp between banners and bottomSpace
            // after the last. Two activities give banner, 8dp, banner, bottomSpace. Null or empty
            // input only clears the group.
            activities?.forEachIndexed { index, info ->
                val inflater = InflaterHelper.inflateWithAssets(group.context)
                val binding = ItemGiftFloatingBannerBinding.inflate(inflater, group, true)
                if (index < activities.lastIndex) {
                    group.addView(ViewWrapper(group.context), 0, ViewUtils.dpToPxInt(8))
                } else {
                    group.addView(ViewWrapper(group.context), 0, bottomSpace)
                }
                val bannerArrowImage = info.bannerArrowImage
                if (!bannerArrowImage.isNullOrEmpty()) {
                    ImageLoader.load(group.context, binding.ivArrow, info.bannerArrowImage)
                }
                binding.tvContent.text = info.bannerContent ?: ""
                val bannerImage = info.bannerImage
                val bannerLayout = binding.bannerLayout
                // With an image, the bitmap is loaded into FloatingBannerImageTarget; without one,
                // the banner background is cleared.
                if (!bannerImage.isNullOrEmpty()) {
                    Glide.with(group.context).asBitmap().load(info.bannerImage)
                        .into(FloatingBannerImageTarget(binding, group))
                } else {
                    bannerLayout.background = null
                }
                ClickUtils.setThrottledClickListener(bannerLayout, BannerDeeplinkClick(info, group))
            }
            // Stored so the next call can skip an identical list.
            group.activities = activities
        }
    }

    /**
     * Boolean argument, false when arguments are absent.
     */
    fun isEnterBagAtStart(): Boolean {
        val split = 17 - 2 % 17
        return arguments?.getBoolean(
            "en_bag_at_startop".substring(split, 17) + "en_bag_at_startop".substring(0, split)
        ) ?: false
    }

    /**
     * Priority 1 makes EventBus deliver this before lower-priority subscribers on the same thread
     * mode. It acts only for "type_open_gift_panel" inside ChatActivity: it switches the scene for
     * the panel and the controller, updates the bottom bar, hides the tabs, refreshes them and
     * reports.
     */
    @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
    fun summonBellEvent(event: SummonBellEvent) {
        if (event.type == "type_open_gift_panel" && activity is ChatActivity) {
            scene = StringDecoder.decode("mmon_bellsu")
            giftController?.scene = scene
            updateBottomBar(null)
            tabLayout.gone()
            refreshGiftTabs()
            EventReporter.sendGiftDashboardRecallEvent(StringDecoder.decode("owsh"), micUserInfo?.uid ?: StringDecoder.decode(""))
        }
    }

    /**
     * Reports a single event with room type, scene, fromType, userId, the gift's id and type, and
     * the error message.
     */
    fun reportGiftClickFail(info: GiftInfo, errorMsg: String) {
        val roomTypeValue = roomType.toString()
        val trackEvent = AnalyticsEvent(StringDecoder.decode("ft_click_failgi"))
        trackEvent.put(StringDecoder.decode("om_typero"), roomTypeValue)
        trackEvent.put(StringDecoder.decode("enesc"), scene)
        trackEvent.put(StringDecoder.decode("omfr"), fromType)
        trackEvent.put(StringDecoder.decode("ner_uidow"), userId ?: "")
        trackEvent.put(StringDecoder.decode("ft_idgi"), info.giftId)
        trackEvent.put(StringDecoder.decode("ft_typegi"), info.giftType)
        trackEvent.put(StringDecoder.decode("ror_msger"), errorMsg)
        trackEvent.report()
    }

    /**
     * The panel's side of a send that its caller has already launched through [SendGiftSuspend]:
     * a non-empty [source] becomes the panel's source and the bottom bar shows [gift]. It sends
     * nothing itself, so a tap is charged once.
     */
    fun sendGift(gift: GiftInfo, source: String) {
        if (source.isNotEmpty()) this.source = source
        updateBottomBar(gift)
    }

    fun hasActionIndex() = getActionIndex() >= 0

    /**
     * Without an action index the button uses text r6y and the coin balance shows. With one, the
     * button uses r62 and the balance becomes INVISIBLE, so it keeps its space.
     */
    fun updateSendButton() {
        sendButton?.visibility = View.VISIBLE
        sendButton?.setText(if (!hasActionIndex()) R.string.r6y else R.string.r62)
        coinsText?.visibility = if (hasActionIndex()) View.INVISIBLE else View.VISIBLE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSelectGift(w3: ResultWrapper) {
        // Position 32769 reports for summon bell, selects the first tab if one exists and selects
        // the first gift. 32770 selects the bag tab, which does nothing while bag is null. Other
        // positions are ignored.
        when (w3.position) {
            32769 -> {
                if (isSummonBell()) {
                    EventReporter.sendGiftDashboardRecallEvent("owsh".substring(2, 4) + "owsh".substring(0, 2), micUserInfo?.uid ?: "")
                }
                tabLayout?.takeIf { it.tabCount > 0 }?.apply {
                    selectTab(getTabAt(0))
                }
                selectGift(0)
            }
            32770 -> {
                bag?.select()
            }
        }
    }

    /**
     * An out-of-range position hides the detail area. The bag tab then shows the empty-bag hint,
     * and other tabs hide the hint. A valid position selects the item and rebuilds the amount
     * list, specie section, banners and bottom bar.
     */
    fun selectGift(position: Int) {
        if ((giftAdapter.items?.size ?: 0) <= position || position < 0) {
            detailLayout.gone()
            if (currentTabTag == "bag") {
                bagLayout?.gone()
                rankIcon?.gone()
                hintText.setVisible()
                hintText?.text = ResourceUtils.getString3(R.string.se0)
                hintLayout?.setVisible()
            } else {
                hintText.gone()
                hintLayout.gone()
            }
            return
        }
        detailLayout.setVisible()

        giftAdapter.items?.getOrNull(position)?.let { selectedItem ->
            //单选赋值
            giftAdapter.items?.forEachIndexed { index, g -> g.isSelect = index == position }
            val giftAmountList = selectedItem.giftAmountList
            // The count list appears only for items with amounts that are not free lucky gifts,
            // and only without an action index. It restores the item's own selected amount and
            // position.
            if (selectedItem.giftType != "gift_free_lucky" && !giftAmountList.isNullOrEmpty()) {
                amountRecycler?.visibility = if (!hasActionIndex()) View.VISIBLE else View.GONE
                amountAdapter().selectedPosition = selectedItem.getSelectAmountPosition()
                amountAdapter().setNewData(selectedItem.giftAmountList)
                selectAmount = selectedItem.getSelectAmount()
            } else {
                amountRecycler.gone()
                selectAmount = 1
            }

            giftRecycler?.scrollToPosition(position)
            selectedIndex = position
            // 等级不够时隐藏数量选择
            if (selectedItem.requiredLevel > UserManager.getLevel()) {
                amountRecycler?.visibility = View.GONE
            }

            // The intimacy space and summon bell scenes skip the specie and banner section
            // completely.
            if (!isIntimacySpace() && !isSummonBell()) {
                superLuckyLayout.gone()

                // Shows specie count, rate and icon. For a super lucky gift with activity info,
                // either the ranking layout replaces the floating banners (when rank is true) or a
                // custom banner goes through showBanners.
                if (AppUtils.isAllowedInterviewee()) {
                    specieText?.text = selectedItem.specie.toString()
                    rateText?.text = ResourceUtils.getFormattedString(R.string.rb5, selectedItem.specieRate.toString())
                    title?.text = ResourceUtils.getString3(R.string.rb2)
                    val icon = AppResourceUtils.getAppResource(selectedItem.specieType)?.icon
                    if (icon != null && !icon.isBlank() && specieIcon != null) {
                        Glide.with(hostActivity!!).load(icon).placeholder(R.mipmap.ly_)
                            .into(specieIcon!!)
                    }
                    specieText.setVisible()
                    specieIcon.setVisible()
                    rateText.setVisible()
                    arrowIcon.gone()

                    specieLayout.setVisible()
                    floatingBannerGroup.setVisible()

                    if (selectedItem.giftType == "gift_super_lucky") {
                        val activityInfo = selectedItem.giftActivityInfo
                        if (activityInfo != null) {
                            if (rank) {
                                // A -17dp bottom margin is applied to the ranking layout.
                                superLuckyLayout?.setMargins(bottom = ViewUtils.dpToPxInt(-17))

                                superLuckyLayout.setVisible()
                                floatingBannerGroup.gone()
                                ClickUtils.setThrottledClickListener(bann1, GiftDeeplinkClickListener(activityInfo, this))
                                ClickUtils.setThrottledClickListener(bann2, GiftSlRankClickListener(activityInfo, this))

                                // A ranking "show" event is reported every time such a gift is
                                // selected.
                                val rankLink = "sh" + "ow"
                                val trackEvent = AnalyticsEvent("ro" + "om_SL_ranking")
                                trackEvent.put("ev" + "ent_action", rankLink)
                                trackEvent.report()
                            } else if (activityInfo.isCustomBanner()) {
                                val banners = ArrayList<GiftActivityInfo>()
                                banners.add(activityInfo)
                                showBanners(banners)
                            }
                        }
                    }
                } else {
                    // Week star activities reuse the specie row with their own title. The banner
                    // view is visible only for custom banners.
                    if (selectedItem.giftActivityInfo?.isWeekStar() == true) {
                        title?.text = ResourceUtils.getString3(R.string.rb7)
                        specieLayout.setVisible()
                    } else {
                        specieLayout.gone()
                    }
                    bannerView?.apply {
                        visibility = if (selectedItem.giftActivityInfo?.isCustomBanner() == true) View.VISIBLE else View.GONE
                    }
                    selectedItem.giftActivityInfo?.let {
                        Logger2.logDebug(
                            StringDecoder.decode("ftPanelFragGi"),
                            StringDecoder.decode("ftActivityInfo=gi") + it
                        )
                        // Super lucky with ranking enabled hides both banner kinds and wires the
                        // two ranking images, as in the other branch but with the
                        // GiftDeeplinkOpenListener and GiftSlRankTrackClickListener pair.
                        if (selectedItem.giftType == "gift_super_lucky" && rank) {
                            superLuckyLayout.setVisible()
                            floatingBannerGroup.gone()
                            bannerView.gone()
                            ClickUtils.setThrottledClickListener(bann1, GiftDeeplinkOpenListener(it, this))
                            ClickUtils.setThrottledClickListener(bann2, GiftSlRankTrackClickListener(it, this))

                            val rankLink = StringDecoder.decode("owsh")
                            val trackEvent = AnalyticsEvent("ro" + "om_SL_ranking")
                            trackEvent.put("ev" + "ent_action", rankLink)
                            trackEvent.report()
                        } else if (it.isCustomBanner()) {
                            //自定义banner下发直接展示
                            bannerView?.let { banner ->
                                val bannerImage = it.bannerImage
                                val bannerContent = it.bannerContent ?: StringDecoder.decode("")
                                val bannerArrowImage = it.bannerArrowImage
                                if (!ContextUtils.isDestroyed(banner.context)) {
                                    val binding = banner.binding
                                    if (!bannerImage.isNullOrEmpty()) {
                                        Glide.with(banner.context).asBitmap().load(bannerImage)
                                            .into(GiftBannerTarget(banner) as CustomTarget<Bitmap>)
                                    } else {
                                        binding.root.background = null
                                    }
                                    // The single-argument Html.fromHtml is deprecated from API 24,
                                    // so newer devices pass the legacy mode flag instead.
                                    binding.titleView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                        Html.fromHtml(bannerContent, Html.FROM_HTML_MODE_LEGACY)
                                    } else {
                                        Html.fromHtml(bannerContent)
                                    }
                                    // The arrow icon is shown and loaded only when its URL is
                                    // non-empty.
                                    binding.iconView.visibility =
                                        if (!bannerArrowImage.isNullOrEmpty()) View.VISIBLE else View.GONE
                                    if (!bannerArrowImage.isNullOrEmpty()) {
                                        ImageLoader.load(banner.context, binding.iconView, bannerArrowImage)
                                    }
                                }
                            }
                            bannerView?.let { banner ->
                                ClickUtils.setThrottledClickListener(banner, GiftDeeplinkTapListener(it, this))
                            }
                        }
                    }
                    // An empty list clears any floating banners left from an earlier selection.
                    // The button row then stays visible only while at least one of its children is
                    // visible.
                    showBanners(emptyList())
                    //子 View 都不可见时隐藏
                    btnLayout?.let { layout ->
                        layout.visibility =
                            if (layout.children.any { child -> child.visibility == View.VISIBLE }) View.VISIBLE else View.GONE
                    }
                }
            }
            updateBottomBar(selectedItem)
        }
    }

    fun reportShowGiftPanel() {
        val action = StringDecoder.decode("owsh")
        val roomTypeValue = roomType.toString()
        val uid = userId ?: StringDecoder.decode("")
        val trackEvent = AnalyticsEvent(StringDecoder.decode("ft_flowgi"))
        trackEvent.put(StringDecoder.decode("ent_actionev"), action)
        trackEvent.put(StringDecoder.decode("om_typero"), roomTypeValue)
        trackEvent.put(StringDecoder.decode("enesc"), scene)
        trackEvent.put(StringDecoder.decode("omfr"), fromType)
        trackEvent.put(StringDecoder.decode("ner_uidow"), uid)
        trackEvent.report()
    }

    /**
     * Checks in order: intimacy space changes nothing, summon bell shows hint s6w, a super lucky
     * gift hides everything, the lucky tab shows the bag row and rank icon, wealth and bag show
     * their hints, and anything else hides all. Example: lucky tab, normal gift, so the bag row is
     * visible, which makes hintLayout and the footer visible.
     */
    fun updateBottomBar(info: GiftInfo?) {
        if (isIntimacySpace()) {
            return
        }
        if (isSummonBell()) {
            bagLayout?.gone()
            rankIcon?.gone()
            hintText.setVisible()
            hintText?.text = ResourceUtils.getString3(R.string.s6w)
        } else if (info?.giftType == "gift_super_lucky") {
            bagLayout?.gone()
            rankIcon?.gone()
            hintText.gone()
        } else if (currentTabTag == "lucky") {
            bagLayout?.setVisible()
            rankIcon?.setVisible()
            hintText.gone()
        } else if (currentTabTag == "wealth") {
            bagLayout?.gone()
            rankIcon?.gone()
            hintText.setVisible()
            hintText?.text = ResourceUtils.getString3(R.string.sey)
        } else if (currentTabTag == "bag") {
            bagLayout?.gone()
            rankIcon?.gone()
            hintText.setVisible()
            hintText?.text = ResourceUtils.getString3(R.string.se0)
        } else {
            bagLayout?.gone()
            rankIcon?.gone()
            hintText.gone()
        }
        hintLayout?.visibility =
            if (hintText?.visibility == View.VISIBLE || bagLayout?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
        footerView?.visibility =
            if (footerLayout?.visibility == View.VISIBLE || hintLayout?.visibility == View.VISIBLE) View.VISIBLE else View.GONE
    }

    /**
     * Rebuilds the tab strip from the tag list and names stored in KvStore for the scene. The
     * intimacy space and summon bell scenes never rebuild, and a cleared needTabRefresh skips
     * exactly one call.
     */
    fun refreshGiftTabs() {
        Logger2.logDebug(
            StringDecoder.decode("ftPanelFragGi"),
            StringDecoder.decode("dateGiftTab scene=up") + scene + StringDecoder.decode("sNeedRefreshGiftTab= i") + needTabRefresh
        )

        if (isIntimacySpace() || isSummonBell()) {
            Logger2.logDebug(StringDecoder.decode("ftPanelFragGi"), StringDecoder.decode("dateGiftTab return scene:up") + scene)
            return
        }
        if (!needTabRefresh) {
            needTabRefresh = true
            return
        }

        // With an action index, a single default tab replaces the stored list.
        val newTabList: List<String> = if (hasActionIndex()) {
            listOf(StringDecoder.decode("tho"))
        } else {
            try {
                val tabLabelKey = GiftRepository.tabKey(scene)
                val json = KvStore.getString(tabLabelKey)
                Logger2.logDebug(
                    StringDecoder.decode("ftRepositoryGi"),
                    StringDecoder.decode("tGiftTabList tabLabelKey=ge") + tabLabelKey + StringDecoder.decode("son:  j") + json
                )
                // A missing or blank value, or a parse error, falls back to one default tab.
                if (json != null && !json.isBlank()) {
                    JsonUtils.parseList(String::class.java, json) as List<String>
                } else {
                    listOf(StringDecoder.decode("tHo"))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.logError(StringDecoder.decode("ftRepositoryGi"), StringDecoder.decode("tGiftTabList error: ge") + e)
                listOf(StringDecoder.decode("tHo"))
            }
        }

        Logger2.logInfo(
            StringDecoder.decode("ftPanelFragGi"),
            StringDecoder.decode("dateGiftTab newTabList=up") + newTabList + StringDecoder.decode(">mGiftTabNameList=--") + tabNameList
        )

        // An unchanged tag list stops here, so the name map is not reloaded either.
        if (newTabList == tabNameList) {
            Logger2.logInfo(StringDecoder.decode("ftPanelFragGi"), StringDecoder.decode("dateGiftTab no change returnup"))
            return
        }
        tabNameList = newTabList

        val newMap: Map<String, Map<String, String>> = try {
            val tabKey = GiftRepository.tabNamesKey(scene)
            val json = KvStore.getString(tabKey)
            Logger2.logDebug(
                StringDecoder.decode("ftRepositoryGi"),
                StringDecoder.decode("tGiftTabNameMap tabKey=ge") + tabKey + StringDecoder.decode("son:  j") + json
            )
            if (json != null && !json.isBlank()) {
                // Keys and values of each inner map are turned into strings. Any failure leaves an
                // empty map, and addTab then shows the raw tags.
                val rawMap = JsonUtils.fromJson(Map::class.java, json) as Map<*, *>
                @Suppress("UNCHECKED_CAST")
                rawMap.mapValues { (_, value) ->
                    (value as Map<*, *>)
                        .mapKeys { it.key.toString() }
                        .mapValues { it.value.toString() }
                } as Map<String, Map<String, String>>
            } else {
                emptyMap()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Logger2.logError("Gi" + "ftRepository", "ge" + "tGiftTabNameMap error: " + e)
            emptyMap()
        }

        tabNameMap = newMap

        // An empty parsed list leaves the old tabs on screen while tabNameList becomes empty.
        // Adding into the emptied layout selects the first tab, which runs the onTabSelected
        // listener from initListeners.
        if (tabNameList.isNotEmpty()) {
            bag = null
            tabLayout?.removeAllTabs()
            tabLayout?.let { layout ->
                for (tag in tabNameList) {
                    try {
                        addTab(layout, tag)
                    } catch (e: Exception) {
                        Logger2.logError(
                            "s-logxh".substring(5, 7) + "s-logxh".substring(0, 5),
                            "-securityForEach error dq".substring(23, 25) + "-securityForEach error dq".substring(0, 23) + e
                        )
                        break
                    }
                }
            }
        }

        // The dot state is read again from RedDotStore because the bag tab view was just
        // recreated.
        hasBagRedDot = RedDotStore.hasRedDot("gi" + "ft_bag")
        updateBagRedDot()

        // Posted on the bag tab's view, so it runs only when a bag tab exists and after that view
        // is attached.
        bag?.customView?.post(DeferredActionRunnable(this, 12))
    }

    fun updateBagRedDot() {
        // Returns when there is no bag tab or its view has no dot.
        val redDot = bag?.customView?.findViewById<View>(R.id.iqt) ?: return
        redDot.setGoneIfHidden(hasBagRedDot)
    }
}
