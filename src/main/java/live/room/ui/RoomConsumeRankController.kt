/*
 * Drives a live room's audience count label, its top-spender row and a bottom-sheet dialog that
 * lists the room's audience. bindView wires the views and click handlers, then asks the chat room
 * service for room info, whose success hands the result to OnlineCountUpdater on the owner's
 * lifecycle scope. Counts come from the view model's rankUpdater, from the audience list load and
 * from bus events, and all of them pass through setMemberCount, which stores memberCount and
 * writes countText. The dialog, its adapter and its text views are created only when countText is
 * tapped, so showRankList is null and dialogCountText is unset until then. Several bus events and
 * rank updates close the dialog if it is showing.
 */
package live.room.ui

import kotlinx.coroutines.CoroutineScope
import app.analytics4.EventLogger
import android.animation.ObjectAnimator
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import live.room.api.LiveRoomApi
import app.live.binders.UserItemAdapter
import app.bus.AutoRegister
import app.bus.EventBus as EventDispatcher
import live.room.model.IntObjectHolderA as BusEvent
import app.live.model.NotificationCmdMessage
import com.jalsazo.lib.images.InflaterHelper
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo
import liveroom.controller.BaseRoomController
import app.ui3.DispatchRunnable
import live.party.ParamTag
import org.greenrobot.eventbus.Subscribe as OnEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.jalsazo.lib.ralratia.ServiceLocator
import app.config13.Logger2
import app.config13.ToastUtil
import loghelp.LogJoiner
import loghelp.TextJoiner
import logparts.LogAppender
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import jalsazo.camvideo.live.live.data.LiveConsumeCoinsRankUserInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.RoomConsumeCoinsRankRowView
import jalsazo.camvideo.live.live.view.UserItemView
import app.live.model2.GiftSendEvent
import app.net9.ApiResult
import app.net9.ApiServiceFactory
import org.greenrobot.eventbus.ThreadMode
import app.live.floatanim.ConsumeCoinsRankModel
import rank.RankItemDecoration
import app.live3.RoomReporter
import app.files.SystemUtils
import app.player.util.CallSession
import app.settings.AppFlags
import text.StringDecoder
import textparts.TextSplicer
import app.analytics4.EventLogger as EventTracker
import usercard.UserCardHandler
import app.kv.ViewUtils

/**
 * Controller tied to a room view and a lifecycle owner; the owner's lifecycleScope runs both the
 * room info coroutine and the audience load, so both end with that owner's lifecycle.
 */
