/*
 * RoomListenerHub routes list clicks and refreshes from several screens through one object,
 * choosing the branch by the type fixed at construction. A refresh resets a photo wall to page 0
 * and reloads it. A child click either opens a live room from a wall item (6) or opens a media
 * preview from a profile album (0). It sends type 7 on to onItemClick and sends every other type
 * to onRewardBoxClick. onItemClick handles the reward boxes for type 8 and the nearby list's greet
 * button otherwise, with a throttle kept in the fragment's lastRequestTime.
 */
package app.callbacks5

import com.chad.library.adapter.base.BaseQuickAdapter as RecyclerAdapter
import app.analytics4.EventLogger
import app.callbacks.ImageUtils
import app.config13.ConfigHolder
import app.config13.Logger
import app.config13.ToastUtil
import app.ui.live.ChatDialogFragment
import app.draw.AppUtils
import app.event6.EventReporter
import app.follow5.UserRepository
import app.gift7.PayLauncher
import channel.CallChannelValues as GreetingSource
import app.kv.KvStore
import app.liveroom.audit.LiveAuditState
import app.liveroom.audit.LiveRoomHost
import app.liveroom.ui.GameRewardFragment
import app.live.user.PreviewActivity
import app.live.user.UserInfoActivity
import app.dalvolia.DordaRioFragment2
import app.profile2.WallViewModel
import app.media.CrashReporter
import app.media.CrashShieldReporter
import app.nearby.NearByListFragment
import app.photowall2.PhotoWallFragment
import app.platform.PlatformUtils
import app.profile2.SendGreetingTask
import com.jalsazo.lib.ralratia.ServiceLocator
import app.live.feed.NavigationRouter
import app.text.StringDecoder
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.DordaRioItemInfo
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams
import jalsazo.camvideo.live.live.data.PlayGameRewardBoxInfo
import kotlinx.coroutines.launch

/**
 * One listener object serves several screens; type selects which branch of onItemChildClick and
 * onItemClick runs (8 the game reward boxes' item click), and target must be the matching screen or
 * the casts throw ClassCastException.
 */
class RoomListenerHub : RecyclerAdapter.OnItemChildClickListener, SwipeRefreshLayout.OnRefreshListener, RecyclerAdapter.OnItemClickListener {
    /**
     * The screen the callbacks act on; each branch casts it to its own fragment or activity class.
     */
    val target: Any
    /**
     * Never changes after construction, so one instance always takes the same branches.
     */
    val type: Int

    constructor(
        target: Any,
        type: Int
    ) {
        this.target = target
        this.type = type
    }

    /**
     * Casts target to PhotoWallFragment whatever type is. pageIndex must be 0 before
     * loadData(true) so that the reload starts from the first page.
     */
    override fun onRefresh() {
        (target as PhotoWallFragment).pageIndex = 0
        (target).loadData(true)
    }

