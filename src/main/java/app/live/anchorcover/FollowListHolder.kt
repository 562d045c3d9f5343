/*
 * Drives a swipeable list of live rooms inside a live room. It wires the BlurFrameLayout's
 * scrollAction callback, which either fetches more rooms, blocks loading behind a dialog, or posts
 * a room switch. The first list is filled in a lifecycle coroutine, from the repository's selected
 * users or from the room params' uids. EventBus handlers stop the loading indicator, copy the
 * current uids into the float-window params, or move curPos and re-run scrollAction's select
 * branch. RoomListLoadCallback appends each fetched page and re-enters that same callback.
 */
package app.live.anchorcover

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.opensource.svgaplayer.SVGAImageView
import kotlinx.coroutines.launch
import app.ui3.DeferredActionRunnable
import liveroom.controller.BaseRoomController
import app.config13.Logger2
import app.config13.ToastUtil
import app.config13.ConfigHolder
import app.config13.ResourceUtils
import app.social.UserListApi
import app.kv.KvStore
import live.party.ParamTag
import app.live.model.CustomCmdMessage
import app.live.ui2.DialogManager
import app.live.ui2.FloatWindowManager
import app.liveroom.audit.CallNavigator
import app.bus.EventBus
import app.bus.AutoRegister as BindEventBus
import org.greenrobot.eventbus.Subscribe
import com.jalsazo.lib.ralratia.ServiceLocator
import app.follow5.UserRepository
import app.strings.StringDecoder
import app.textutil.SubstringAppender
import app.textutil.TagFormatter
import app.textlog.StringHelper
import app.logging.PositionLogger
import app.helpers.CountLogger
import app.helpers.BlurLayoutRunnable
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.BlurFrameLayout
import org.greenrobot.eventbus.ThreadMode
import androidx.lifecycle.lifecycleScope

// 直播间主播列表滑动切换的 UI 管理类
@BindEventBus
class FollowListHolder(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner) {

    // region 字段
    lateinit var followList: BlurFrameLayout

    // 列表引导
    lateinit var guideView: View
    lateinit var guideAnimation: SVGAImageView

    // 数据缓存
    val followRepository = ServiceLocator.get(UserListApi::class.java)
    /**
     * Incremented before each load-more request and passed as its first argument, so the first
     * request sends 1. It is not incremented when the dialog path blocks loading.
     */
    var loadMoreCount = 0

    @JvmField var initialized = true
    @JvmField
    var createdAt: Long = System.currentTimeMillis()

    // 延迟加载
    val delayedLoader = DeferredActionRunnable(this, 10)

    companion object {
        @JvmField
        val TAG: String

        init {
            val builder = StringBuilder()
            SubstringAppender.append("s-xh", 2, 4, "s-xh".substring(0, 2), builder)
            // TAG is computed once, when the companion initializes, from the builder filled on the
            // line above.
            TAG = TagFormatter.format(FollowListHolder::class.java, builder)
        }

        // 所有实例共享的当前列表房间 ID
        @JvmField
        var cachedRoomId: String = ""
    }
    // endregion

