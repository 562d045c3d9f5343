/*
 * Drives the screen where a host prepares and starts a live room. Panels built over the root view
 * are filled from a tab configuration (TabConfig2): first the one cached in
 * RoomHolder.roomSession, then whatever TopicListViewModel loads. applyGameList picks one tab,
 * applyGroupData pushes that tab into every panel, and startLive gathers the panel selections into
 * a StartLiveWithConfigTask on LiveRoomViewModel, whose LiveData results come back through the
 * observers set in initData. Event-bus subscribers react to integer event codes from elsewhere in
 * the app. Several methods share state: the adapter's selectedIndex and pageData, the static
 * RoomReporter fields and a camera flag in KvStore.
 */
package app.live.stub

import kotlinx.coroutines.CoroutineScope
import android.text.TextUtils
import android.util.Size
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.base3.WindowInsetsUtils
import app.rtc.FaceBeautyConfig
import app.bus.AutoRegister
import app.bus.EventBus
import app.call.ui.ChatVideoModeHolder
import app.call.ui.GameListViewHolder
import app.call.ui.GameSelectPanel
import app.call.ui.InstructionDialog
import app.call.ui.ItemListPanel
import app.call.ui.LivePreviewTitleController
import app.call.ui.TakeMicListView
import app.call.ui.TicketPanel
import app.callbacks.ImageUtils
import app.kv.KvStore
import app.kv.ViewUtils
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ScreenUtils
import app.config13.ToastUtil
import app.draw.AppUtils
import app.event4.AppMainEvent
import app.flags.BooleanAppender
import app.flags.StringAppender
import app.image3.ImageLoader
import app.live.action.LiveRoomViewModel
import app.live.action.StartLiveWithConfigTask
import app.live.binders.TabAdapter
import app.live.model.CommonResponse as LiveResult
import app.live.model.LiveRoomEntity
import app.live.model.NotificationCmdMessage
import app.live.model2.LiveModeType
import app.live.model2.LiveRoomConfig
import app.live.model2.TabConfig2
import app.live.ui.BasePrivateRoomFragment
import app.live.ui.RoomHolder
import app.live3.RoomReporter
import app.net.ConnectivityHolder
import app.safety.SafeIterationLogger
import app.analytics4.EventLogger as EventParams
import app.ui.binding2.RoomFragmentBaseBinding
import app.user3.UserManager
import util.pair.IntObjectPair
import ext.gone
import ext.invisible
import app.ui4.ViewUtils.setWidth as setViewWidth
import ext.visible
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.launch
import lat.NetworkStateViewModel
import lat.TopicListViewModel
import live.party.ParamTag
import live.room.model.IntObjectHolderA
import live.room.model.IntObjectHolderDefault
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.AnchorInfo
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Panels are nullable because they only exist after onViewReady; every method that touches them
 * uses safe calls, except tagListPanel, which is lateinit.
 */
@AutoRegister
class LiveRoomFragment : BasePrivateRoomFragment() {

