/*
 * Renders one mic seat of a multi-user video room and keeps it in step with seat data, volume
 * reports and video state. bindMicUser is the entry point: it stores the seat in currentInfo, then
 * updates the title, role badge or seat number, income, avatar, video area, mute icon and level,
 * in that order. updateVolume and setIncome can also be called on their own, and both read
 * currentInfo, so a seat must be bound first. Small value classes cache the last applied level,
 * tag and avatar, so repeated binds with unchanged data skip redraws and image reloads. Video is
 * attached and detached by posting a bus event that carries a VideoCanvasConfig. Avatar loads
 * finish asynchronously and check the view tag R.id.he4, so a result for an older URL is dropped.
 */
package jalsazo.camvideo.live.widget

import android.animation.Animator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.bus.EventBus as EventDispatcher
import com.airbnb.lottie.LottieAnimationView
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import app.ui.binding2.AbstractLuckyEffectBinding as LieBinding
import decoder.StringDecoder
import live.room.model.IntObjectHolderDefault as BusEvent
import app.image3.ImageLoader
import app.image3.ValueHolder
import io.agora.rtc2.IRtcEngineEventHandler
import app.live.model2.CurrencyType
import app.live.model2.IncomeInfo2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.bag.BagResItem
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import app.live3.RoomReporter
import app.rtc.VideoCanvasConfig
import app.settings.AppFlags
import app.user3.UserManager
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import app.ui4.ViewUtils

