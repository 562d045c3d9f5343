/*
 * Drives the anchor banner in a live room: it binds the banner views, fills the nickname and
 * avatar, toggles the follow button, and picks between a level icon and a label icon with an SVGA
 * background. It also shows or hides the ticket tag. Data arrives from roomParams.anchorInfo
 * through refreshRoomInfo, from LiveRoomInfo through onRoomInfoUpdated, and from EventBus
 * subscribers for follow changes, level changes and ParamTag positions. The shared showFollow flag
 * is written by bindView, refreshRoomInfo and the follow-update subscriber. Each of these passes
 * it to updateBanner, which sets the button and the banner width. Because the views are lateinit,
 * every view-touching method must run after bindView.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import ui.action.AnimatorUtil
import app.draw.AppUtils
import app.bus.AutoRegister
import app.bus.EventBus as RoomEventBus
import codec.StringCodec
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import app.kv.DeviceUtils
import app.kv.dpToPxInt
import app.kv.setVisibleOrGone
import app.event4.ChorLevelUpdateEvent
import app.event4.FollowGiftEvent
import app.event4.LiveFollowUpdateEvent
import app.image3.ImageLoader
import app.image3.ValueHolder
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import jalsazo.camvideo.live.live.data.RoomAnchorInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import live.party.ParamTag
import app.dialog6.RoomTabsDialog
import app.analytics4.EventLogger
import app.config13.LevelConfigHelper
import app.config13.Logger2
import app.config13.setThrottledClickListener
import ext.gone
import app.ui4.ViewUtils.setWidth

@AutoRegister
class AnchorInfoController(
    view: View, lifecycleOwner: LifecycleOwner, isHost: Boolean
) : BaseRoomController(view, lifecycleOwner, isHost) {

    lateinit var titleText: TextView
    lateinit var followIcon: ImageView
    lateinit var avatarView: AvatarImageView
    lateinit var bannerLayout: ConstraintLayout
    /**
     * Nullable, so every use goes through a safe call or let.
     */
    var ticketTag: ImageView? = null
    lateinit var labelIcon: ImageView
    lateinit var rankIcon: ImageView
    var svgaView: SVGAImageView? = null
    /**
     * Snapshot of roomParams.anchorInfo, taken in refreshRoomInfo; the follow click reads its uid
     * for the tracked event.
     */
    @JvmField
    var roomAnchorInfo: RoomAnchorInfo? = null

    var anchorLabelView: android.view.View? = null

    override fun onInitView() {
        refreshRoomInfo()
    }

    override fun bindView(inflate: View) {
        titleText = inflate.findViewById(R.id.i3c)
        followIcon = inflate.findViewById(R.id.kx7)
        avatarView = inflate.findViewById(R.id.kx9)
        bannerLayout = inflate.findViewById(R.id.htl)

        ticketTag = inflate.findViewById(R.id.h63)
        labelIcon = inflate.findViewById(R.id.kyw)

        rankIcon = inflate.findViewById(R.id.h52)
        svgaView = inflate.findViewById(R.id.jzu)

        anchorLabelView = inflate.findViewById(R.id.hby)

        AnimatorUtil.show(rankIcon)

        AnimatorUtil.show(bannerLayout)

        // 观众才显示关注按钮
        showFollow = !isHost

        Logger2.logDebug(
            "-AnchorInfoControllerdq".substring(21, 23) + "-AnchorInfoControllerdq".substring(0, 21),
            "ShowFollow1=is".substring(12, 14) + "ShowFollow1=is".substring(0, 12) + showFollow
        )

        //重置
        resetAvatar()

        //关注主播
        followIcon.setThrottledClickListener {
            // The source tag is chosen by isGameRoom2; the follow call is skipped when the owner
            // id is null or empty, but the event below is tracked either way.
            followAnchor(
                viewModel.ownerId.value,
                if (isGameRoom2) "li" + "ve_banner_follow" else "ga" + "me_room_banner_follow"
            )
            // 埋点上报
            val eventLogger = EventLogger(StringCodec.decode("ve_likeli"))
            // All fields are put before track is called, so the event carries the uid, room type
            // and mode read at click time.
            eventLogger.put(StringCodec.decode("ent_actionev"), StringCodec.decode("ickcl"))
            eventLogger.put(StringCodec.decode("chor_uidan"), roomAnchorInfo?.uid ?: StringCodec.decode(""))
            eventLogger.put(StringCodec.decode("omfr"), StringCodec.decode("0"))
            eventLogger.put(StringCodec.decode("omTypero"), roomParams?.roomType.toString())
            eventLogger.put(StringCodec.decode("de_typemo"), viewModel.getRoomMode().toString())
            eventLogger.track()
        }

        //主播信息面板
        bannerLayout.setThrottledClickListener {
            // Only viewers post ParamTag position 4110 with the owner id; for the host a banner
            // tap does nothing.
            if (!isHost) {
                RoomEventBus.post(
                    ParamTag(4110, viewModel.ownerId.value)
                )
            }
        }

        //rank榜
        rankIcon.setThrottledClickListener {
            showRankDialog()
        }
    }

    fun showRankDialog() {
        // Bails out on a finishing activity so no dialog is shown on it.
        if (DeviceUtils.isActivityFinishing(activity)) {
            return
        }
        val liveId = viewModel.roomInfo.value?.liveId
        // Without a liveId from roomInfo no dialog opens and dialogRef keeps its old value.
        if (liveId != null) {
            val supportFragmentManager = activity.supportFragmentManager
            // Branches are checked in order, so a user for whom both isOwner and isManager are
            // true gets the owner source.
            val openSource = when {
                viewModel.isOwner() -> "nerow".substring(3, 5) + "nerow".substring(0, 3)
                viewModel.isManager() -> "nagerma".substring(5, 7) + "nagerma".substring(0, 5)
                else -> "dienceau".substring(6, 8) + "dienceau".substring(0, 6)
            }
            // Falls back to -1 when roomInfo has no value yet.
            val roomType = viewModel.roomInfo.value?.roomType ?: -1
            val dialog = RoomTabsDialog.Launcher.show(
                supportFragmentManager, liveId, openSource, roomType, viewModel.getRoomMode()
            )
            // Held weakly so this field does not keep the dialog alive; position 4109 in
            // onRoomEvent uses it to dismiss the dialog.
            dialogRef = WeakReference(dialog)
        }
    }

    override fun onRelease() {
        // 无特殊回收逻辑
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        Logger2.logDebug(
            StringCodec.decode("-AnchorInfoControllerdq"),
            StringCodec.decode("RoomInfoChanged roomInfo=on") + roomInfo
        )
        // 主播信息有更新 刷新信息
        refreshRoomInfo()
        //加载等级标签
        val showLabelIcon =
            roomInfo.isRoomTypeZero && !roomInfo.anchorInfo?.anchorLabelIcon.isNullOrBlank()
        // The label icon path needs both isRoomTypeZero and a non-blank anchorLabelIcon. Otherwise
        // the level icon is used, with level 0 when roomParams or its anchorInfo is null, and
        // levelLive true only when isAnchorLive is exactly true.
        if (!showLabelIcon) {
            AnimatorUtil.show(anchorLabelView)
            svgaView?.gone()
            val anchorLevel =
                roomParams?.anchorInfo?.level ?: 0
            val levelLive =
                (roomParams?.anchorInfo?.isAnchorLive == true)
            LevelConfigHelper.loadLevelIcon(anchorLevel, labelIcon, levelLive)
        } else {
            // anchorLabelIcon is non-blank on this branch because of the showLabelIcon check
            // above.
            ImageLoader.loadWithDefaultPlaceholder(
                labelIcon.context,
                labelIcon,
                roomInfo.anchorInfo?.anchorLabelIcon ?: ""
            )
            anchorLabelView?.gone()
            AnimatorUtil.show(svgaView)
        }
        // 入口券标签
        val showTicketTag = if (roomInfo.ticketInfo != null) {
            // The tag shows for any ticket unless the viewer is the owner and the ticket is auto;
            // with no ticketInfo it is false.
            !(viewModel.isOwner() && roomInfo.ticketInfo?.isAuto() == true)
        } else {
            false
        }
        val sameLiveId = viewModel.ticket?.liveId == roomInfo.liveId
        // The tag is hidden only when both flags are false. For example, showTicketTag false but a
        // stored ticket with the same liveId still shows it. A null viewModel.ticket gives a null
        // liveId, which matches a null roomInfo.liveId.
        if (!showTicketTag && !sameLiveId) {
            ticketTag?.gone()
        } else {
            //显示券标签
            AnimatorUtil.show(ticketTag)
        }
        Logger2.logInfo(
            StringCodec.decode("-AnchorInfoControllerdq"),
            StringCodec.decode("Auto:is") + showTicketTag + StringCodec.decode("ommonLiveId:,c") + sameLiveId
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAnchorLevelUpdate(event: ChorLevelUpdateEvent) {
        // Level events are ignored while the room's anchor is a live-show anchor.
        if (viewModel.roomInfo.value?.anchorInfo?.isLiveShowAnchor() == true) {
            return
        }
        LevelConfigHelper.loadLevelIcon(
            event.level, labelIcon, AppUtils.isAllowedInterviewee()
        )
    }

    // 关注主播
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowGiftEvent(event: FollowGiftEvent) {
        followAnchor(viewModel.ownerId.value, event.from)
    }

    fun followAnchor(anchorUid: String?, from: String) {
        if (!anchorUid.isNullOrEmpty()) {
            // Launched in viewModelScope, so the follow work is tied to the ViewModel's lifetime
            // rather than this controller's release.
            viewModel.viewModelScope.launch(block = FollowAnchorAction(anchorUid, this, from, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    @JvmField
    var showFollow = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: ParamTag) {
        // Positions other than those listed fall through with no effect.
        when (event.position) {
            4109 -> {
                dialogRef?.get()?.let {
                    // Only a dialog that is still showing is dismissed; dismissNow runs the
                    // dismissal synchronously.
                    if (it.dialog?.isShowing == true) {
                        it.dismissNow()
                    }
                }
            }

            4121 -> {
                resetAvatar()
            }

            4163 -> {
                val entryInfoMessage = event.payload as? String
            }

            4172 -> {
                showRankDialog()
            }

            // The log line records whether ticketTag was null, which is the case where the show
            // call is skipped.
            4194 -> {
                ticketTag?.let { AnimatorUtil.show(it) }
                Logger2.logInfo(
                    "-AnchorInfoControllerdq".substring(21, 23) + "-AnchorInfoControllerdq".substring(0, 21),
                    "ow ticket tag sh".substring(14, 16) + "ow ticket tag sh".substring(0, 14) + (ticketTag == null)
                )
            }
        }
    }

    /**
     * Clears the nickname and avatar, then re-applies the banner with the current showFollow.
     */
    fun resetAvatar() {
        titleText.text = ""
        resetAvatar(avatarView)
        updateBanner(showFollow)
    }

    private fun resetAvatar(avatarView: AvatarImageView) {
        // Restores the default frame, hides the avatar image and stops any running avatar effect.
        avatarView.binding.frame.setImageResource(R.mipmap.lip)

        avatarView.binding.avatar.gone()

        avatarView.binding.effectView.gone()
        avatarView.binding.effectView.stopPlayback()
    }

    fun refreshRoomInfo() {
        roomAnchorInfo = roomParams?.anchorInfo
        roomAnchorInfo?.let {
            // A viewer who already follows the anchor gets no follow button, and neither does the
            // host.
            showFollow = !isHost && !it.isFollow
            updateBanner(showFollow)

            titleText.text = it.nickname ?: "ni" + "ck"
            val avatarUrl = it.avatarUrl
            val avatarWitFrame = it.avatarFrame

            AnimatorUtil.show(avatarView)
            AvatarImageView.setAvatarWithOptions(
                avatarView, avatarUrl, avatarWitFrame?.rscUrl, avatarWitFrame?.rscType,
                placeholder = ValueHolder(R.mipmap.lip)
            )

            Logger2.logDebug(
                StringCodec.decode("-AnchorInfoControllerdq"),
                StringCodec.decode("-live isShowFollow=dq") + showFollow + StringCodec.decode("wnerRole= o") + it.ownerRole
            )
        }
    }

    // 关注按钮
    // 背景
    fun updateBanner(showFollow: Boolean) {

        // The icon is visible only when showFollow holds and isAllowedInterviewee is false, yet
        // the width still follows showFollow alone.
        followIcon.setVisibleOrGone(showFollow && !AppUtils.isAllowedInterviewee())
        if (showFollow) {
            // For example, a viewer who does not follow gets a 160 dp banner; anyone else gets 120
            // dp.
            setWidth(dpToPxInt(160), bannerLayout)
        } else {
            setWidth(dpToPxInt(120), bannerLayout)
        }
        // Same label condition as onRoomInfoUpdated, but read from viewModel.roomInfo; a missing
        // value counts as false.
        val showLabelIcon = viewModel.roomInfo.value?.isRoomTypeZero == true &&
                !viewModel.roomInfo.value?.anchorInfo?.anchorLabelIcon.isNullOrBlank()

        if (showLabelIcon) {
            // The parser is created once on first need and reused for later decodes.
            if (svgaPlayer == null) {
                svgaPlayer = SVGAParser(context)
            }
            // The asset is picked by showFollow so the animated background matches the 160 or 120
            // dp width.
            val name = if (showFollow) "an" + "im/anim_live_room_info_bg.svga"
            else "an" + "im/anim_live_room_info_bg_small.svga"
            // Decoding is skipped when the SVGA view was not found in the layout.
            svgaView?.let {
                svgaPlayer?.decodeFromAssets(name, SvgaCallback(it))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: LiveFollowUpdateEvent) {
        // Recomputes the follow flag from the event; the host stays false whatever the event says.
        showFollow = !event.isFollow && !isHost
        updateBanner(showFollow)
    }

    var dialogRef: WeakReference<RoomTabsDialog>? = null
    var svgaPlayer: SVGAParser? = null
}