    override fun onItemChildClick(adapter: RecyclerAdapter<*, *>, view: View, position: Int) {
        when (type) {
            6 -> {
                val fragment: DordaRioFragment2 = target as DordaRioFragment2
                val activity = fragment.activity
                // A detached fragment or an empty slot at the position ends the click with no
                // effect.
                if (activity == null) {
                    return
                }
                val dordaRioItemInfo: DordaRioItemInfo? = fragment.adapter.getItem(position) as DordaRioItemInfo?
                if (dordaRioItemInfo == null) {
                    return
                }
                // When partOpenState is on, a locked (unwatchable) item opens the pay screen with
                // the DordaRioLock scene instead of the room. Without a context, the click does
                // nothing.
                if (dordaRioItemInfo.userInfo.unwatchable && ConfigHolder.partOpenState.value) {
                    val context = fragment.context
                    if (context != null) {
                        PayLauncher.startPayDefault(context, EventScene.DordaRioLock, dordaRioItemInfo.userInfo.uid)
                        return
                    }
                    return
                } else if (dordaRioItemInfo.operationPos != null) {
                    return
                } else {
                    val uid = dordaRioItemInfo.userInfo.uid
                    val cachedUser: UserProperties? = UserRepository.getCachedUser(uid)
                    // A user cached as deleted gets a toast and no room is opened.
                    if (cachedUser != null && cachedUser.isDeleted) {
                        ToastUtil.showShort(activity.getString(R.string.r9p))
                        return
                    }
                    // Stores the clicked position in the wall view model before the live room
                    // starts.
                    fragment.wallViewModel.clickedPosition.update(position)
                    val liveRoomHost: LiveRoomHost = ServiceLocator.get(LiveRoomHost::class.java)
                    val requireActivity = fragment.requireActivity()
                    val userInfo: UserInfo = dordaRioItemInfo.userInfo
                    // The page key combines the fragment's live type with the item's operation
                    // tag, which may be null.
                    val qm = WallViewModel.buildPageKey(fragment.liveType, dordaRioItemInfo.userInfo.operationTag?.operTag)
                    val roomType: Int = dordaRioItemInfo.userInfo.roomType
                    var uids: List<String?>? = null
                    // Uids of the wall items that are passed on to the live room
                    if (fragment.isLiveLikeMode) {
                        val outList = fragment.adapter.data as Iterable<DordaRioItemInfo>
                        uids = outList.map { it.userInfo.uid }
                    } else if (ConfigHolder.partOpenState.value) {
                        val filter = fragment.adapter.data as Iterable<DordaRioItemInfo>
                        val result: MutableList<DordaRioItemInfo> = ArrayList<DordaRioItemInfo>()
                        for (obj in filter) {
                            if (!obj.userInfo.unwatchable) {
                                result.add(obj)
                            }
                        }
                        uids = result.map { it.userInfo.uid }
                    }
                    // The audit state carries operId 0 when the item has no operation tag.
                    LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(liveRoomHost, requireActivity, userInfo, qm, roomType, uids, 0, null, null, LiveAuditState(false, false, false, dordaRioItemInfo.userInfo.operationTag?.operId ?: 0, dordaRioItemInfo.userInfo.operationTag?.operTag, null, null), 224)
                    EventReporter.sendWallViewEvent(StringDecoder.decode("ickcl"), dordaRioItemInfo.userInfo.uid, null, fragment.isLiveLikeMode.toString(), dordaRioItemInfo.userInfo.roomType.toString(), null, null, null, dordaRioItemInfo.userInfo.operationTag?.operTag ?: "", dordaRioItemInfo.userInfo.reqId.toString(), fragment.sourceType.name, dordaRioItemInfo.userInfo.liveId, 996)
                    val operationTag = dordaRioItemInfo.userInfo.operationTag
                    // The recommendation event is sent only for items whose operation tag has a
                    // positive operId.
                    if (operationTag != null && operationTag.operId > 0) {
                        EventReporter.sendRecommendationEvent(StringDecoder.decode("ickcl"), StringDecoder.decode("veli"), dordaRioItemInfo.userInfo.liveId)
                    }
                }
            }

            0 -> {
                val fragmentActivity: UserInfoActivity = target as UserInfoActivity
                val arrayList: ArrayList<PreviewMediaData> = ArrayList<PreviewMediaData>()
                // A failing item stops the conversion of the remaining ones
                try {
                    for (data in fragmentActivity.getListAdapter().data) {
                        arrayList.add(data.toPreviewMediaData())
                    }
                } catch (e: Exception) {
                    CrashReporter.appendAndLogException("dq", "-securityForEach error ", StringBuilder(), e, "xh" + "s-log")
                }
                // mediaType stays empty when position lies past the converted list. For example,
                // if conversion fails on item 2, the list holds 2 entries and position 3 keeps "".
                var mediaType: String? = ""
                if (position < arrayList.size && arrayList.size > 0) {
                    val previewMediaData: PreviewMediaData = arrayList.get(position)
                    mediaType = previewMediaData.mediaType
                }
                // Reads the raw adapter data at position, not the converted preview list.
                val myCard: ContentData? = fragmentActivity.getListAdapter().data.get(position)
                if (myCard != null) {
                    val event = EventLogger(StringDecoder.decode("er_pro_album_previewus"))
                    EventLogger.putPair(StringDecoder.decode("rget_uidta"), event, fragmentActivity.userId, "bum_typeal", mediaType)
                    val key = CrashShieldReporter.putAndGet("ofilepr", event, StringDecoder.decode("omfr"), "em_idit")
                    // Uses the first attachment's resourceId, or a fallback when there is no
                    // attachment.
                    event.putParam(key, myCard.attachment?.getOrNull(0)?.resourceId ?: StringDecoder.decode(""))
                    event.sendDefault()
                }
                // hasRelation is true only when isAllowedInterviewee and userInfo.hasRelation()
                // both hold. A null userInfo gives false here and a null hasFreeCard.
                PreviewActivity.Launcher.start(fragmentActivity, position, arrayList, uid = fragmentActivity.userId, hasFreeCard = fragmentActivity.userInfo?.canExperienceCall, hasRelation = AppUtils.isAllowedInterviewee() && fragmentActivity.userInfo?.hasRelation() == true, fromSource = "fr" + "om_profile")
            }

            // Nearby list: the adapter reports its greet button (ky5) as a child click.
            7 -> onItemClick(adapter, view, position)

            else -> onRewardBoxClick(adapter, position)
        }
    }