@AutoRegister
class RoomConsumeRankController(view: View, owner: LifecycleOwner) :
    BaseRoomController(view, owner) {
    /**
     * Last count written to countText; setMemberCount turns negatives into 1, so 0 comes only from
     * the initial value or an explicit reset, and startRankLoad posts its bus event only while
     * this is 0.
     */
    @JvmField var memberCount = 0
    /**
     * Filled by requestRoomInfo from the view model's room info; stays empty until a chat room id
     * is known.
     */
    var chatRoomId = ""
    /**
     * Created on first use and shared by every dialog's RecyclerView; each successful load
     * rewrites its isFirstOwner flag.
     */
    val itemDecoration by lazy {
        RankItemDecoration(rootView.context.getColor(R.color.cug))
    }
    /**
     * On success with non-null info, launches OnlineCountUpdater with the info and this
     * controller; null info, failures and exceptions change nothing.
     */
    val roomInfoCallback = object : RequestCallback<ChatRoomInfo> {
        override fun onSuccess(info: ChatRoomInfo?) {
            info?.let {
                owner.lifecycleScope.launch(
                    block = OnlineCountUpdater(
                        it,
                        this@RoomConsumeRankController,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        }

        override fun onFailed(code: Int) {
        }

        override fun onException(exception: Throwable?) {
        }

    }
    /**
     * Adapter for the dialog list, replaced on every tap; while null, startRankLoad returns at
     * once.
     */
    var showRankList: UserItemAdapter? = null
    lateinit var rankRowView: RoomConsumeCoinsRankRowView
    lateinit var rankArea: View
    /**
     * Most recently created dialog; the isShowing checks elsewhere decide whether to dismiss,
     * reload or defer a count update.
     */
    var viewerDialog: Dialog? = null
    lateinit var countText: TextView
    lateinit var dialogCountText: TextView
    var dialogTipText: TextView? = null
    /**
     * Held so that startRankLoad can cancel a still active earlier load before it launches a new
     * one.
     */
    var loadJob: Job? = null
    private var roomInfoFuture: InvocationFuture<ChatRoomInfo>? = null

    /**
     * Finds the views, installs the tap handler that builds and shows the dialog and the rank row
     * click handler, then starts the room info fetch.
     */
    override fun bindView(view: View) {
        rankArea = view.findViewById(R.id.hqn)
        countText = view.findViewById(R.id.ih2)
        app.ui4.ViewUtils.setVisible(rankArea)
        rankRowView = view.findViewById(R.id.ix8)
        countText.setOnClickListener {
            // Each tap inflates a fresh layout, adapter and dialog; clicks stay off until
            // re-enabled 600 ms later below.
            it.isClickable = false
            val rankLayout =
                InflaterHelper.inflateWithAssets(activity).inflate(R.layout.n7e, null)
            showRankList = UserItemAdapter(
                rankLayout.context,
                DialogOpener(rankLayout)
            )
            viewerDialog = Dialog(activity, R.style.sun)
            viewerDialog!!.setContentView(rankLayout)
            val constraintLayout = rankLayout.findViewById<ConstraintLayout>(R.id.k38)
            val recyclerView = rankLayout.findViewById<RecyclerView>(R.id.h8l)
            val iconIbtn = rankLayout.findViewById<View>(R.id.iul)
            dialogCountText = rankLayout.findViewById(R.id.ih2)
            dialogTipText = rankLayout.findViewById(R.id.ijc)
            dialogCountText.text = StringDecoder.decode("0")

            viewerDialog?.let {
                val window = it.window
                if (window != null) {
                    val context = window.context
                    // Slide distance is the screen height times a fixed factor, passed through
                    // dpToPx; the panel animates from this offset up to 0 on show.
                    val gi =
                        ViewUtils.dpToPx(CallSession.getScreenHeight(context) * 0.6858974f)
                    // Closing slides the panel back down over 150 ms and posts the dismiss 150 ms
                    // later so the animation finishes before the window goes.
                    iconIbtn.setOnClickListener { view ->
                        ObjectAnimator.ofFloat(constraintLayout, View.TRANSLATION_Y, gi).apply {
                            duration = 150
                            start()
                        }
                        view.postDelayed({ viewerDialog?.dismiss() }, 150)
                    }
                    window.setGravity(Gravity.BOTTOM)
                    window.setBackgroundDrawableResource(R.color.fpu)
                    val params = window.attributes
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    // The flag is assigned rather than combined, so it replaces the window's other
                    // flags; with it, touches outside the window go to the windows behind.
                    params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    viewerDialog?.window?.attributes = params
                    viewerDialog?.show()
                    ObjectAnimator.ofFloat(constraintLayout, View.TRANSLATION_Y, gi, 0F)
                        .apply { duration = 150;start() }
                }
            }
            if (isAnchorRoom) {
                StringDecoder.decode("owsh").let {
                    (RoomReporter.anchorUid ?: StringDecoder.decode("")).let { anchorUid->
                    val logger = EventLogger(StringDecoder.decode("ve_user_audience_listli"))
                    EventTracker.putParams("ent_actionev",logger,it, "chor_uidan",anchorUid)
                        EventTracker.putParams("omTypero",logger,roomParams?.getRoomType().toString(), "de_typemo",viewModel.getRoomMode().toString())
                        logger.send()
                    }
                }
            } else {
                StringDecoder.decode("owsh").let {
                    (RoomReporter.anchorUid ?: StringDecoder.decode("")).let { anchorUid->
                    val logger = EventLogger(StringDecoder.decode("ve_user_audience_listli"))
                    EventTracker.putParams("ent_actionev",logger,it, "chor_uidan",anchorUid)
                        EventTracker.putParams("omTypero",logger,roomParams?.getRoomType().toString(), "de_typemo",viewModel.getRoomMode().toString())
                        logger.send()
                    }
                }
            }
            // Decoration and adapter are attached before the load starts, so its result lands in
            // this dialog's list.
            recyclerView.addItemDecoration(itemDecoration)
            recyclerView.adapter = showRankList
            startRankLoad(showRankList)
            // 防点击过快
            it.postDelayed({ it.isClickable = true }, 600)
        }

        // Opens the user card for the tapped entry, then logs the click with a target built from a
        // decoded prefix and the 1-based position, so position 0 gives a suffix of 1.
        rankRowView.setOnItemClickListener { position, item ->
            ServiceLocator.get(UserCardHandler::class.java).showUserInfoCard(
                activity,
                item.level, false, false
            )
            StringDecoder.decode("ickcl").let {
                (StringDecoder.decode("pto") + (position + 1)).let { clickTarget->
                val logger = EventLogger(StringDecoder.decode("om_online_user_top3ro"))
                EventTracker.putParams("ent_actionev",logger,it, "ick_targetcl",clickTarget)
                    logger.send()
                }
            }

        }
        // Does nothing if room info is not yet available; event 4187 calls it again later.
        requestRoomInfo()
    }

    override fun onRelease() {
        // Clearing the callback on the pending fetch keeps roomInfoCallback from running after
        // release. No fetch is kept if no room id was ever requested.
        roomInfoFuture?.setCallback(null)
    }

    /**
     * Only anchor rooms react: any open dialog is closed and the rank row is redrawn from
     * info.consumeRankUsers; the log shows null when that list is null.
     */
    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        val builder = StringBuilder()
        TextSplicer.splice(
            "RoomInfoChanged newRefreshData size=on", 36, 38,
            "RoomInfoChanged newRefreshData size=on".substring(0, 36), builder
        )
        Logger2.logInfo(
            "dq" + "-RoomViewerController",
            builder.append(info.consumeRankUsers?.size).toString()
        )

        if (isAnchorRoom) {
            if (viewerDialog != null && viewerDialog!!.isShowing) viewerDialog?.dismiss()
            updateRankList(info.consumeRankUsers)
        }
    }

    /**
     * Loads the audience list for RoomReporter.liveId (empty if unset) and fills the given
     * adapter; a null adapter means no dialog exists yet, so nothing is loaded.
     */
    fun startRankLoad(ci: UserItemAdapter?) {
        if (ci == null) {
            return
        }
        loadJob?.let {
            if (it.isActive) it.cancel()
        }
        loadJob = owner.lifecycleScope.launch {
            val result = ApiServiceFactory.create2(
                LiveRoomApi::class.java,
                true,
                true,
            ).getRoomAudienceList(
                RoomReporter.liveId ?: ""
            )
            // On failure a toast is shown and the error logged; the list, dialogCountText and
            // memberCount keep their old values.
            when (result) {
                is ApiResult.Failure -> {
                    ToastUtil.showShortRes(R.string.rsf)
                    val builder = StringBuilder()
                    TextSplicer.splice(
                        "tViewer error=ge", 14, 16,
                        "tViewer error=ge".substring(0, 14), builder
                    )
                    Logger2.logError("xh" + "s-log", builder.append(result.exception).toString())
                }

                is ApiResult.Success -> {
                    val data = result.data
                    val list = data.getList() ?: emptyList()
                    val size = list.size
                    val builder = StringBuilder()
                    TextJoiner.join("apter notifyDataSetChanged size=ad", builder, size, "ist= l")
                    Logger2.logError(
                        StringDecoder.decode("omViewerControllerRo"),
                        builder.append(ci.items.size).toString()
                    )
                    // True only when the first entry has a role that maps to Owner; an empty list
                    // or a null role gives false.
                    itemDecoration.isFirstOwner =
                        list.firstOrNull()?.let { first -> first.getRole()?.let { role -> UserItemView.Role.fromValue(role) == UserItemView.Role.Owner } }
                            ?: false
                    val items = ci.items
                    // The adapter's own list is emptied and refilled in place, then
                    // notifyDataSetChanged redraws it; an empty result leaves it empty.
                    if (items.size > 0) items.clear()
                    if (!list.isEmpty()) {
                        items.addAll(list)
                    }
                    ci.notifyDataSetChanged()
                    val count = size.toString()
                    dialogCountText.text = count

                    // For example, memberCount 0 and 5 rows posts event 77_829 once and then shows
                    // 5; memberCount 3 and 5 rows only shows 5; equal sizes skip both.
                    if (size != memberCount) {
                        if (memberCount == 0) {
                            EventDispatcher.post(BusEvent(77_829, null))
                        }
                        setMemberCount(size)
                    }
                    // The tip is visible only when the update time text is non-empty, and takes
                    // that text or a decoded fallback.
                    dialogTipText?.let {
                        ViewUtils.setVisibleOrGone(
                            it,
                            !data.getShowUpdateAt().isNullOrEmpty()
                        )
                    }
                    dialogTipText?.text = data.getShowUpdateAt() ?: StringDecoder.decode("")
                }
            }
        }
    }

    /**
     * Rank users are observed in every room except a multi-mic room owned by the current user;
     * each update closes the dialog and redraws the rank row.
     */
    override fun observeRoomInfo() {
        super.observeRoomInfo()
        if (!(isMultiMic && viewModel.isOwner())) {
            viewModel.rankUsers.observeAll(owner) { coinsRankInfos: List<LiveConsumeCoinsRankUserInfo>? ->
                if (viewerDialog != null && viewerDialog!!.isShowing) viewerDialog?.dismiss()
                Logger2.logDebug(
                    "dq" + "-RoomViewerController",
                    "co${"nsumeCoinsRankUserInfo newRefreshData size="}${coinsRankInfos?.size}"
                )
                updateRankList(coinsRankInfos)
            }
        }
        // For example, count 10 in a room that is not type two shows 9; when roomParams is null
        // the comparison is false, so 10 is shown unchanged.
        viewModel.rankUpdater.observeNonNull(owner) { count: Int ->
            LogJoiner.joinAndLog("nu", "mberRoom=", StringBuilder(), count, "dq" + "-RoomViewerController")
            var value = count
            if (roomParams?.isRoomTypeTwo() == false) {
                value--
            }
            if (viewerDialog != null && viewerDialog!!.isShowing) {
                // Defer the count update while the viewer dialog is open
                handler.postDelayed(DispatchRunnable(this, 8), 3000L)
            } else {
                setMemberCount(value)
            }
        }
    }

    /**
     * 4121 resets the count to 0; 4168 reloads the list only while the dialog is showing, reusing
     * the current adapter.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.type) {
            4121 -> {
                setMemberCount(0)
            }

            4168 -> {
                if (viewerDialog != null && viewerDialog!!.isShowing) startRankLoad(showRankList)
            }
        }
    }

    /**
     * 4111 closes an open dialog; 4187 repeats the room info fetch.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: ParamTag) {
        when (event.type) {
            4111 -> {
                if (viewerDialog != null && viewerDialog!!.isShowing) viewerDialog?.dismiss()
            }
            4187 -> {
                requestRoomInfo()
            }
        }
    }

    /**
     * A negative count is logged and replaced by 1, so -2 shows as 1, while 0 shows as 0.
     */
    fun setMemberCount(count: Int) {
        memberCount = count
        if (count < 0) {
            val builder = StringBuilder()
            TextSplicer.splice("unt=co", 4, 6, "unt=co".substring(0, 4), builder)
            LogAppender.appendAndLog(builder, count, "dq" + "-RoomViewerController")
            memberCount = 1
        }
        val builder = StringBuilder()
        TextSplicer.splice("hatRoomCount=mC", 13, 15, "hatRoomCount=mC".substring(0, 13), builder)
        LogAppender.appendAndLog(builder, memberCount, "dq" + "-RoomViewerController")
        countText.text = memberCount.toString()
    }

    /**
     * A null or empty list puts a leading drawable on countText and a non-empty one clears it;
     * entries without a uid are dropped and a null list gives an empty row.
     */
    fun updateRankList(list: List<LiveConsumeCoinsRankUserInfo>?) {
        val drawable = if (list.isNullOrEmpty()) {
            SystemUtils.loadDrawable(
                context,
                R.mipmap.m5w
            )
        } else {
            null
        }

        countText.setCompoundDrawablesRelativeWithIntrinsicBounds(
            drawable,
            null,
            null,
            null
        )

        val userModels = list?.mapNotNull { userInfo ->
            userInfo.uid?.let { uid ->
                ConsumeCoinsRankModel(
                    userInfo.utype == "t_anchor" || userInfo.utype == "c_anchor" || userInfo.utype == "l_anchor",
                    userInfo.displayLevel,
                    AppFlags.getLevelThreshold(),
                    uid,
                    userInfo.avatarUrl,
                    userInfo.avatarFrame?.rscUrl,
                    userInfo.avatarFrame?.rscType
                )
            }
        }
        rankRowView.setData(userModels ?: emptyList())
    }

    fun requestRoomInfo() {
        // Nothing is fetched until the room info and its chat room id are known; the id is kept
        // and the pending fetch is kept for onRelease.
        viewModel.roomInfo.value?.let { info ->
            info.chatRoomIdValue?.let { it ->
                chatRoomId = it
                // If the service lookup returns null, no future is kept and no callback is set.
                roomInfoFuture = NimHelper.getService(ChatRoomService::class.java)?.fetchRoomInfo(it)
                roomInfoFuture?.setCallback(roomInfoCallback)
            }
        }
    }

    /**
     * For code 8216, only a GiftSendEvent payload sent from the user card closes the dialog; any
     * other payload type returns early.
     */
    @OnEvent(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(message: NotificationCmdMessage) {
        when (message.code) {
            8216 -> {
                val giftInfo = message.payload as? GiftSendEvent ?: return
                if (giftInfo.from == SendGiftFromType.UserCard.type) {
                    if (viewerDialog != null && viewerDialog!!.isShowing) viewerDialog?.dismiss()
                }
            }
        }
    }
}
