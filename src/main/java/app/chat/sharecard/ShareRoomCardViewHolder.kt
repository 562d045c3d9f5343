/*
 * Binds a chat message that carries a game-room share card to its bubble views and lets the
 * recipient join the room from it. inflateContentView looks up the views and sets up rounded
 * clipping, and bindContentView fills them from the attachment data. The join click sends the user
 * to a room by a route that depends on the chat screen type, then logs an analytics event. When
 * the data has both gradient colour pairs and a logo, the bubble and button are painted with
 * gradients built here; otherwise static resources are used.
 */
package app.chat.sharecard

import android.app.Activity
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Outline
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView

import com.netease.nim.base.common.recyclerview.adapter.BaseMultiItemFetchLoadAdapter
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum

import app.config13.ClickUtils
import app.config13.ToastUtil
import app.chat.attach.GameRoomAttachment
import app.kv.ViewUtils
import app.image3.ImageLoader
import app.ui4.ViewUtils as ViewSizeUtils
import app.ui4.ViewUtils.setSize
import app.user3.UserManager
import app.live.model2.RoomEventInfo
import app.live.model2.RoomInfo2
import app.liveroom.audit.LiveRoomHost
import app.net.ConnectivityHolder
import app.player.util.VideoUtils
import app.bus.EventBus
import util.pair.IntObjectPair
import com.jalsazo.lib.ralratia.ServiceLocator
import strings.StringDecoder
import app.analytics4.EventLogger as EventParams
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.constants.ChatScreenType

/**
 * Every view field is nullable and filled only by inflateContentView, so each use in
 * bindContentView is guarded and skips a view the layout lacks.
 */