    /**
     * The binding is inflated once under a lock, so binding and createCustomView always hand out
     * the same view tree.
     */
    private val viewBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        RoomFragmentBaseBinding.inflate(this.layoutInflater)
    }

    val binding get() = viewBinding

    /**
     * Set in initView. initData, startLive and the push-event handler read it without a check, so
     * initView has to run before any of them.
     */
    lateinit var liveRoomVm: LiveRoomViewModel
    /**
     * Also set in initView; onAppMainEvent checks isInitialized before using it because bus events
     * can arrive earlier.
     */
    lateinit var roomViewModel: TopicListViewModel
    var teamListPanel: ItemListPanel? = null
    var gameListPanel: GameSelectPanel? = null
    var secondGamePanel: GameListViewHolder? = null
    /**
     * Created in onViewReady; applyGroupData reads it directly, so applyGroupData must not run
     * before onViewReady.
     */
    lateinit var tagListPanel: InstructionDialog
    var anchorInfoPanel: LivePreviewTitleController? = null
    var sectionPanel: TakeMicListView? = null
    var modePanel: ChatVideoModeHolder? = null
    var rankPanel: TicketPanel? = null
    var gameTypeAdapter: TabAdapter? = null
    /**
     * When true, a permission-result event with request code 5003 calls startLive(2).
     */
    var pendingPermission = false
    var selectedPosition = 0
    /**
     * When non-null, its roomType overrides the stored room type that applyGameList uses to pick a
     * tab.
     */
    var selectedGroup: LiveRoomConfig? = null

    companion object {
        @JvmField
        val logTag: String

        /**
         * Built once at class load from the appended parts and the class name; it is the tag for
         * every Logger2 call in this class.
         */
        init {
            val builder = StringBuilder()
            StringAppender.appendParts("-dq", 1, 3, "-dq".substring(0, 1), builder)
            logTag = BooleanAppender.appendClassName(LiveRoomFragment::class.java, builder)
        }

        /**
         * Sends one analytics event with two key pairs: the given type and action, plus a fixed
         * origin and a role. The role is picked by AppUtils.isAllowedInterviewee(). Every value
         * passes through StringDecoder before use.
         */
        @JvmStatic
        fun logUserAction(type: String, action: String) {
            val from = StringDecoder.StringDecoder.decode("fore_livebe")
            val role = StringDecoder.StringDecoder.decode(
                if (AppUtils.isAllowedInterviewee()) "choran" else "erus"
            )
            val eventLogger = EventLogger(
                StringDecoder.StringDecoder.decode("dify_informationmo")
            )
            EventParams.putPair("pety", eventLogger, type, "ent_actionev", action)
            EventParams.putPair("omfr", eventLogger, from, "lero", role)
            eventLogger.sendDefault()
        }
    }

    /**
     * Creates every panel first, because the applyGameList call near the end fills them; only then
     * is the cached configuration applied.
     */
    override fun onViewReady() {
        modePanel = ChatVideoModeHolder(rootView, this, false)
        tagListPanel = InstructionDialog(rootView, this)
        gameListPanel = GameSelectPanel(rootView, this)
        // Starts with an empty list that applyGroupData later clears and refills in place.
        gameListPanel?.games = ArrayList()
        anchorInfoPanel = LivePreviewTitleController(rootView, this)
        secondGamePanel = GameListViewHolder(rootView, this)
        teamListPanel = ItemListPanel(rootView, this)
        teamListPanel?.items = ArrayList<LiveModeType>()
        sectionPanel = TakeMicListView(rootView, this)
        rankPanel = TicketPanel(rootView, this)
        // With no context the adapter is never created, so applyGameList skips its tab-bar part,
        // and the handlers that read the adapter fall back through safe calls.
        context?.let { context ->
            gameTypeAdapter = TabAdapter(
                context,
                LiveTabObserver(this)
            )
            // The starting span count is the number of entries in resourceMap; applyGameList later
            // replaces this manager with one of 1 to 3 columns.
            binding.listView.layoutManager =
                GridLayoutManager(
                    context,
                    gameTypeAdapter!!.resourceMap.size,
                    RecyclerView.VERTICAL,
                    false
                )
            binding.listView.adapter = gameTypeAdapter!!
        }
        // May be null before any topics have loaded; applyGameList then returns at once and the
        // panels stay empty.
        val config = RoomHolder.roomSession
        // Only the first tab whose roomType is 0 has its mode items reset to unselected.
        val defaultGroup = config?.tabList?.firstOrNull { it.roomType == 0 }
        if (defaultGroup != null) {
            // stops at the first failing item and logs it
            val iterator = defaultGroup.liveModeTypeList.iterator()
            while (iterator.hasNext()) {
                try {
                    iterator.next().selected = false
                } catch (e: Exception) {
                    SafeIterationLogger.logError("dq", "-securityForEach error ", StringBuilder(), e, "xh".plus("s-log"))
                    break
                }
            }
        }
        applyGameList(config)
        val props = UserManager.getUserInfo2()
        // A party anchor gets the camera flag stored as false, the dimmed icon, and then the icon
        // hidden. A null user info counts as not a party anchor here.
        if (props?.isPartyAnchor == true) {
            updateCameraButton(false)
            binding.iconView.gone()
        } else {
            updateCameraButton(true)
        }
    }

    /**
     * Both view models come from the host activity's ViewModelProvider, so other fragments of the
     * same activity share the same instances.
     */
    override fun initView() {
        liveRoomVm = ViewModelProvider(hostActivity!!).get(LiveRoomViewModel::class.java)
        roomViewModel = ViewModelProvider(hostActivity!!).get(TopicListViewModel::class.java)
        // The same value is written again by setLiveUiVisible(true).
        ConnectivityHolder.state = 1
        // The event name and the parameter key are put together from substrings at runtime, and
        // the event is sent once per initView call.
        val action = "owsh".substring(2, 4).plus("owsh".substring(0, 2))
        val eventName = "ve_prepareli".substring(10, 12).plus("ve_prepareli".substring(0, 10))
        EventLogger(eventName).apply {
            putParam("ent_actionev".substring(10, 12).plus("ent_actionev".substring(0, 10)), action)
        }.let {
            it.sendDefault()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.l2t
    }

    /**
     * Shows the loading overlay, which stays up until one of the initData observers hides it. It
     * also stores the camera flag as true, under the same key that updateCameraButton writes.
     */
    override fun initListeners() {
        setLoadingVisible(true)
        anchorInfoPanel?.loading = false
        KvStore.putBoolean3("y_call_abilityke".substring(14, 16).plus("y_call_abilityke".substring(0, 14)), true)
        // The cover button shows only when FaceBeautyConfig.remoteEnabled is true.
        ViewUtils.setVisibleOrGone(binding.coverView, FaceBeautyConfig.remoteEnabled)
        // The top margin is 64 run through ViewUtils.dpToPxInt plus the reported inset. The params
        // are assigned back to the view so that the change is applied.
        WindowInsetsUtils.setInsetHeightListener(binding.scrollView) { inset: Int ->
            (binding.scrollView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                topMargin = ViewUtils.dpToPxInt(64) + inset
                binding.scrollView.layoutParams = this
            }
        }
        // Non-interviewees get the subtitle instead of the tag area and the tab list.
        if (!AppUtils.isAllowedInterviewee()) {
            binding.subtitleText.visible()
            binding.tagsLayout.gone()
            binding.listView.gone()
        }
    }

    override fun createCustomView(): View {
        return binding.root
    }

    /**
     * Registers four observers tied to the view lifecycle, then asks for topics. Every observer
     * hides the loading overlay.
     */
    override fun initData() {
        val tipPrefix = ResourceUtils.getString3(R.string.sao)
        // A non-empty message is shown as it stands; otherwise the toast is the prefix, a colon
        // and the whole result.
        liveRoomVm.liveResult.observe(viewLifecycleOwner, FunctionObserver { observed: LiveResult? -> val result = observed!!
            setLoadingVisible(false)
            if (!TextUtils.isEmpty(result.message)) {
                ToastUtil.showShort(result.message!!)
            } else {
                ToastUtil.showShort("$tipPrefix:$result")
            }
            // With status 4003 and a panel config of roomType 2, the announcement view is reset to
            // the config's announcement.
            if (result.statusCode == 4003) {
                anchorInfoPanel?.apply {
                    val config = coverAdapter
                    if (config != null && config.roomType == 2) {
                        announcementView?.text = config.announcement
                    }
                }
            }
        })
        // Codes other than 10 and 20, including null, only hide the overlay.
        liveRoomVm.errorCode.observe(viewLifecycleOwner, FunctionObserver { code: Int? ->
            setLoadingVisible(false)
            when (code) {
                10 -> {
                    ToastUtil.showShort("$tipPrefix:$code")
                }
                20 -> {
                    // Code 20 shows a toast and posts NotificationCmdMessage(8198) only while
                    // isLive is not true.
                    if (liveRoomVm.isLive.value != true) {
                        ToastUtil.showShort(ImageUtils.newBuilderWith(tipPrefix).append(",c".plus("ode=")).append(code).toString())
                        EventBus.post(NotificationCmdMessage(8198, null))
                    }
                }
            }
        })
        // Copies the started room into a LiveRoomInfo and publishes it on the base fragment's
        // viewModel. It also updates the RoomReporter room id and page mode.
        liveRoomVm.liveRoomInfo.observe(viewLifecycleOwner, FunctionObserver { room: LiveRoomEntity? ->
            room?.apply {
                // isPkMode is true exactly when the room carries a ticket model.
                viewModel.isPkMode = ticketModel != null
                RoomReporter.currentRoomId = roomType.toString()
                RoomReporter.pageMode = modeType
                val props = UserManager.getUserInfo2()
                val param1 = LiveRoomInfo(
                    liveId = liveId,
                    roomId = roomId,
                    token = token,
                    chatRoomId = chatRoomId,
                    liveModel = liveModel,
                    pkInfo = pkInfo,
                    switchConfig = switchConfig,
                    captureConf = captureConf,
                    profileInfo = profileInfo,
                    ownerRole = props?.userType ?: 0,
                    roomBackground = roomBackground,
                    roomBackgroundAnim = roomBackgroundAnim,
                    consumeRankUsers = consumeRankUsers,
                    modeType = modeType,
                    ticketInfo = ticketModel,
                    giftActionEnabled = giftActionEnabled,
                    melraRaInfo = melraRaInfo
                ).apply {
                    // The anchor is always the current user, with the title and cover taken from
                    // the room's profileInfo.
                    anchorInfo = AnchorInfo(
                        UserManager.getUid(),
                        room.profileInfo?.title,
                        room.profileInfo?.cover,
                        anchorLevel = props?.levelV2 ?: 0,
                        anchorType = room.liveOwnerInfo?.anchorType,
                        anchorLabelIcon = room.liveOwnerInfo?.anchorLabelIcon,
                        avatarFrame = room.liveOwnerInfo?.avatarFrame
                    )
                    roomType = room.roomType
                    gameInfo = room.gameInfo
                    micList = room.micList
                    showMicList = room.showMicList
                }
                // Published before the token check, so a room with an empty token is still
                // published, and then error code 10 sends the error observer down its toast path.
                viewModel.roomInfo.value = param1
                if (TextUtils.isEmpty(token)) {
                    Logger2.logDebug(logTag, "st".plus("artLiveFailed"))
                    liveRoomVm.errorCode.value = 10
                }
            }
        })
        // Caches the topics in RoomHolder.roomSession so that a later onViewReady applies them at
        // once, then rebuilds the tab bar and panels.
        roomViewModel.topicsLiveData.observeNonNull(viewLifecycleOwner) { topics: TabConfig2 ->
            setLoadingVisible(false)
            RoomHolder.roomSession = topics
            applyGameList(topics)
            // stops at the first failing group and logs it
            val iterator = topics.tabList.iterator()
            while (iterator.hasNext()) {
                try {
                    val group = iterator.next()
                    // Only tabs with roomType 2 and status 1 log the two user actions, plus a
                    // third when their themeList is null or empty.
                    if (group.roomType == 2 && group.status == 1) {
                        logUserAction(StringDecoder.StringDecoder.decode("tleti"), StringDecoder.StringDecoder.decode("owsh"))
                        logUserAction(StringDecoder.StringDecoder.decode("verco"), StringDecoder.StringDecoder.decode("owsh"))
                        if (group.themeList.isNullOrEmpty()) {
                            logUserAction(StringDecoder.StringDecoder.decode("emeth"), StringDecoder.StringDecoder.decode("owsh"))
                        }
                    }
                } catch (e: Exception) {
                    SafeIterationLogger.logError("dq", "-securityForEach error ", StringBuilder(), e, "xh".plus("s-log"))
                    break
                }
            }
        }
        roomViewModel.titleLiveData.observeNonNull(viewLifecycleOwner) { _: String ->
            setLoadingVisible(false)
        }
        // The only load request made here; onAppMainEvent repeats it on reconnect if nothing has
        // arrived.
        roomViewModel.loadRecommendTopics()
    }

    /**
     * Stores the flag and styles the camera icon: full alpha with one image when on, alpha 0.6
     * with the other when off. onPushRoomEvent code 8217 passes the inverse of its payload.
     */
    fun updateCameraButton(v: Boolean) {
        KvStore.putBoolean3("y_call_abilityke".substring(14, 16).plus("y_call_abilityke".substring(0, 14)), v)
        if (v) {
            binding.iconView.alpha = 1f
            binding.iconView.setImageResource(R.mipmap.m4a)
        } else {
            binding.iconView.alpha = 0.6f
            binding.iconView.setImageResource(R.mipmap.m4d)
        }
    }

    /**
     * Each of the four controls gets a throttled click listener that keeps a reference to this
     * fragment.
     */
    override fun initRecycler() {
        ClickUtils.setThrottledClickListener(binding.subtitleText, AudioPermissionClick(this))
        ClickUtils.setThrottledClickListener(binding.titleText, LiveStartClick(this))
        ClickUtils.setThrottledClickListener(binding.iconView, CameraToggleClick(this))
        ClickUtils.setThrottledClickListener(binding.coverView, ForegroundLiveClick(this))
    }

    /**
     * Picks the tab to show, fills the panels from it, then rebuilds the tab bar. The room type
     * comes from KvStore unless selectedGroup overrides it, and the first tab with that type wins,
     * else tabList[0]. For example, tabs with roomTypes [0, 2, 1] and a stored type of 2 give the
     * group at index 1, selectedIndex 1 and pendingIndex 2.
     */
    fun applyGameList(topics: TabConfig2?) {
        topics ?: return
        var tabType = KvStore.getInt("y_select_room_typeke".substring(18, 20).plus("y_select_room_typeke".substring(0, 18)))
        val selected = selectedGroup
        if (selected != null) {
            tabType = selected.roomType
        }
        val group = topics.tabList.firstOrNull { it.roomType == tabType } ?: topics.tabList[0]
        applyGroupData(group)
        updateModeVisibility(group)
        gameTypeAdapter?.let { adapter ->
            val listView = binding.listView
            adapter.pageData = topics
            val resources = adapter.tabResources
            resources.clear()
            // Resetting and notifying before the refill makes the adapter drop its old rows before
            // the new list is built.
            adapter.selectedIndex = 0
            adapter.notifyDataSetChanged()
            for (lq in topics.tabList) {
                // selectedIndex is set to resources.size before the add, so it equals the index of
                // the matching tab. If no tab matches, selectedIndex stays at 0, the first tab,
                // which is the group used above.
                if (tabType == lq.roomType) adapter.selectedIndex =
                    resources.size
                // Room types missing from resourceMap get a default icon and label pair.
                val pair = adapter.resourceMap[lq.roomType] ?: Pair(R.mipmap.m4e, R.string.sgy)
                resources.add(pair)
            }
            // This guard stops selectedIndex from reading past the end of the tab list.
            if (topics.tabList.size > adapter.selectedIndex)
                // pendingIndex holds the roomType of the selected tab, not its position.
                adapter.pendingIndex = topics.tabList[adapter.selectedIndex].roomType
            // One or two tabs get that many columns and a third of the screen width each. With two
            // tabs on a 1080-pixel screen, that is 720 pixels and 2 columns. Three or more tabs
            // use the full width and 3 columns.
            var count = 3
            val width = if (resources.size >= 1 && resources.size < 3) {
                count = resources.size
                ScreenUtils.screenWidth / 3.0f * resources.size
            } else {
                ScreenUtils.screenWidth.toFloat()
            }
            setViewWidth(width.toInt(), listView)
            listView.layoutManager = GridLayoutManager(adapter.context, count, RecyclerView.VERTICAL, false)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Toggles both the panel's loading flag and the overlay. The animation is started only on
     * show. Hiding makes the overlay invisible, not gone, so its space in the layout is kept.
     */
    fun setLoadingVisible(show: Boolean) {
        anchorInfoPanel?.loading = show
        val view = binding.overlayView
        val find = view?.findViewById<SVGAImageView>(R.id.kyz)
        if (show) {
            find?.startAnimation()
            binding.overlayView?.visible()
        } else {
            binding.overlayView?.invisible()
            find?.bw()
        }
    }

    /**
     * Handles only code 16385, whose payload is cast to Boolean. On reconnect, topics are
     * requested again only if the view model exists and nothing has loaded, so already-loaded
     * topics are not fetched twice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppMainEvent(event: AppMainEvent) {
        if (event.code == 16385) {
            val connected = event.payload as Boolean
            val builder = StringBuilder()
            StringAppender.appendParts("tworkStatus=ne", 12, 14, "tworkStatus=ne".substring(0, 12), builder)
            Logger2.logDebug(logTag, builder.append(connected).toString())
            if (connected) {
                if (this::roomViewModel.isInitialized && roomViewModel.topicsLiveData.value == null) {
                    roomViewModel.loadRecommendTopics()
                }
            }
        }
    }

    /**
     * Handles only code 4097, with a Boolean payload. A party anchor's camera icon stays gone in
     * both directions; every other control follows the payload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(event: IntObjectPair) {
        if (event.code == 4097) {
            // A true payload hides the controls. On showing them again, the tickets are re-bound
            // for the selected tab, guarded against an out-of-range index. bottomPanel is hidden
            // and shown again with the other controls.
            val visibility = if (event.payload as Boolean) View.GONE else View.VISIBLE
            if (visibility == View.VISIBLE) {
                binding.bottomPanel.visibility = visibility
                gameTypeAdapter?.let { adapter ->
                    val index = adapter.selectedIndex
                    val tabConfig = adapter.pageData
                    val tab = (tabConfig?.tabList ?: emptyList()).takeIf { it.size > index }?.get(index)
                    tab?.let { rankPanel?.bindTickets(tab) }
                }
            } else {
                binding.bottomPanel.visibility = visibility
            }
            binding.listView.visibility = visibility
            binding.coverView.visibility = visibility
            val props = UserManager.getUserInfo2()
            if (props?.isPartyAnchor == true) {
                binding.iconView.gone()
            } else {
                binding.iconView.visibility = visibility
            }
            binding.titleText.visibility = visibility
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(evt: ParamTag) {
        when (evt.code) {
            4137 -> {
                val requestCode = evt.payload as? Int
                val builder = StringBuilder()
                StringAppender.appendParts(
                    "RequestPermissionsResult EVENT_LIVE_ROOM_PERMISSIONS_RESULT requestCode=on", 72, 74,
                    "RequestPermissionsResult EVENT_LIVE_ROOM_PERMISSIONS_RESULT requestCode=on".substring(0, 72),
                    builder
                )
                Logger2.logInfo(logTag, builder.append(requestCode).toString())
                if (requestCode == 5003) {
                    if (pendingPermission) {
                        startLive(2)
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        when (event.code) {
            77844 -> setLiveUiVisible(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyVideoEvent(event: IntObjectHolderDefault) {
        when (event.code) {
            94210 -> {
                val mode = modePanel
                secondGamePanel?.updateThemeBackground(mode?.isChatMode() ?: false)
                if (UserManager.getUserInfo2()?.isPartyAnchor == false) {
                    updateCameraButton(mode?.isChatMode() == false)
                } else {
                    updateCameraButton(false)
                    binding.iconView.gone()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPushRoomEvent(event: NotificationCmdMessage) {
        when (event.code) {
            8201 -> {
                val callType = "ENT_PUSH_JOIN_CHANNELEV".substring(21, 23).plus("ENT_PUSH_JOIN_CHANNELEV".substring(0, 21))
                Logger2.logInfo(logTag, callType)
                Logger2.logInfo(logTag, "st".plus("artLiveSuccess"))
                val room: LiveRoomEntity? = liveRoomVm.liveRoomInfo.value
                val showDrawer = room?.isNormalRoom == true || room?.isEvbeRo == true
                binding.contentLayout?.let {
                    ViewUtils.setVisibleOrGone(it, !showDrawer)
                }
                EventBus.post(NotificationCmdMessage(8193, room))
                KvStore.putValue(true, "ke".plus("y_start_live"))
                setLoadingVisible(false)
            }
            8217 -> {
                val payload = event.payload
                if (payload is Boolean) {
                    updateCameraButton(!payload)
                }
            }
        }
    }

    /**
     * Showing the UI also clears the panel loading flag and sets ConnectivityHolder.state back to
     * 1; hiding only changes the layout's visibility and logs.
     */
    fun setLiveUiVisible(showUI: Boolean) {
        binding.contentLayout?.let {
            ViewUtils.setVisibleOrGone(it, showUI)
        }
        val builder = StringBuilder()
        StringAppender.appendParts("start live,showUI=re", 18, 20, "start live,showUI=re".substring(0, 18), builder)
        Logger2.logInfo(logTag, builder.append(showUI).toString())
        if (showUI) {
            anchorInfoPanel?.loading = false
            ConnectivityHolder.state = 1
        }
    }

    /**
     * Pushes one tab's data into every panel. Each list is cleared and refilled in place, then the
     * same instance is handed to its adapter's setNewData.
     */
    fun applyGroupData(config: LiveRoomConfig) {
        updateModeVisibility(config)
        gameListPanel?.let { panel ->
            panel.games.apply {
                clear()
                addAll(config.gameList)
                panel.adapter.setNewData(this)
            }
        }
        sectionPanel?.apply {
            // The take-mic selector appears only for roomType 2.
            if (config.roomType == 2) {
                takeMicWayLayout.visible()
                updateTakeMicList(config.takeMicWayList)
            } else {
                takeMicWayLayout.gone()
            }
        }
        secondGamePanel?.apply {
            games.apply {
                clear()
                addAll(config.themeList)
                adapter.setNewData(this)
                // The theme title is shown for any roomType except 0.
                ViewUtils.setVisibleOrGone(titleText, config.roomType != 0)
                // Every selected theme triggers a resized background load and a scroll to its
                // position, in list order. The target size is the cover view's current width and
                // height.
                for ((index, game) in this.withIndex()) {
                    if (game.selected) {
                        ImageLoader.loadResized(
                            context!!,
                            coverImage,
                            game.themeBgUrl ?: "",
                            targetSize = Size(coverImage.width, coverImage.height),
                            defaultPlaceHolder = R.mipmap.lnt
                        )
                        gameList.smoothScrollToPosition(index)
                    }
                }
            }
        }
        teamListPanel?.apply {
            items.apply {
                clear()
                addAll(config.liveModeTypeList)
                adapter.setNewData(this)
                // The team title is shown only for roomType 0.
                if (config.roomType != 0) titleView.gone() else titleView.visible()
            }
        }
        tagListPanel.setDialogText(config.rules)
        // Runs after updateModeVisibility, so for non-interviewees the banner is shown whatever
        // the roomType.
        if (!AppUtils.isAllowedInterviewee())
            binding.bannerLayout.visible()
        val rt = config.roomType
        val status = config.status
        // For interviewees, the start button reads one string for roomType 2 with status 2 and
        // another for everything else.
        if (AppUtils.isAllowedInterviewee()) {
            if (rt == 2 && status == 2)
                binding.titleText.text = ResourceUtils.getString3(R.string.mvq)
            else
                binding.titleText.text = ResourceUtils.getString3(R.string.sp1)
        }
        anchorInfoPanel?.apply {
            // The stored config is read back by the liveResult observer to restore the
            // announcement on status 4003.
            coverAdapter = config
            titleView?.text = config.title
            setAnnouncementText(config.announcement ?: "")
            ImageLoader.loadWithTransforms(
                context!!,
                coverImage!!,
                config.cover,
                radius = 8f, placeHolder = R.mipmap.lij
            )
            val type = config.roomType
            // Types 0 and 2 get one cover background and an editable title; other types get the
            // other background and no edit control.
            if (type == 0 || type == 2) {
                coverPlaceholder?.setBackgroundResource(R.drawable.gwz)
                editTitleView?.visible()
            } else {
                coverPlaceholder?.setBackgroundResource(R.drawable.gw1)
                editTitleView?.gone()
            }
        }
        modePanel?.apply {
            // For roomType 2, both icons are hidden first, then each mode present in modeTypeList
            // shows its icon. A selected mode switches the panel and posts an
            // IntObjectHolderDefault to the bus.
            if (config.roomType == 2) {
                ViewUtils.setVisibleOrGone(modeLabel, !(config.modeTypeList.isNullOrEmpty()))
                chatIcon.gone()
                videoIcon.gone()
                val modes = config.modeTypeList
                if (modes != null) {
                    // stops at the first failing mode and logs it
                    val iterator = modes.iterator()
                    while (iterator.hasNext()) {
                        try {
                            val mode = iterator.next()
                            if (mode.getModeType() == RoomModeType.MODE_CHAT.value) {
                                chatIcon.visible()
                                if (mode.isSelected()) {
                                    switchMode(true)
                                    EventBus.post(IntObjectHolderDefault())
                                }
                            } else if (mode.getModeType() == RoomModeType.MODE_VIDEO.value) {
                                videoIcon.visible()
                                if (mode.isSelected()) {
                                    switchMode(false)
                                    EventBus.post(IntObjectHolderDefault())
                                }
                            }
                        } catch (e: Exception) {
                            SafeIterationLogger.logError("dq", "-securityForEach error ", StringBuilder(), e, "xh".plus("s-log"))
                            break
                        }
                    }
                }
            } else {
                modeLabel.gone()
                chatIcon.gone()
                videoIcon.gone()
            }
        }
        rankPanel?.bindTickets(config)
    }

    /**
     * Gathers every panel selection and launches StartLiveWithConfigTask. A missing network, or a
     * mediaType of 2 with an empty announcement, shows a toast and returns before the overlay
     * appears. Every later step runs even when a start is already pending.
     */
    fun startLive(mediaType: Int) {
        if (!NetworkStateViewModel.networkAvailable) {
            ToastUtil.showShortRes(R.string.rsf)
            return
        }
        if (mediaType == 2) {
            val announcementText = anchorInfoPanel?.announcementView?.text?.toString()
            if (announcementText.isNullOrEmpty()) {
                ToastUtil.showShort(getString(R.string.sfx))
                return
            }
        }
        setLoadingVisible(true)
        val ownId = viewModel.ownerId.value ?: UserManager.getUid()
        val gameModel = gameListPanel?.findSelectedGame()
        val gameModel2 = secondGamePanel?.getSelectedGame()
        val modeTypeModel = teamListPanel?.findSelectedItem()
        val selectedTab = gameTypeAdapter?.let { adapter ->
            (adapter.pageData?.tabList ?: emptyList()).takeIf { it.size > adapter.selectedIndex }
                ?.get(adapter.selectedIndex)
        }
        val roomTitle = anchorInfoPanel?.titleView?.text?.toString() ?: ""
        // coverUrls is keyed by mediaType, and an absent entry becomes an empty string.
        val roomCover = anchorInfoPanel?.coverUrls?.get(mediaType) ?: ""
        val announcement = anchorInfoPanel?.announcementView?.text?.toString() ?: ""
        val takeModeType = sectionPanel?.getSelectedIndex() ?: 0
        val pkModeType = modePanel?.currentMode ?: RoomModeType.MODE_NONE.value
        // The mode panel's mode is sent only for mediaType 2; other types send MODE_NONE.
        val modeType = if (mediaType == 2) pkModeType else {
            RoomModeType.MODE_NONE.value
        }
        val gameId = gameModel?.gameId ?: ""
        val mode = modePanel
        // The theme is cleared in chat mode; a missing mode panel counts as not chat mode.
        val themeId = if (mode == null || !mode.isChatMode()) gameModel2?.gameId ?: "" else ""
        val ticketId = rankPanel?.getSelectedTicketId() ?: 0
        val selectedModeType = modeTypeModel?.modeType ?: 0
        // First resets every RoomReporter field, then overwrites only the anchor, room id, page
        // mode and page source, so the other fields keep their reset values.
        RoomReporter.currentRoomId = StringDecoder.StringDecoder.decode("-1")
        RoomReporter.pageMode = 0
        RoomReporter.anchorUid = StringDecoder.StringDecoder.decode("")
        RoomReporter.pageSource = StringDecoder.StringDecoder.decode("")
        RoomReporter.roomId = StringDecoder.StringDecoder.decode("")
        RoomReporter.liveId = StringDecoder.StringDecoder.decode("")
        RoomReporter.userRole = StringDecoder.StringDecoder.decode("")
        RoomReporter.extraInfo = null
        RoomReporter.anchorUid = ownId
        RoomReporter.currentRoomId = mediaType.toString()
        // mediaType 0 reports the team item's mode type, for example 3; any other mediaType
        // reports modeType, which is MODE_NONE unless mediaType is 2.
        RoomReporter.pageMode = if (mediaType == 0) selectedModeType else modeType
        RoomReporter.pageSource = gameId
        // The starting flag stops a second launch while one is pending. The loading overlay and the
        // analytics below still run on a repeated tap.
        if (liveRoomVm.starting) {
            ToastUtil.showShort(ResourceUtils.getString3(R.string.skw))
        } else {
            // The flag is set before the launch, so a second tap while the task is still pending
            // only shows the toast.
            liveRoomVm.starting = true
            // The task is cast to a suspend block and run in viewModelScope, so it runs on past
            // this fragment's view and is cancelled only when the view model is cleared.
            liveRoomVm.viewModelScope.launch(
                block = StartLiveWithConfigTask(
                    roomTitle, ownId, mediaType, gameId, roomCover, announcement, themeId,
                    takeModeType, modeType, ticketId, selectedModeType, liveRoomVm, null
                ) as suspend CoroutineScope.() -> Unit
            )
        }

        // For mediaType 2, logs edits: a title that differs from the selected tab's title, and a
        // theme whose id differs from the tab's first selected theme.
        if (mediaType == 2) {
            val title = anchorInfoPanel?.titleView?.text?.toString()
            if (title != selectedTab?.title) {
                logUserAction(StringDecoder.StringDecoder.decode("tleti"), StringDecoder.StringDecoder.decode("difymo"))
            }
            val list = selectedTab?.themeList
            val selectedTheme = if (selectedTab == null || list == null) null else list.firstOrNull { it.selected }
            val id = secondGamePanel?.getSelectedGame()?.gameId
            if (id != selectedTheme?.gameId) {
                logUserAction(
                    "verco".substring(3, 5).plus("verco".substring(0, 3)),
                    "difymo".substring(4, 6).plus("difymo".substring(0, 4))
                )
            }
        }
        // The accept-call value is 1 when the stored flag is true or absent, else 2.
        val acceptCallType = if (KvStore.getBooleanOrDefault(StringDecoder.StringDecoder.decode("y_call_abilityke"), true)) 1 else 2
        // mediaType 0 reports the team item's mode type, defaulting to 1; mediaType 2 reports
        // modeType; any other type reports 0.
        val pkType = when (mediaType) {
            0 -> teamListPanel?.findSelectedItem()?.modeType ?: 1
            2 -> modeType
            else -> 0
        }
        EventLogger(StringDecoder.StringDecoder.decode("ve_settingli")).let { log ->
            EventParams.putPair("cept_callac", log, acceptCallType.toString(), "chor_uidan", UserManager.getUid())
            EventParams.putPair("om_typero", log, mediaType.toString(), "de_typemo", pkType.toString())
            log.sendDefault()
        }
    }

    /**
     * Sets RoomReporter's room id and source from the tab's roomType: type 1 takes the selected
     * game id, type 2 the selected theme id, and any other type an empty string. It then shows
     * only the lists the type uses.
     */
    fun updateModeVisibility(config: LiveRoomConfig) {
        RoomReporter.currentRoomId = config.roomType.toString()
        when (config.roomType) {
            1 -> {
                RoomReporter.pageSource = gameListPanel?.findSelectedGame()?.gameId ?: ""
            }
            2 -> {
                RoomReporter.pageSource = secondGamePanel?.getSelectedGame()?.gameId ?: ""
            }
            else -> {
                RoomReporter.pageSource = ""
            }
        }
        ViewUtils.setVisibleOrGone(binding.bannerLayout, config.roomType == 2)
        // The theme grid needs roomType 2, at least one theme and a mode panel that exists and is
        // not in chat mode.
        ViewUtils.setVisibleOrGone(
            binding.gridView,
            config.roomType == 2 && config.themeList.size > 0 && modePanel?.isChatMode() == false
        )
        // Type 0 shows the team list when it has items; type 1 shows the game list when it has
        // items; every other type hides both.
        when (config.roomType) {
            0 -> {
                teamListPanel?.let {
                    ViewUtils.setVisibleOrGone(it.recyclerView, config.liveModeTypeList.size > 0)
                }
                gameListPanel?.setListVisible(false)
            }
            1 -> {
                gameListPanel?.setListVisible(config.gameList.size > 0)
                teamListPanel?.let {
                    ViewUtils.setVisibleOrGone(it.recyclerView, false)
                }
            }
            else -> {
                gameListPanel?.setListVisible(false)
                teamListPanel?.let {
                    ViewUtils.setVisibleOrGone(it.recyclerView, false)
                }
            }
        }
        // The cover button and the close button swap: close for roomType 2, cover for everything
        // else.
        if (config.roomType == 2) {
            binding.coverView.visibility = View.GONE
            binding.closeButton.visibility = View.VISIBLE
        } else {
            binding.coverView.visibility = View.VISIBLE
            binding.closeButton.visibility = View.GONE
        }
    }

}