    override fun bindView(rootView: View) {
        Logger2.logDebug(TAG, "itViewin".substring(6, 8) + "itViewin".substring(0, 6))

        // 引导动画
        guideView = rootView.requireViewById(R.id.iuk)
        guideAnimation = rootView.findViewById<SVGAImageView>(R.id.h10)

        // 主播列表
        followList = rootView.requireViewById(R.id.kmq)
        // Every branch falls through to hideGuide, so any scroll result also dismisses the
        // first-use guide.
        followList.scrollAction = { direction ->
            when (direction) {
                "fr" + "esh" -> {// 刷新请求
                    Logger2.logDebug(TAG, "fr" + "esh")
                }

                StringDecoder.decode("ad_morelo") -> {// 加载更多主播
                    // When partOpenState is true and roomType is 0, a CallNavigator dialog is
                    // shown instead of fetching. The spinner is stopped here because no callback
                    // will arrive to stop it.
                    if (ConfigHolder.partOpenState.value && roomType == 0) {
                        DialogManager.showDialog(
                            ServiceLocator.get(CallNavigator::class.java).createCallSession(
                                activity,
                                activity.getString(R.string.rqa),
                                WallLockDialogHandler(this),
                                IgnoreDialogAction
                            ),
                            null
                        )
                        followList.showLoading(false)
                        Logger2.logDebug(TAG, StringDecoder.decode("rt open not load morepa"))
                    } else {
                        loadMoreCount++
                        CountLogger.log(
                            StringBuilder().append(StringDecoder.decode("ad more lo")).append(loadMoreCount).append(' '),
                            cachedRoomId,
                            TAG
                        )

                        // cachedRoomId is filled only while it is empty. It takes the first list
                        // item's liveId, falling back to roomParams' liveId. Once set, every later
                        // request from any holder reuses it, because it lives in the companion.
                        if (cachedRoomId.isNullOrEmpty()) {
                            var liveId = followList.first?.liveId ?: StringDecoder.decode("")
                            if (liveId.isEmpty()) {
                                liveId = roomParams?.liveId ?: StringDecoder.decode("")
                            }
                            cachedRoomId = liveId
                        }
                        // The result comes back through RoomListLoadCallback, which appends the
                        // page and re-invokes scrollAction with the select branch.
                        followRepository.sendMessage(
                            loadMoreCount,
                            owner.lifecycleScope,
                            cachedRoomId,
                            roomParams?.enterFrom ?: StringDecoder.decode(""),
                            RoomListLoadCallback(this)
                        )
                    }
                }

                StringDecoder.decode("lectse") -> {// 切换到当前选中的主播
                    val curModel = followList.getCurModel()
                    val nextSheetId = curModel?.uid ?: StringDecoder.decode("")
                    val currentOwnerId = viewModel.ownerId.value

                    // A switch needs both a different uid from the current owner and a different
                    // liveId from the current room. If either one matches, the item counts as the
                    // current room, and the spinner is stopped with a warning.
                    if (nextSheetId != currentOwnerId && viewModel.getRoomIdText() != curModel?.liveId) {
                        Logger2.logDebug(TAG, StringDecoder.decode("xt room ne") + nextSheetId)
                        if (nextSheetId.isNotEmpty()) {
                            // The switch is posted to the handler, so it runs on a later main-loop
                            // pass rather than inside the scroll callback.
                            handler.post(androidx.fragment.app.cc(this, 10))
                        } else {
                            // An item with no uid cannot be switched to, so only the spinner is
                            // stopped.
                            followList.showLoading(false)
                        }
                    } else {
                        followList.showLoading(false)
                        Logger2.logWarning(
                            TAG,
                            StringDecoder.decode("d common ui") + nextSheetId + StringDecoder.decode("gnored change room\uff0ci")
                        )
                    }
                }
            }
            hideGuide()
        }

        // 首次显示列表引导
        if (KvStore.getBooleanOrDefault("y_cover_list_guideke".substring(18, 20) + "y_cover_list_guideke".substring(0, 18), true)) {
            // The guide shows only while the KvStore flag is true, and an absent flag defaults to
            // true. hideGuide later stores false.
            guideAnimation.visibility = View.VISIBLE
            guideView.visibility = View.VISIBLE
            guideAnimation.eq()
        }
        guideView.setOnClickListener(GuideClickListener(guideView, this@FollowListHolder))

        // 拉流或进房失败时停止加载
        viewModel.gameIdText.observe(owner) { state ->
            if (state == "pull_stream_failed" || state == "enter_room_failed") {
                followList.showLoading(false)
            }
        }

        // 加载初始列表
        owner.lifecycle.coroutineScope.launch {
            // Runs in the owner's lifecycle coroutine scope, which is cancelled when the owner is
            // destroyed.
            val users = ArrayList<UserInfo>()
            if (roomParams?.enterFrom == "from_live_wall_follow") {
                // 从关注列表进入
                StringHelper.logSubstring("t follow datage", 13, 15, "t follow datage".substring(0, 13), TAG)
                // Entering from the follow wall reuses the repository's selected users and
                // restores its pageIndex as the current position.
                users.addAll(followRepository.selectedUsers as List<UserInfo>)
                followList.setData(users)
                followList.setCurrentPos(followRepository.pageIndex)
            } else {
                // Uids for which getUser returns null are skipped, so users can be shorter than
                // uids. The log below prints both sizes.
                roomParams?.uids?.forEach { id ->
                    val userRepo = UserRepository
                    userRepo.getUser(id)?.let { users.add(it) }
                }

                val builder = StringBuilder()
                SubstringAppender.append("d size=ui", 7, 9, "d size=ui".substring(0, 7), builder)
                builder.append(users.size)
                SubstringAppender.append("  ", 2, 2, "  ".substring(0, 2), builder)
                Logger2.logDebug(TAG, builder.append(roomParams?.uids?.size).toString())

                // The index is taken in the filtered users list and stays 0 when anchorUid is
                // absent. Example: uids [a,b,c] with anchor b and user a missing gives users
                // [b,c], so currentIndex is 0.
                var currentIndex = 0
                for (index in users.indices) {
                    if (users[index].uid == roomParams?.anchorUid) {
                        currentIndex = index
                        break
                    }
                }
                followList.setData(users)
                followList.setCurrentPos(currentIndex)
            }
        }
    }