class ShareRoomCardViewHolder(adapter: BaseMultiItemFetchLoadAdapter<*, *>) :
    MsgViewHolderBase(adapter) {
    var bubble: View? = null
    var roomCover: ImageView? = null
    var badgeView: View? = null
    var statusView: View? = null
    var titleText: TextView? = null
    var subtitleText: TextView? = null
    var avatarImage: ImageView? = null
    var superWinIcon: ImageView? = null
    var joinButton: TextView? = null
    var cardContainer: ViewGroup? = null


    override fun bindContentView() {
        // If the attachment is of another type or has no data, the method returns before touching
        // any view.
        val attachment = message?.attachment as? GameRoomAttachment ?: return
        val data = attachment.data ?: return

        // Only incoming cards show the join button; the sender's own copy hides it.
        joinButton?.let { button ->
            ViewUtils.setVisibleOrGone(button, message.direct == MsgDirectionEnum.In)
        }

        // The click handler captures this bind's data, so a click always acts on the card last
        // bound to this holder.
        joinButton?.let { button ->
            ClickUtils.setThrottledClickListener(button) {
                // If the clicked view's context is not an Activity, the click does nothing and no
                // event is logged.
                val activity = (it as View).context as? Activity ?: return@setThrottledClickListener Unit
                val targetUserId = data.ownerUid
                // A card with no owner uid neither navigates nor logs.
                if (targetUserId != null) {
                    val chatScreenType = msgAdapter.chatScreenType
                    val liveId = data.liveId
                    // Screen types other than the two checked here skip navigation but still reach
                    // the event logging below.
                    if (chatScreenType is ChatScreenType.Default) {
                        // If the owner is the current user, their own room is opened instead of
                        // joining someone else's.
                        if (UserManager.isMySelf(targetUserId)) {
                            ServiceLocator.get(LiveRoomHost::class.java).openLiveRoom(
                                activity,
                                "sh" + "are_rooms",
                                UserManager.getUserInfo2()?.isUser == true
                            )
                        } else {
                            // Mask 416 leaves the poster id, game and audit state at their
                            // defaults; the live id goes in the poster-url slot.
                            LiveRoomHost.LiveRoomHostDefaults.startLiveDefault(
                                ServiceLocator.get(LiveRoomHost::class.java),
                                activity,
                                null,
                                "sh" + "are_rooms",
                                data.roomType,
                                listOf(targetUserId),
                                0,
                                liveId,
                                null,
                                null,
                                416
                            )
                        }
                    } else if (chatScreenType is ChatScreenType.LiveDialog) {
                        // Joining from the live dialog only proceeds while the room push state is below 2.
                        // Otherwise a toast is shown instead.
                        if (ConnectivityHolder.state < 2) {
                            val info = RoomInfo2(targetUserId, liveId)
                            // The login event is posted first, and the bus message follows on the
                            // same tap.
                            VideoUtils.postLoginEvent(
                                activity,
                                RoomEventInfo("sh" + "are_rooms", info),
                                false
                            )
                            EventBus.post(IntObjectPair(4117, null))
                        } else {
                            ToastUtil.showShortRes(R.string.sf4)
                        }
                    }

                    // Logging runs after every navigation branch, including the one that only
                    // shows a toast. Null fields are replaced with decoder output, so no parameter
                    // is passed as null.
                    val decodedFirst = StringDecoder.decode("ickcl")
                    val decodedSecond = StringDecoder.decode("in_nowjo")
                    val roomTypeText = data.roomType.toString()
                    val roomGameIdText = data.roomGameId ?: StringDecoder.decode("")
                    val ownerUidText = data.ownerUid ?: StringDecoder.decode("")
                    val liveIdText = liveId ?: StringDecoder.decode("")
                    val event = EventParams(StringDecoder.decode("commended_imre"))
                    EventParams.put("pety", event, decodedFirst, "ent_actionev", decodedSecond)
                    EventParams.put("om_typero", event, roomTypeText, "om_game_idro", roomGameIdText)
                    EventParams.put("chor_uidan", event, ownerUidText, "ve_idli", liveIdText)
                    event.sendDefault()
                }
            }
        }

        // The cover is loaded with 8f corners to match the 8dp card outline.
        roomCover?.let { imageView ->
            ImageLoader.load(
                ctx = context,
                view = imageView,
                url = data.coverUrl,
                corner = 8f,
            )
        }

        titleText?.text = data.title
        subtitleText?.text = data.ownerNickName
        // Room types 0 and 1 show the status view and type 2 shows the badge; any other type shows
        // neither.
        val showWatchingIcon = data.roomType == 0 || data.roomType == 1
        statusView?.let { ViewUtils.setVisibleOrGone(it, showWatchingIcon) }
        badgeView?.let { ViewUtils.setVisibleOrGone(it, data.roomType == 2) }

        val isSuperWin = data.scene == "super_win"
        // Worked example at density 2.0: an incoming super_win card gives 278 + 28 = 306 px, and
        // an outgoing ordinary card gives 174 px.
        val superWinExtra = if (isSuperWin) 14.dp.toInt() else 0
        val bubbleHeight =
            (if (message.direct == MsgDirectionEnum.In) 139 else 87).dp.toInt() + superWinExtra

        // The container gets the same height as the bubble, so the clipped outline and the
        // background line up.
        cardContainer?.let {
            ViewSizeUtils.setHeight(bubbleHeight, it)
        }

        superWinIcon?.let {
            ViewUtils.setGoneIfHidden(it, isSuperWin)
        }

        val bgStart = data.bgColorStart
        val bgEnd = data.bgColorEnd
        val btnStart = data.btnBgColorStart
        val btnEnd = data.btnBgColorEnd
        val gameLogoUrl = data.gameLogoUrl

        // Any missing colour or logo falls back to the static bubble and button backgrounds
        if (bgStart.isNullOrEmpty() || bgEnd.isNullOrEmpty() ||
            btnStart.isNullOrEmpty() || btnEnd.isNullOrEmpty() ||
            gameLogoUrl.isNullOrEmpty()
        ) {
            // The height is set here as well, because the return below skips the gradient branch
            // that would otherwise set it.
            bubble?.let { ViewSizeUtils.setHeight(bubbleHeight, it) }
            bubble?.setBackgroundResource(if (message.direct == MsgDirectionEnum.In) jalsazo.camvideo.live.R.mipmap.lmd else jalsazo.camvideo.live.R.mipmap.lma)
            avatarImage?.let { ViewUtils.setVisibleOrGone(it, false) }
            joinButton?.setBackgroundResource(jalsazo.camvideo.live.R.drawable.gm7)
            return
        }

        // The eight radii are x/y pairs for four corners, all 8dp. The vertical gradient reaches
        // the end colour at 60% of bubbleHeight and clamps it below that point; at 306 px this is
        // about 184 px.
        bubble?.let { bubbleView ->
            val radii = RoundRectShape(
                FloatArray(8) { 8.dp },
                null,
                null
            )
            val maskDrawable = ShapeDrawable(radii).apply {
                paint.shader = LinearGradient(
                    0f, 0f, 0f, bubbleHeight.toFloat(),
                    intArrayOf(bgStart.toColor(), bgEnd.toColor()),
                    floatArrayOf(0f, 0.6f),
                    Shader.TileMode.CLAMP
                )
            }
            bubbleView.background = maskDrawable
            ViewSizeUtils.setHeight(bubbleHeight, bubbleView)
        }

        // The logo is shown at 74dp square on incoming cards and 52dp square on outgoing ones.
        avatarImage?.let { imageView ->
            ViewUtils.setVisibleOrGone(imageView, true)
            if (message.direct == MsgDirectionEnum.In) {
                imageView.setSize(74.dp.toInt(), 74.dp.toInt())
            } else {
                imageView.setSize(52.dp.toInt(), 52.dp.toInt())
            }
            ImageLoader.load(
                ctx = context,
                view = imageView,
                url = gameLogoUrl,
            )
        }

        // The gradient orientation follows the layout direction, so the start colour always sits
        // at the reading start of the button. All corners get a 26dp radius.
        joinButton?.let { button ->
            button.background = GradientDrawable(
                if (button.layoutDirection == View.LAYOUT_DIRECTION_LTR)
                    GradientDrawable.Orientation.LEFT_RIGHT
                else
                    GradientDrawable.Orientation.RIGHT_LEFT,
                intArrayOf(
                    btnStart.toColor(),
                    btnEnd.toColor()
                )
            ).apply {
                shape = GradientDrawable.RECTANGLE
                val radii = 26.dp
                cornerRadii = floatArrayOf(radii, radii, radii, radii, radii, radii, radii, radii)
            }
        }
    }

    /**
     * Layout whose ids inflateContentView looks up.
     */
    override fun getContentResId(): Int {
        return jalsazo.camvideo.live.R.layout.l__
    }

    /**
     * Must run before bindContentView, because binding reads only the fields set here.
     */
    override fun inflateContentView() {
        joinButton = findViewById<TextView>(R.id.k5c)
        bubble = findViewById<View>(R.id.irq)
        roomCover = findViewById<ImageView>(R.id.h2g)
        badgeView = findViewById<View>(R.id.hb5)
        statusView = findViewById<View>(R.id.hau)
        titleText = findViewById<TextView>(R.id.ibq)
        subtitleText = findViewById<TextView>(R.id.ibr)
        avatarImage = findViewById<ImageView>(R.id.k0s)
        superWinIcon = findViewById<ImageView>(R.id.hyo)
        cardContainer = findViewById<ViewGroup>(R.id.heu)
        // Clipping to the outline rounds the container's children as well as its background.
        cardContainer?.let { container ->
            container.clipToOutline = true
            container.outlineProvider = object : ViewOutlineProvider() {
                override fun getOutline(view: View?, outline: Outline?) {
                    if (view == null || outline == null) return
                    // The outline is rebuilt from the view's current width and height, so it
                    // follows the height set during bind.
                    outline.setRoundRect(0, 0, view.width, view.height, 8.dp)
                }
            }
        }
    }

    // Pixels for the given dp, or 0 while there is no context
    val Int.dp: Float
        get() {
            // Density times the value: 8.dp at density 3.0 is 24f.
            return context?.let { it.resources.displayMetrics.density * this } ?: 0f
        }

    // Unparsable colours become -1 (white)
    fun String.toColor(): Int {
        // parseColor throws on bad input and runCatching turns that into white. For example,
        // "#FF0000" parses to red, while "abc" yields white.
        return runCatching {
            Color.parseColor(this)
        }.getOrElse { Color.WHITE }
    }
}