    /**
     * Reward box click (type 8): exactly one box ends up selected, and the reward list shows that
     * box's contents.
     */
    fun onRewardBoxClick(adapter: RecyclerAdapter<*, *>, position: Int) {
        // Throws ClassCastException unless target is a GameRewardFragment and the clicked item is
        // a PlayGameRewardBoxInfo.
        val fragment2: GameRewardFragment = target as GameRewardFragment
        val item64 = adapter.data.get(position) as PlayGameRewardBoxInfo
        // The reward text is updated from the clicked box before the selection flags change.
        fragment2.updateRewardText(item64)
        // Clears the flag on each item. If an element cannot be cast, the error is logged and the
        // loop stops, leaving the flags on later items unchanged.
        for (obj2 in adapter.data) {
            try {
                (obj2 as PlayGameRewardBoxInfo).isSelected = false
            } catch (e2: Exception) {
                CrashReporter.appendAndLogException("dq", "-securityForEach error ", StringBuilder(), e2, "xh" + "s-log")
                break
            }
        }
        // The flag is set after the clearing loop so the clicked box is not reset by it.
        item64.isSelected = true
        // Redraws rewardListAdapter so the new selection shows, then hands the box's reward
        // contents to boxAdapter.
        fragment2.rewardListAdapter.notifyDataSetChanged()
        fragment2.boxAdapter.setNewData(item64.rewardContentList as List<Any>?)
        val event2 = StringDecoder.decode("view_packagere")
        // The format depends on whether gameType equals "daily"; any other value, null included,
        // takes the other branch.
        val format = StringDecoder.decode(if (fragment2.gameType == "daily") "y_packageda" else "ek_packagewe")
        val taskId = item64.taskId
        val roomParams: BaseRoomParams? = fragment2.roomParams
        // The room type is reported as -1 when the fragment has no roomParams.
        val sb = (if (roomParams != null) roomParams.roomType else -1).toString()
        var style: String? = null
        if (roomParams != null) {
            // The style stays null without roomParams and is then replaced by a fallback in the
            // event call.
            style = ImageUtils.roomIdString(roomParams)
        }
        EventReporter.sendPackageEvent(event2, format, taskId, sb, null, style ?: StringDecoder.decode(""), 16)
    }