    override fun onRelease() {
        // Cancels any pending delayedLoader so it cannot run after release.
        handler.removeCallbacks(delayedLoader)
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        val blurList = followList
        blurList.executeAnim("", true)
        // layoutScheduled keeps repeated room-info updates from stacking more posts while it is
        // set. If the view has no handler, nothing is posted.
        if (!blurList.layoutScheduled) {
            blurList.layoutScheduled = true
            val handler = blurList.handler
            handler?.postDelayed(BlurLayoutRunnable(blurList, 9), 50L)
        }
    }

    fun postDelayedLoad(delay: Long) {
        // delayedLoader is the same runnable that onRelease removes.
        handler.postDelayed(delayedLoader, delay)
        val builder = StringBuilder()
        SubstringAppender.append("layLoad de", 8, 10, "layLoad de".substring(0, 8), builder)
        Logger2.logDebug(TAG, builder.append(delay).toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.type) {
            // These event types only stop the spinner.
            4122, 4114 -> {
                followList.showLoading(false)
            }

            // These events copy the loaded uids and cachedRoomId into
            // FloatWindowManager.liveParam, if that object exists, and only when the list has
            // items.
            4145, 4146, 4147, 4154, 4157 -> {
                if (followList.getItemCount() > 0) {
                    val currentItems = followList.data
                    val cachedIds = currentItems.map { info -> info.uid }
                    val liveId = cachedRoomId
                    FloatWindowManager.liveParam?.apply {
                        uids = cachedIds.toMutableList()
                        firstLiveId = liveId
                    }
                }
            }

            4138 -> {// 滚动到下一个用户
                val payload = event.payload
                if (payload is Pair<*, *>) {
                    val first = payload
                    // When the payload's first value is 4073, a toast is shown if a next item
                    // exists, and scrolling continues. Otherwise a 4136 event carrying the
                    // payload's second value is posted, and the handler returns without scrolling.
                    if (first.first == 4073) {
                        val itemCount = followList.getItemCount()
                        if (itemCount > 1 && followList.curPos + 1 < followList.data.size) {
                            ToastUtil.showShort(ResourceUtils.getString(R.string.s3d))
                        } else {
                            EventBus.post(ParamTag(4136, first.second))
                            return
                        }
                    }
                }

                // 滚动处理
                val blurList = followList
                // Moves to the next item, or to the previous one only if that index is above 0.
                // Example: with size 2 and curPos 1, nextPos 2 and upPos 0 both fail, so curPos
                // stays 1. With size 3 and curPos 2, curPos becomes 1.
                val nextPos = blurList.curPos + 1
                if (nextPos < blurList.data.size) {
                    blurList.curPos = nextPos
                } else {
                    val upPos = blurList.curPos - 1
                    if (upPos > 0) {
                        blurList.curPos = upPos
                    }
                }
                PositionLogger.log(
                    StringBuilder().append(StringDecoder.decode(" next pos=to")),
                    blurList.curPos,
                    StringDecoder.decode("s-BlurFrameLayoutxh")
                )
                // Re-runs the select branch, which switches rooms only if the new item differs
                // from the current one.
                blurList.scrollAction?.invoke(StringDecoder.decode("lectse"))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CustomCmdMessage) {
        if (event.code == 8204) {
            // 列表停止加载
            followList.showLoading(false)
        }
    }

    class GuideClickListener(
        private val v: View,
        private val holder: FollowListHolder
    ) : View.OnClickListener {

        override fun onClick(clickedView: View) {
            // Clickability is turned off for 600 ms, so a quick second tap cannot dispatch 4123
            // twice.
            v.isClickable = false
            holder.hideGuide()
            EventBus.dispatch(ParamTag(4123, null))
            v.postDelayed(ClickableRestorer(v), 600)
        }

        /**
         * Re-enables the view after the delay set in onClick.
         */
        class ClickableRestorer(private val v: View) : Runnable {
            override fun run() {
                v.isClickable = true
            }
        }
    }

    private fun hideGuide() {
        // The visibility check makes the hide and the KvStore write happen once per showing.
        if (guideView.visibility == View.VISIBLE) {
            guideView.visibility = View.GONE
            guideAnimation.visibility = View.GONE
            KvStore.putBoolean("ke" + "y_cover_list_guide", false)
        }
    }
}