class RoomVideoPartyMicRegionView(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int,
) : ConstraintLayoutWrapper(context, attrs, defStyleAttr) {
    /**
     * Inflated straight into this layout, so the layout owns every child view used below.
     */
    val binding = LieBinding.inflate(InflaterHelper.from(context), this, true)
    var onAvatarClickListener: ((LiveMicUserInfo) -> Unit)? = null
    var onGemClickListener: ((LiveMicUserInfo) -> Unit)? = null
    var onBeanClickListener: ((LiveMicUserInfo) -> Unit)? = null
    /**
     * Last bound seat. The avatar click, setIncome and updateVolume all read it, and it stays null
     * until the first bindMicUser.
     */
    var currentInfo: LiveMicUserInfo? = null
    /**
     * Holds the seat's micId, not the list position.
     */
    var currentIndex = 0
    /**
     * Last volume report. It is kept across rebinds only while it belongs to the same uid, so a
     * fresh report is replayed when the seat is redrawn.
     */
    var currentVolumeInfo: IRtcEngineEventHandler.AudioVolumeInfo? = null
    /**
     * Last avatar state that was rendered. A state equal to it skips the reload.
     */
    private var avatarState: AvatarState? = null
    private var displayLevel: DisplayLevelInfo? = null
    private var topStartTag: TopStartTagInfo? = null

    init {
        binding.textCount.setOnClickListener(MicClickListener(binding.textCount, this))
        binding.frameTop.setThrottledClickListener {
            // Does nothing until a seat has been bound.
            currentInfo?.let { view ->
                onAvatarClickListener?.invoke(view)
            }
        }
        setBackgroundColor(context.getColor(R.color.cri))
    }

    fun bindMicUser(info: LiveMicUserInfo, index: Int) {
        currentInfo = info
        // A report for another uid is dropped, so a new occupant never shows the previous
        // occupant's speaking animation. The Int uid is compared as a string with info.uid.
        if (currentVolumeInfo?.uid?.toString() != info.uid) {
            currentVolumeInfo = null
        }

        setMicName(info.micSeatUserInfo?.getNickname())

        currentIndex = info.micId

        setTopStartTag(TopStartTagInfo(role = info.role, index = info.micId))

        setIncome(info.micIncomeInfo)

        //头像
        setMicAvatar(info)

        // Must run after currentInfo is set, because updateVolume decides video, mute and speaking
        // state from it.
        updateVolume(currentVolumeInfo)

        // 视频模式
        updateVideo(info, force = false)

        // 静音图标
        setMicStatus(info)

        // 显示带状态等级的头像
        setDisplayLevel(DisplayLevelInfo(info.displayLevel, info.uType.orEmpty()))
    }

    /**
     * 处理视频模式
     */
    fun updateVideo(info: LiveMicUserInfo, force: Boolean) {
        // The divider is shown only while the seat's video is on.
        binding.rootDivider.isVisible = info.videoStatus == "on"
        val frameBottom = binding.frameBottom
        //显示视频区域
        if (info.videoStatus == "on") {
            //多人房间视频模式
            if ((frameBottom.isVisible && frameBottom.getTag() == info.uid || info.uid.isNullOrEmpty()) && !force) {
                // 已经显示过情况直接返回
                return
            }
            // The tag records whose stream is attached. If uid "42" is already showing and the
            // seat is bound again with "42" and force=false, the method returns early. With
            // force=true it posts the attach again.
            frameBottom.tag = info.uid
            //显示区域
            ViewUtils.setVisible(frameBottom)

            Logger2.logInfo(
                StringDecoder.decode("omVideoPartyMicRegionViewRo"),
                StringDecoder.decode("ndle video uid:ha") + info.uid
            )
            // The local user gets the local preview key and everyone else the remote key. This
            // uses isMySelf on the string uid.
            val previewKey = StringDecoder.decode(
                if (UserManager.isMySelf(info.uid)) "mera_previewca" else "mote_videore"
            )

            // The attach request carries frameBottom as the target view and the flag true.
            // VideoRequestHelper sends the same event code with a null view and false to detach.
            EventDispatcher.post(
                event = BusEvent(
                    94208,
                    VideoCanvasConfig(
                        previewKey,
                        info.getUidNumber(),
                        binding.frameBottom,
                        true,
                    )
                )
            )
            // The watch stat is reported only when this seat's uid equals the current user's uid.
            if (info.uid == UserManager.getUid()) {
                RoomReporter.reportWatchStat(
                    time = 0L,
                    action = StringDecoder.decode("mera_openca"),
                    result = StringDecoder.decode("ccesssu")
                )
            }

        } else {
            // Runs only when the area was showing or a redraw is forced, so repeated audio-only
            // binds don't post a detach each time.
            if (frameBottom.isVisible || force) {
                //关闭视频
                frameBottom.tag = null
                // Removes the view from layout entirely, unlike the avatar, which is only made
                // invisible.
                ViewUtils.setGone(frameBottom)

                Logger2.logInfo(
                    "omVideoPartyMicRegionViewRo".substring(25, 27) + "omVideoPartyMicRegionViewRo".substring(0, 25),
                    "de video uid:hi".substring(13, 15) + "de video uid:hi".substring(0, 13) + info.uid
                )
                // A seat without a uid gets no detach request.
                if (!info.uid.isNullOrEmpty()) {
                    VideoRequestHelper.sendVideoRequest(info.getUidNumber())
                }
            }
        }
    }

    /**
     * 处理等级显示
     */
    private fun setDisplayLevel(level: DisplayLevelInfo) {
        // Value equality skips re-rendering when the level and type are unchanged.
        if (displayLevel == level) {
            return
        }
        displayLevel = level
         // The last argument is true only for the three listed anchor level types.
         binding.avatarView.showCashLevel(level.displayLevel, AppFlags.getLevelThreshold(), level.levelType
                in listOf("t_anchor", "c_anchor", "l_anchor"))
    }

    /**
     * 处理置顶的角色标识显示
     */
    private fun setTopStartTag(tagInfo: TopStartTagInfo) {
        if (topStartTag == tagInfo) {
            return
        }
        topStartTag = tagInfo
        // Only owner and manager get a badge icon. Any other role, including null, shows the seat
        // number.
        val topStartTagIcon = when (tagInfo.role) {
            "owner" -> R.mipmap.m2t
            "manager" -> R.mipmap.m2s
            else -> null
        }
        binding.imageBadge.isVisible = topStartTagIcon != null
        binding.textName.isVisible = topStartTagIcon == null
        if (topStartTagIcon != null) {
            binding.imageBadge.setImageResource(topStartTagIcon)
        } else {
            // For example, role "guest" with micId 3 hides the badge and shows "3".
            binding.textName.text = tagInfo.index.toString()
        }
    }

    /**
     * 处理麦状态显示
     */
    private fun setMicStatus(info: LiveMicUserInfo?) {
        // The mute icon shows only when soundStatus is exactly "off". A null seat hides it.
        binding.imageIcon.isVisible = info?.soundStatus == "off"
    }

    /**
     * 处理麦序名称显示
     */
    private fun setMicName(name: String?) {
        // Writes only when the text differs, so unchanged names cause no TextView update.
        if (binding.textTitle.text == null || binding.textTitle.text.toString() != name) {
            binding.textTitle.text = name
        }
    }

    /**
     * 处理収益数
     */
    fun setIncome(incomeInfo: IncomeInfo2?) {
        // The income is stored on the bound seat too, so a direct call without a rebind keeps
        // currentInfo current.
        currentInfo?.let {
            it.micIncomeInfo = incomeInfo
        }
        // The count is hidden for null income, type 0, or any type numerically above
        // GET_GIFT_SCORE.type.
        if (incomeInfo == null || incomeInfo.type == 0 || incomeInfo.type > CurrencyType.GET_GIFT_SCORE.type) {
            binding.textCount.isVisible = false
        } else {
            binding.textCount.isVisible = true
            binding.textCount.text = incomeInfo.numText
            // The two gift-score types use a highlighted icon only when the seat is selected and
            // num > 0. For example, selected with num 0 gets mo6 rather than mo3.
            val iconRes = when {
                incomeInfo.type == CurrencyType.WIN_GEM.type -> R.mipmap.m2p
                incomeInfo.type == CurrencyType.GOLDEN_BEANS.type -> R.mipmap.m2n
                incomeInfo.type == CurrencyType.SEND_GIFT_SCORE.type -> {
                    if (incomeInfo.selected && incomeInfo.num > 0) R.mipmap.mo3 else R.mipmap.mo6
                }
                incomeInfo.type == CurrencyType.GET_GIFT_SCORE.type -> {
                    if (incomeInfo.selected && incomeInfo.num > 0) R.mipmap.mod else R.mipmap.moc
                }
                else -> null
            }
            // If no icon matches, the drawable already set on the view is left in place.
            if (iconRes != null) {
                //设置图标
                binding.textCount.setCompoundDrawablesWithIntrinsicBounds(
                    ResourceUtils.getDrawable(iconRes),
                    null, null, null
                )
            }
        }
    }

    /**
     * 根据麦状态显示头像*
     */
    fun setMicAvatar(info: LiveMicUserInfo?) {
        // With video on, the avatar is made invisible but keeps its layout space, and avatarState
        // is not touched.
        val hasVideo = info?.videoStatus == "on"
        if (hasVideo) {
            //视频模式
            binding.avatarView.isInvisible = true
        } else {
            //普通模式
            binding.avatarView.isVisible = true

            // ownerLeft marks an empty seat whose role is still owner, so the owner's avatar is
            // drawn in place of the empty icon.
            val nextAvatarState = AvatarState(
                avatarUrl = info?.micSeatUserInfo?.getAvatarUrl(),
                avatarFrame = info?.micSeatUserInfo?.getAvatarFrame(),
                micStatus = info?.micStatus,
                ownerLeft = info?.role == "owner" && info?.micStatus == "empty",
            )

            // An identical state skips everything below, which avoids reloading images on every
            // bind.
            if (avatarState == nextAvatarState) {
                return
            }
            avatarState = nextAvatarState

            // The tag is set before any load starts, so the async callbacks in setAvatar can tell
            // whether they are still the latest request.
            binding.avatarView.setTag(R.id.he4, nextAvatarState)

            val newAvatar = nextAvatarState
            // The first branch loads the user's avatar. The second loads the owner avatar only
            // when ownerLeft is set, otherwise the empty-seat icon. The third sets the lock icon.
            when (newAvatar.micStatus) {
                "kenta".substring(3, 5) + "kenta".substring(0, 3) -> {
                    setAvatar(newAvatar)
                }

                "ptyem".substring(3, 5) + "ptyem".substring(0, 3) -> {
                    if (newAvatar.ownerLeft) {
                        //设置房主头像和边框
                        setAvatar(newAvatar)
                    } else {
                        //设置空麦图标
                        binding.avatarView.setImageResource(R.mipmap.m8k)
                    }
                }

                "cklo".substring(2, 4) + "cklo".substring(0, 2) -> {
                    //设置锁麦图标
                    binding.avatarView.setImageResource(R.mipmap.m8l)
                }

                else -> {
                    // Unknown or null statuses show the same icon as an empty seat.
                    binding.avatarView.setImageResource(R.mipmap.m8k)
                }
            }
        }
    }

    private fun setAvatar(av: AvatarState) {
        val avatarView = binding.avatarView
        // Re-tags the view with this exact state. Callbacks compare their own URL against whatever
        // tag is current when they finish.
        avatarView.setTag(R.id.he4, av) // 用于检测url最新

        // The owner-left path loads the avatar only, with a default placeholder. It runs no frame
        // update and no stale-result check here.
        if (av.ownerLeft) {
            AvatarImageView.setAvatarOnly(
                view = avatarView,
                avatarUrl = av.avatarUrl,
                placeholder = ValueHolder(R.mipmap.lip)
            )
        } else {
            // Loads into the inner avatar image. Both callbacks read the tag again, because
            // another bind may have replaced it during the load.
            ImageLoader.loadWithCallbacks(
                avatarView.context, avatarView.binding.avatar, av.avatarUrl,
                onError = {
                    val segmentAv = avatarView.getTag(R.id.he4) as AvatarState?
                    Logger2.logInfo(
                        StringDecoder.decode("omVideoPartyMicRegionViewRo"),
                        StringDecoder.decode("LoadFailed micStatus=on") + av.micStatus +
                                StringDecoder.decode("vatarUrl= a") + av.avatarUrl
                    )

                    if (av.avatarUrl != segmentAv?.avatarUrl) {
                        // A newer request owns the view, so this result is dropped.
                    } else if (av.micStatus == "empty" || av.micStatus == "taken") {
                        // An empty or taken seat whose load failed falls back to the default
                        // avatar, but still gets its frame from the current tag.
                        avatarView.setImageResource(R.mipmap.lip)
                        updateAvatarFrame(segmentAv)
                    } else if (av.micStatus == "lock") {
                        avatarView.setImageResource(R.mipmap.m8l)
                    } else {
                        avatarView.setImageResource(R.mipmap.m8k)
                    }
                },
                onSuccess = {
                    val segmentAv = avatarView.getTag(R.id.he4) as AvatarState
                    if (av.avatarUrl == segmentAv.avatarUrl) {
                        // The result is applied only when the tag still holds the same URL. The
                        // frame is set after the avatar, from the tagged state.
                        avatarView.binding.avatar.setImageDrawable(it as Drawable)
                        updateAvatarFrame(segmentAv)
                    }
                })
        }
    }

    /**
     * The volume is stored even when the method returns early, so a later bind can replay it.
     */
    fun updateVolume(volumeInfo: IRtcEngineEventHandler.AudioVolumeInfo?) {
        currentVolumeInfo = volumeInfo

        val lieLottieView = binding.lottieView
        // A seat showing video never shows the speaking animation.
        if (currentInfo?.videoStatus == "on") {
            hideAnimation(lieLottieView)
            return
        }

        if (currentInfo?.soundStatus == "on") {
            // A null report counts as -1, so only volume > 0 means speaking. For example, volume 0
            // goes to the else branch.
            if (volumeInfo?.volume ?: -1 > 0) {
                // Playback restarts only when stopped or hidden, so a stream of loud reports
                // doesn't restart it each time.
                if (!lieLottieView.isAnimating || !lieLottieView.isVisible) {
                    lieLottieView.isVisible = true
                    lieLottieView.playAnimation()
                }
                // Drops any pending hide-on-end listener, so a speaker who resumes isn't hidden
                // when the current cycle ends.
                lieLottieView.removeAllAnimatorListeners()
            } else {
                val endAnim = currentInfo
                if (lieLottieView.isAnimating) { // 判断是不是在播放中
                    // On a taken seat the current cycle plays out and hides at its end or next
                    // repeat. Other statuses hide at once.
                    if (endAnim?.micStatus == "taken") { // 麦上才需要播完再消失
                        val endListener = HideOnEndListener(lieLottieView)
                        lieLottieView.addAnimatorListener(endListener)
                    } else {
                        hideAnimation(lieLottieView)
                    }
                } else {
                    hideAnimation(lieLottieView)
                }
            }
        } else {
            hideAnimation(lieLottieView)
        }
    }

    /**
     * Value type that setDisplayLevel compares to skip an unchanged level.
     */
    class DisplayLevelInfo(val displayLevel: Int, val levelType: String) {
        override fun toString(): String {
            return "splayLevelInfo(displayLevel=Di".substring(28, 30) + "splayLevelInfo(displayLevel=Di".substring(0, 28) +
                    displayLevel + "utype=, ".substring(6, 8) + "utype=, ".substring(0, 6) + levelType + ")"
        }

        /**
         * Equal when both level and type match, which agrees with hashCode below.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DisplayLevelInfo) return false

            if (displayLevel != other.displayLevel) return false
            if (levelType != other.levelType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = displayLevel
            result = 31 * result + levelType.hashCode()
            return result
        }
    }

    /**
     * Cached role and seat number, compared by setTopStartTag.
     */
    class TopStartTagInfo(val role: String?, val index: Int) {
        override fun toString(): String {
            return "pStartTag(role=To".substring(15, 17) + "pStartTag(role=To".substring(0, 15) + role +
                    "micId=, ".substring(6, 8) + "micId=, ".substring(0, 6) + index + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TopStartTagInfo) return false

            if (role != other.role) return false
            if (index != other.index) return false

            return true
        }

        override fun hashCode(): Int {
            var result = role?.hashCode() ?: 0
            result = 31 * result + index
            return result
        }
    }

    /**
     * Everything the avatar rendering depends on. A change in any of the four fields triggers a
     * redraw.
     */
    class AvatarState(val avatarUrl: String?, val avatarFrame: BagResItem?, val micStatus: String?, val ownerLeft: Boolean) {
        override fun toString(): String {
            return StringDecoder.decode("atarInfo(avatarUrl=Av") + avatarUrl +
                    StringDecoder.decode("avatarFrame=, ") + avatarFrame +
                    StringDecoder.decode("micStatus=, ") + micStatus +
                    StringDecoder.decode("isOwnerLeave=, ") + ownerLeft + ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AvatarState) return false

            if (avatarUrl != other.avatarUrl) return false
            if (avatarFrame != other.avatarFrame) return false
            if (micStatus != other.micStatus) return false
            return ownerLeft == other.ownerLeft
        }

        override fun hashCode(): Int {
            var result = avatarUrl?.hashCode() ?: 0
            result = 31 * result + (avatarFrame?.hashCode() ?: 0)
            result = 31 * result + (micStatus?.hashCode() ?: 0)
            result = 31 * result + ownerLeft.hashCode()
            return result
        }
    }

    /**
     * Hides the animation at the end of a cycle or at its next repeat, so a looping animation
     * stops after the current pass.
     */
    class HideOnEndListener(private val view: LottieAnimationView) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            hideAnimation(view)
        }

        override fun onAnimationCancel(animation: Animator) {}

        override fun onAnimationRepeat(animation: Animator) {
            hideAnimation(view)
        }
    }

    /**
     * Posts the detach request for a user's video canvas.
     */
    object VideoRequestHelper {
        @JvmStatic
        fun sendVideoRequest(userId: Int) {
            // This compares the int user id, while updateVideo chooses its key with isMySelf on
            // the string uid.
            val isLocalUid = UserManager.getUserIdInt() == userId

            val key: String
            val tagSeg: String
            if (isLocalUid) {
                // 发布者处理视频流取消
                key  = "mera_previewca".substring(0, 12)
                tagSeg = "mera_previewca".substring(12, 14)
            } else {
                //订阅者处理视频流取消
                key =  "mote_videore".substring(0, 10)
                tagSeg =  "mote_videore".substring(10, 12)
            }
            // Builds the local or remote key from the two parts chosen above.
            val tag = tagSeg + key
            // The null view and false flag pair with the attach event that updateVideo posts.
            EventDispatcher.post(
                event = BusEvent(
                    94208,
                    VideoCanvasConfig(
                        tag,
                        userId,
                        null,
                        false
                    )
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun RoomVideoPartyMicRegionView.updateAvatarFrame(av: AvatarState?) {
            val avatarView = binding.avatarView
            val tempFrame = av?.avatarFrame
            when {
                tempFrame != null && tempFrame.canWear() -> {
                    when (tempFrame.rscType) {
                        "svga" -> avatarView.setAvatarInfo(tempFrame.rscUrl, tempFrame.rscType)

                        "mp4" -> {
                            // mp4等
                            Logger2.logWarning(
                                """Ro""" + """omVideoPartyMicRegionView""", """lo""" +
                                        """adAvatarFrame not support rscType=${tempFrame.rscType}"""
                            )
                            avatarView.hideAvatarFrame()
                        }

                        else -> {
                            avatarView.hideAvatarBox()
                            ImageLoader.loadWithCallbacks(
                                avatarView.context,
                                avatarView.binding.frame,
                                tempFrame.rscUrl,
                                onError = AvatarRefreshAction(this),
                                onSuccess = AvatarFrameSetter(this),
                            )
                        }
                    }
                }

                else -> {
                    avatarView.hideAvatarFrame()
                }
            }
        }

        /**
         * Listeners are removed first, so a pending HideOnEndListener is not left attached.
         * isInvisible keeps the view's layout space.
         */
        @JvmStatic
        fun hideAnimation(lieLottieView: LottieAnimationView) {
            lieLottieView.removeAllAnimatorListeners()
            lieLottieView.cancelAnimation()
            lieLottieView.isInvisible = true
        }
    }
}
