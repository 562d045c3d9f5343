/*
 * Holds the state of a live-room gift action editor and its user guide. Gift lists arrive from a
 * refresh lens or from a load started by handleAction(SetRoom), and updateGiftList writes them
 * into two flows: the editor panel state, padded with an empty placeholder row, and the screen
 * state that carries the guide flag. handleAction routes every page event, either editing the
 * panel state directly or handing off to task objects. Saving runs through a single-flight action
 * that locks editing while gifts are sent. The guide flag is persisted in a key-value store and
 * read when the screen first leaves NoGuide; one-off results go out on the events flow.
 */
package lat

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.liveroom.audit.CallNavigator
import app.live.GiftAction as GiftActionItem
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.flow3.ConcurrencyMode
import app.flow3.DefaultCacheLambda
import app.flow3.LaunchModeAction
import app.lens.ChatLenses
import app.config13.Logger2
import app.config13.Logger2.logDebug
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.live.model2.ActionEditorState
import app.live.model2.ActionTokens
import app.live.model2.ChangeInfo
import app.live.model2.ActionTokenB
import app.live.model2.DeleteInfo
import app.live.model2.GiftAction
import app.live.model2.GuideState
import app.live.model2.ActionTokenC
import app.live.model2.ActionTokenD
import app.live.model2.RoomEvent
import app.live.model2.ActionTokenA
import app.live.model2.SelectInfo
import prefs.PreferenceProperty
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringHelper
import app.analytics4.EventLogger as TrackEvent
import app.callbacks.StackLoopHelper
import kotlin.reflect.KClass
import app.kv.KvStore
import text.StringSlicer

/**
 * showUserGuide is backed by the key-value store. It is read through KvPropertyWriter with a
 * default of true and written through KvValueSetter under the same key. ActionTokenB and
 * ActionTokenC are the only paths here that set it to false.
 */
class GiftActionViewModel : ViewModel() {
    /**
     * 直播间信息
     */
    @JvmField
    var liveRoomInfo: LiveRoomInfo? = null

    /**
     * 是否需要展示礼物动作使用指北
     */
    private var showUserGuide: Boolean by PreferenceProperty(
        KvPropertyWriter("show_user_gfa_guide", true),
        KvValueSetter("show_user_gfa_guide")
    )

    /**
     * 页面展示的状态
     */
    private val mutableScreenState = MutableStateFlow<GuideState>(GuideState.NoGuide)
    /**
     * Starts as NoGuide and becomes GuideData2 on the first updateGiftList call. It returns to
     * NoGuide only when SetRoom resets it.
     */
    val screenState: StateFlow<GuideState> = mutableScreenState.asStateFlow()

    /**
     * 礼物动作编辑框的状态
     */
    @JvmField
    val mutablePanelState = MutableStateFlow(
        ActionEditorState(
            info = listOf(GiftAction.SimpleGiftAction("")),
            ruleUrl = null,
            editable = true,
            savable = true
        )
    )
    val panelState: StateFlow<ActionEditorState> = mutablePanelState.asStateFlow()

    /**
     * 内容变化的事件
     */
    @JvmField
    val mutableEvents = MutableSharedFlow<ActionTokens>()
    /**
     * Created with no replay and no buffer, so an emit with no collector is dropped, and with
     * collectors it suspends until each one has taken the value. StateUpdater and saveAction emit
     * here.
     */
    val events: SharedFlow<ActionTokens> = mutableEvents.asSharedFlow()

    /**
     * Resolved from the ServiceLocator on first use.
     */
    private val actionService by lazy { ServiceLocator.get(CallNavigator::class.java) }

    /**
     * Fetched once on first access and reused for every gift mapping, where it picks the
     * per-session gift id.
     */
    private val idKey by lazy { actionService.getSessionId() }