    override fun onItemClick(adapter: RecyclerAdapter<*, *>, view: View, position: Int) {
        // Type 8 shares the reward box handler with onItemChildClick and skips the nearby logic.
        if (type == 8) {
            onRewardBoxClick(adapter, position)
            return
        }
        val fragment: NearByListFragment = target as NearByListFragment
        val item: UserInfo? = fragment.adapter.getItem(position) as UserInfo?
        fragment.searchKey = item?.uid ?: ""
        // Only the greet button triggers the actions below.
        if (view.id == R.id.ky5) {
            val currentTimeMillis = System.currentTimeMillis()
            // Clicks within 1500 ms are dropped. For example, with lastRequestTime 10000, a click
            // at 11200 gives a difference of 1200 and is ignored. Only accepted clicks update the
            // time, and that update happens before the null check.
            if (currentTimeMillis - fragment.lastRequestTime < 1500) {
                Logger.log(NearByListFragment.cacheKey.tag, "is" + " fast click!")
                return
            }
            fragment.lastRequestTime = currentTimeMillis
            if (item == null) {
                return
            }
            // While this KvStore flag is true or unset, the button opens the user page instead of
            // greeting.
            if (KvStore.getBooleanOrDefault("fi" + "rst_review_since_3_0_1", true)) {
                val activity = fragment.activity
                if (activity != null) {
                    NavigationRouter.showUserPage(activity, item.uid, fragment.sourceType)
                    return
                }
                return
            }
            // A hasGreeted of 1 opens the user page with a message event. A value of 0 falls
            // through to the greeting below. Null or any other value opens recharge.
            if (item.hasGreeted == null || item.hasGreeted != 0) {
                if (item.hasGreeted != null && item.hasGreeted == 1) {
                    val requireActivity = fragment.activity
                    if (requireActivity != null) {
                        val uid = item.uid
                        NavigationRouter.showUserPage(requireActivity, uid, fragment.sourceType)
                        val event = EventLogger(StringDecoder.decode("arby_list_message_clickne"))
                        // The key for the distance parameter is the value returned by putAndGet.
                        event.putParam(CrashShieldReporter.putAndGet(uid, event, StringDecoder.decode("chor_uidan"), "stancedi"), item.distance)
                        event.sendDefault()
                        return
                    }
                    return
                }
                val requireActivity2 = fragment.activity
                if (requireActivity2 != null) {
                    // Recharge starts with the NearbyGreeting scene for this uid, followed by a
                    // message-click event.
                    PayLauncher.startRecharge(requireActivity2, StringDecoder.decode("2"), EventScene.NearbyGreeting, item.uid)
                    val event2 = EventLogger(StringDecoder.decode("arby_list_message_clickne"))
                    event2.putParam(StringDecoder.decode("chor_uidan"), item.uid)
                    event2.putParam(StringDecoder.decode("stancedi"), item.distance)
                    event2.sendDefault()
                    return
                }
                return
            }
            val uid2 = item.uid
            val activity2 = fragment.activity
            if (activity2 != null) {
                // The chat dialog opens only when an activity is attached. The greeting task below
                // is launched either way.
                ChatDialogFragment.ChatDialogFactory.newInstance(activity2.supportFragmentManager, -1, uid2)
            }
            val kQ = fragment.listViewModel
            // SendGreetingTask runs in the list view model's scope with the FromNearby source, the
            // uid and the list position.
            PlatformUtils.getViewModelScope(kQ).launch(block = SendGreetingTask(GreetingSource.FromNearby, uid2, kQ, position, null))
            val event3 = EventLogger(StringDecoder.decode("arby_list_say_hi_clickne"))
            // The say-hi event records the item's distance under the key returned by putAndGet.
            event3.putParam(CrashShieldReporter.putAndGet(uid2, event3, StringDecoder.decode("chor_uidan"), "stancedi"), item.distance)
            event3.sendDefault()
        }
    }
}