    init {
        // Each refresh event replaces the gift list with toast left false, so the current ruleUrl
        // is kept.
        ChatLenses.giftActionRefreshLens.collectEvents(
            viewModelScope
        ) { event, _ ->
            logDebug(
                "GiftForActionViewModel",
                "receive gift action refresh event $event"
            )
            updateGiftList(
                event.list
            )
        }

        // These three collectors only log each state or event value for the lifetime of
        // viewModelScope.
        screenState.onEach(StateLogger()).launchIn(viewModelScope)

        panelState.onEach {
            logDebug(
                "GiftForActionViewModel",
                "editorState change $it"
            )
        }.launchIn(viewModelScope)

        events.onEach {
            logDebug(
                "GiftForActionViewModel",
                "editorEvent $it"
            )
        }.launchIn(viewModelScope)
    }

    /**
     * A gift's id comes from line_gift_id_map under idKey when present, else from gift_id. For
     * example, a gift with gift_id 12 and a map entry 40 for this session gets giftId "40".
     * ruleUrl is replaced only when toast is true, even by null; otherwise the panel keeps its
     * current value.
     */
    fun updateGiftList(
        list: List<GiftActionItem>,
        toast: Boolean = false,
        ruleUrl: String? = null
    ) {
        // The panel keeps editable and savable as they are and gains a trailing placeholder when
        // fewer than five gifts are listed.
        mutablePanelState.update {
            it.copy(
                info = list.map { gift ->
                    GiftAction.GiftActionDetail(
                        giftId = gift.line_gift_id_map[idKey]?.toString() ?: gift.gift_id.toString(),
                        giftGroup = gift.gift_group,
                        imgUrl = gift.gift_icon,
                        name = gift.gift_name,
                        action = gift.action
                    )
                }.withPlaceholder(),
                ruleUrl = if (toast) ruleUrl else it.ruleUrl
            )
        }

        // The screen copy gets the same items but no placeholder row.
        mutableScreenState.update {
            when (it) {
                is GuideState.GuideData2 -> {
                    // Already showing data: keep the current guide choice, which ActionTokenB may
                    // have turned off.
                    GuideState.GuideData2(
                        info = list.map { gift ->
                            GiftAction.GiftActionDetail(
                                giftId = gift.line_gift_id_map[idKey]?.toString()
                                    ?: gift.gift_id.toString(),
                                giftGroup = gift.gift_group,
                                imgUrl = gift.gift_icon,
                                name = gift.gift_name,
                                action = gift.action
                            )
                        },
                        userShowGuide = it.userShowGuide
                    )
                }
                GuideState.NoGuide -> {
                    // First data after NoGuide: take the guide flag from the persisted preference,
                    // which defaults to true.
                    GuideState.GuideData2(
                        info = list.map { gift ->
                            GiftAction.GiftActionDetail(
                                giftId = gift.line_gift_id_map[idKey]?.toString()
                                    ?: gift.gift_id.toString(),
                                giftGroup = gift.gift_group,
                                imgUrl = gift.gift_icon,
                                name = gift.gift_name,
                                action = gift.action
                            )
                        },
                        userShowGuide = showUserGuide
                    )
                }
            }
        }
    }

    /**
     * 保存礼物动作，执行中忽略新的请求
     */
    private val saveAction = LaunchModeAction(
        ConcurrencyMode.IgnoreNew,
        Ref.ObjectRef<Job?>(),
        viewModelScope,
        {
            // 禁用编辑框
            mutablePanelState.update {
                // Editing is locked before the send so the rows cannot change while the request
                // runs.
                it.copy(
                    editable = false
                )
            }

            // SendPendingGiftsTask runs on the IO dispatcher and returns whether the save
            // succeeded; execution resumes here afterwards.
            val tost = withContext(
                Dispatchers.IO,
                SendPendingGiftsTask(this@GiftActionViewModel, null) as suspend CoroutineScope.() -> Boolean
            )

            // 开启编辑框
            mutablePanelState.update {
                // Editing is re-enabled whether or not the task reported success.
                it.copy(
                    editable = true
                )
            }
            // Only a successful save is tracked and reported to the page through ActionTokenNone.
            if (tost) {
                val trackEvent = TrackEvent(StringHelper.decode("ve_pay_action_setli"))
                TrackEvent.addParams("b_actionsu", trackEvent, "set_confirm", "om_typero", "")
                TrackEvent.addParams("ve_idli", trackEvent, "", "de_typemo", "")
                trackEvent.send()
                mutableEvents.emit(ActionTokens.ActionTokenNone.instance)
            }
        },
        lazy(DefaultCacheLambda)
    )


    /**
     * 不足5条且末尾不是占位项时，追加一条占位数据
     */
    fun List<GiftAction>.withPlaceholder(): List<GiftAction> {
        // For example, three details become four items with an empty SimpleGiftAction at the end.
        // Five items, or a list already ending in a SimpleGiftAction, come back unchanged.
        return when {
            size < 5 && last() !is GiftAction.SimpleGiftAction -> {
                this + GiftAction.SimpleGiftAction("")
            }
            else -> {
                this
            }
        }
    }

    /**
     * 判断输入框是否含有填写内容
     */
    fun hasContent(contents: List<GiftAction>): Boolean {
        // True as soon as one row, detail or placeholder, has non-empty action text; a list of
        // only empty rows gives false.
        return contents.any {
            when (it) {
                is GiftAction.GiftActionDetail -> {
                    it.action.isNotEmpty()
                }
                is GiftAction.SimpleGiftAction -> {
                    it.action.isNotEmpty()
                }
            }
        }
    }

    /**
     * 处理页面的动作响应
     */
    fun handleAction(event: RoomEvent) {
        logDebug(
            "GiftForActionViewModel",
            "do action $event"
        )

        // Each branch handles one kind of page event. SetRoom, ChangeInfo and SelectInfo start
        // coroutines directly, and ActionTokenA starts one through saveAction.
        when (event) {
            is RoomEvent.SetRoom -> {
                // Switching rooms clears both flows before any data loads, so the previous room's
                // gifts are dropped first.
                liveRoomInfo = event.roomInfo

                mutableScreenState.value = GuideState.NoGuide
                // 展示空编辑框
                mutablePanelState.value = ActionEditorState(
                    info = listOf(GiftAction.SimpleGiftAction("")),
                    ruleUrl = null,
                    editable = true,
                    savable = true
                )

                // Gifts are loaded only when the room has gift actions enabled; otherwise the
                // empty editor stays.
                if (event.roomInfo.giftActionEnabled) {
                    // LoadGiftsTask receives this event and view model and runs on the IO
                    // dispatcher.
                    viewModelScope.launch(Dispatchers.IO) {
                        withContext(
                            Dispatchers.IO,
                            LoadGiftsTask(null, event, this@GiftActionViewModel) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }

            is ActionTokenD -> {
                // Discards panel edits by rebuilding the rows from the screen state's list plus a
                // placeholder. While the screen is NoGuide, the editor gets an empty list. ruleUrl
                // is kept, and both flags reset to true.
                mutablePanelState.update {
                    ActionEditorState(
                        info = (screenState.value as? GuideState.GuideData2)?.info?.withPlaceholder()
                            ?: emptyList(),
                        ruleUrl = it.ruleUrl,
                        editable = true,
                        savable = true
                    )
                }
            }

            is ActionTokenA -> {
                saveAction.invoke()
            }

            is ChangeInfo -> {
                // UpdateItemTask gets the row index and the new item and runs on the main
                // dispatcher, starting at once if it is already there.
                viewModelScope.launch {
                    val index = event.index
                    val info = event.info
                    withContext(
                        Dispatchers.Main.immediate,
                        UpdateItemTask(
                            this@GiftActionViewModel,
                            index,
                            info,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                }
            }
            is SelectInfo -> {
                // StateUpdater checks whether the selected gift is already listed before writing
                // it into the row.
                viewModelScope.launch {
                    withContext(
                        Dispatchers.Main.immediate,
                        StateUpdater(
                            viewModel = this@GiftActionViewModel,
                            request = event
                        )
                    )
                }
            }

            is DeleteInfo -> {
                // The filter removes every row equal to the deleted item, not only the first, and
                // then pads with a placeholder. savable is then true only when no remaining row
                // has action text.
                mutablePanelState.update {
                    val info = it.info.filter { item -> item != event.info }.withPlaceholder()
                    it.copy(
                        info = info,
                        savable = !hasContent(info)
                    )
                }
            }
            is ActionTokenB -> {
                // Persists the opt-out and hides the guide on screen at once; NoGuide has nothing
                // to hide.
                showUserGuide = false
                mutableScreenState.update {
                    when (it) {
                        GuideState.NoGuide -> GuideState.NoGuide
                        is GuideState.GuideData2 -> it.copy(
                            userShowGuide = false
                        )
                    }
                }
            }
            is ActionTokenC -> {
                // Only the stored flag changes. The screen keeps its current userShowGuide until
                // the next switch from NoGuide.
                showUserGuide = false
            }
        }
    }


    /**
     * Reader half of the showUserGuide preference: id is the store key, and name is the default
     * used when the store returns null.
     */
    class KvPropertyWriter(
        private val id: String,
        private val name: Boolean?
    ) : (KvStore) -> Boolean {

        override fun invoke(kv: KvStore): Boolean {
            val category: KClass<*> = Boolean::class
            // category is always Boolean::class, so only the getBooleanOrDefault branch runs. The
            // result, or the default when it is null, is cast to Boolean.
            return (when (category) {
                Boolean::class -> kv
                    .getBooleanOrDefault(
                        id,
                        name
                    )
                String::class -> kv
                    .getStringOrDefault(
                        id,
                        name as String
                    )
                Int::class -> kv
                    .getIntOrDefault(
                        id,
                        name as Int
                    )

                Float::class -> kv
                    .getMmkv().decodeFloat(
                        id,
                        name as Float
                    )
                Long::class -> kv
                    .getMmkv().decodeLong(
                        id,
                        name as Long
                    )
                Double::class -> {
                    name as Double
                    kv
                        .getMmkv().decodeDouble(
                            id
                        )
                }
                ByteArray::class -> kv
                    .getMmkv().decodeBytes(
                        id,
                        name as ByteArray?
                    )
                else -> throw Exception(
                    "${"MM"}${"KVProperty Not support this type."}"
                )
            } ?: name) as Boolean
        }
    }

    /**
     * Logs each screen state value through StackLoopHelper, with a tag and message prefix
     * assembled from string slices.
     */
    class StateLogger : suspend (Any) -> Unit {

        override suspend fun invoke(value: Any) {
            Logger2
            val tag = "ftForActionViewModelGi".substring(
                20,
                22
            ) + "ftForActionViewModelGi".substring(
                0,
                20
            )
            val text = value.toString()
            val builder = java.lang.StringBuilder()
            StringSlicer.appendSlices(
                "tranceState change en",
                19,
                21,
                "tranceState change en".substring(
                    0,
                    19
                ),
                builder
            )
            StackLoopHelper.appendAndLog(
                builder,
                text,
                tag
            )
        }
    }

    /**
     * Stores the value under the fixed key (the property it serves is a non-null Boolean).
     */
    class KvValueSetter(
        private val id: String
    ) : (KvStore, Any?) -> Unit {

        /**
         * Passes the value first and the key second to putValue. A null value fails the cast to
         * Any before the store is touched.
         */
        override fun invoke(kv: KvStore, name: Any?) {
            kv.putValue(
                name as Any,
                id
            )
        }
    }
}
