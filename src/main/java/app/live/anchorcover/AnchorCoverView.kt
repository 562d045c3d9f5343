/*
 * Drives the anchor cover overlay of a live room: a cover image loaded from the anchor's avatar
 * URL, a loading indicator, and a status or tip text shown while the anchor is away. bindView
 * looks up the views and, for room type zero, starts a 10 ms delayed job that shows loading unless
 * room info has already arrived. onRoomInfoUpdated cancels that job and derives isAnchorLeave.
 * EventBus events, game-ready LiveData and room mode changes then update the flag and the views.
 * isAnchorLeave, roomInfoReady and loadJob are shared across these callbacks, and bindView must
 * run before any path that touches the lateinit views.
 */
package app.live.anchorcover

import android.view.View
import androidx.lifecycle.lifecycleScope
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.bus.AutoRegister
import app.config13.ConfigHolder
import app.config13.Logger2
import app.config13.ResourceUtils
import liveroom.controller.BaseRoomController
import app.image3.ImageLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.party.ParamTag
import logutil.SplitTextLogger
import logutil.SubstringLogger
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.pk.AnchorStatusCmd
import app.live.model2.PkRoomInfo
import stringutil.BooleanAppender
import stringutil.StringAppender
import textutil.TextDecoder
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.startLinearAnimation
import app.kv.ViewUtils

@AutoRegister
class AnchorCoverView(view: View, owner: LifecycleOwner) : BaseRoomController(view, owner) {

    companion object {
        /**
         * 占位封面图片资源
         */
        private val PLACEHOLDER_COVER_RES: Int = R.mipmap.lji

        /**
         * Tag shared by every log call in this class: the class name plus a suffix that
         * StringAppender writes into a fresh builder.
         */
        private val LOG_TAG: String = BooleanAppender.buildTag(
            AnchorCoverView::class.java,
            StringBuilder().also { StringAppender.appendSubstring("-dq", 1, 3, "-dq".substring(0, 1), it) })

        /**
         * Lives in the companion and takes the instance, so both the delayed coroutine and the
         * LiveData observer can call it. It reloads the cover from the current avatar URL, makes
         * the cover visible, then shows loadingView and starts its linear animation.
         */
        private fun showLoading(coverView: AnchorCoverView) {
            Logger2.logDebug(LOG_TAG, "sh" + "owLoading isShowCover")
            coverView.loadCoverImage(coverView.getAnchorAvatarUrl())
            coverView.showAnchorCover()
            ViewUtils.setGoneIfHidden(coverView.loadingView, true)
            coverView.loadingView.startLinearAnimation()
        }
    }

    /**
     * 加载中的视图
     */
    private lateinit var loadingView: View

    /**
     * 提示文本视图
     */
    private var tipText: TextView? = null

    /**
     * 封面图片
     */
    private lateinit var coverImage: ImageView

    /**
     * 状态文本
     */
    private lateinit var statusText: TextView

    /**
     * Logs only whether an avatar URL exists, not the URL itself. Because coverImage is lateinit,
     * reaching loadCoverImage before bindView throws UninitializedPropertyAccessException.
     */
    override fun onInitView() {
        val anchorAvatarUrl = getAnchorAvatarUrl()
        val sb = StringBuilder()
        StringAppender.appendSubstring("atarUrl av", 8, 10, "atarUrl av".substring(0, 8), sb)
        Logger2.logInfo(LOG_TAG, sb.append(anchorAvatarUrl != null).toString())
        loadCoverImage(anchorAvatarUrl)
    }

    override fun bindView(view: View) {
        loadingView = rootView.requireViewById(R.id.kyz)
        // tipText uses findViewById and may stay null when the layout lacks it; the other three
        // use requireViewById, which throws if the view is absent.
        tipText = rootView.findViewById(R.id.ie6)
        coverImage = rootView.requireViewById(R.id.kx_)
        statusText = rootView.requireViewById(R.id.i38)
        // Only room type zero goes on to load the cover and schedule loading; other room types
        // keep the layout's initial visibility.
        if (roomParams?.isRoomTypeZero() != true) return
        loadCoverImage(getAnchorAvatarUrl())
        // If room info has not arrived within 10 ms, loading is shown; onRoomInfoUpdated cancels
        // this job. Running in the owner's lifecycleScope ties the job to the owner's lifecycle.
        loadJob = owner.lifecycleScope.launch {
            delay(10)
            if (!roomInfoReady) {
                showLoading(this@AnchorCoverView)
            }
        }
    }

    /**
     * 延迟显示加载中状态的任务
     */
    var loadJob: Job? = null

    /**
     * Set by onRoomInfoUpdated and reset by onRelease; the delayed job reads it so that loading is
     * not shown once info has arrived.
     */
    var roomInfoReady = false
    override fun onRelease() {
        roomInfoReady = false
    }

    /**
     * 获取主播头像url
     */
    private fun getAnchorAvatarUrl(): String? {
        // Room params take priority, and the view model's current room info is the fallback. The
        // result is null when neither has an avatar, which loadCoverImage turns into an empty URL.
        val avatar = roomParams?.anchorInfo?.avatarUrl
        if (avatar != null) {
            return avatar
        }
        return viewModel.roomInfo.value?.anchorInfo?.avatarUrl
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        // true shows loading. false hides it only outside PK, so in PK mode a false value leaves
        // the loading view as it is.
        viewModel.isGameReady.observe(owner) {
            if (it) {
                showLoading(this@AnchorCoverView)
            } else if (!pkLive) {
                hideLoading()
            }
        }
    }

    override fun onRoomInfoUpdated(ro: LiveRoomInfo) {
        roomInfoReady = true
        // Cancelling here prevents the pending job from showing loading after real data has
        // arrived.
        loadJob?.cancel()
        loadJob = null
        if (ro.isRoomTypeZero) {
            val anchorInfo = ro.anchorInfo
            // Null anchorInfo counts as away: isBusyStatus gives null (false), while
            // isLivingStatus gives null, which is != true, so the result is true.
            isAnchorLeave =
                anchorInfo?.isBusyStatus() == true || anchorInfo?.isLivingStatus() != true
            // In PK the leave UI is hidden whatever the flag says, but the flag keeps its value so
            // that onModeChanged can apply it after PK ends.
            if (ro.isPkLive) {
                hideLoading()
                updateAnchorLeaveUi(false)
                SubstringLogger.log(
                    "RoomInfoChanged hide by pk modeon", 31, 33,
                    "RoomInfoChanged hide by pk modeon".substring(0, 31), LOG_TAG
                )
            } else {
                // A present, non-PK anchor changes nothing here, so any loading already shown
                // stays until game-ready or a mode change hides it.
                if (isAnchorLeave) {
                    hideLoading()
                    updateAnchorLeaveUi(isAnchorLeave)
                    SplitTextLogger.log(
                        "RoomInfoChanged isAnchorLeaveon", 29, 31,
                        "RoomInfoChanged isAnchorLeaveon".substring(0, 29), LOG_TAG
                    )
                }
            }
        } else {
            // Room types other than zero hide both the loading view and the cover.
            hideLoading()
            hideAnchorCover()
        }

    }

    //主播是否离开
    var isAnchorLeave = false

    /**
     * 接收直播间事件
     *
     * @param event 直播间事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // Every event is ignored unless the room is a game room.
        if (isGameRoom2.not()) return
        when (event.type) {
            // Type 4098 hides the leave UI only when the anchor is not marked as away.
            4098 -> {
                if (!isAnchorLeave) {
                    updateAnchorLeaveUi(false)
                }
            }

            // Type 4112 clears the away flag unconditionally and hides the leave UI if it was
            // showing.
            4112 -> {
                if (isAnchorLeave) {
                    updateAnchorLeaveUi(false)
                }
                isAnchorLeave = false
                val sb = StringBuilder()
                StringAppender.appendSubstring("AnchorLeave3=is", 13, 15, "AnchorLeave3=is".substring(0, 13), sb)
                sb.append(isAnchorLeave)
                StringAppender.appendSubstring("sAnchorPk=,i", 10, 12, "sAnchorPk=,i".substring(0, 10), sb)
                BooleanAppender.appendLog(sb, pkLive, LOG_TAG)
            }

            4114 -> {
                // The payload must be a Boolean; a null or any other type makes this cast throw.
                isAnchorLeave = event.data as Boolean
                // During PK the flag is stored but the UI is untouched; onModeChanged applies it
                // later.
                if (pkLive) return
                if (isAnchorLeave) {
                    hideLoading()
                }
                val sb = StringBuilder()
                StringAppender.appendSubstring("ENT_ANCHOR_LEAVE EV", 17, 19, "ENT_ANCHOR_LEAVE EV".substring(0, 17), sb)
                BooleanAppender.appendLog(sb, isAnchorLeave, LOG_TAG)
                updateAnchorLeaveUi(isAnchorLeave)
            }

            4134 -> {
                // A safe cast, so payloads of any other type skip the whole branch, including its
                // trailing log.
                val anchorStatusCmd = event.data as? AnchorStatusCmd

                if (anchorStatusCmd != null) {
                    // ownerId goes through a string template, so a null value compares as the text
                    // "null".
                    val isSameAnchor =
                        anchorStatusCmd.getAnchorUid() == "${viewModel.ownerId.value}"
                    Logger2.logInfo(LOG_TAG, TextDecoder.decode("SameAnchor=is") + isSameAnchor)
                    when {
                        anchorStatusCmd.isStatusOne() -> {
                            // The away flag follows the identity match: for another anchor's
                            // status command it becomes false.
                            isAnchorLeave = isSameAnchor
                            val sb = StringBuilder()
                            sb.append(TextDecoder.decode("AnchorLeave=is"))
                            StringAppender.appendBoolean(sb, isAnchorLeave, "sAnchorPk=,i")
                            BooleanAppender.appendLog(sb, pkLive, LOG_TAG)
                            // Returning here during PK also skips the trailing log below.
                            if (pkLive) return
                            hideLoading()
                            updateAnchorLeaveUi(true)
                        }
                        anchorStatusCmd.isStatusTwo() -> {
                            // Status two clears the away state only when the command concerns this
                            // room's anchor.
                            if (isSameAnchor) {
                                isAnchorLeave = false
                                updateAnchorLeaveUi(false)
                            }
                        }
                    }
                    val sb = StringBuilder()
                    sb.append(TextDecoder.decode("AnchorLeave2=is"))
                    StringAppender.appendBoolean(sb, isAnchorLeave, "sAnchorPk=,i")
                    BooleanAppender.appendLog(sb, pkLive, LOG_TAG)
                }
            }
        }
    }

    override fun onModeChanged(pkInfo: PkRoomInfo) {
        val sb = StringBuilder()
        StringAppender.appendSubstring(
            "SwitchRoomMode isAnchorPk=on", 26, 28,
            "SwitchRoomMode isAnchorPk=on".substring(0, 26), sb
        )
        sb.append(pkLive)
        StringAppender.appendSubstring("sAnchorLeave=,i", 13, 15, "sAnchorLeave=,i".substring(0, 13), sb)
        Logger2.logDebug(LOG_TAG, sb.append(isAnchorLeave).toString())
        // Entering PK hides loading. Leaving PK reapplies the stored away flag, so away events
        // received during PK take effect here.
        if (pkLive) {
            hideLoading()
        } else {
            updateAnchorLeaveUi(isAnchorLeave)
        }
    }

    /**
     * 更新主播离开UI
     *
     * @param show 显示/隐藏
     */
    private fun updateAnchorLeaveUi(show: Boolean) {
        // The text goes to tipText only in game rooms whose user config switch is true, and
        // statusText is then gone. A null config or switch falls to the else branch, where
        // statusText carries the text.
        if (isGameRoom2 &&
            ConfigHolder.getUserConfig()?.switchConfig
                ?.showContentInLive == true
        ) {
            tipText?.let {
                ViewUtils.setGoneIfHidden(it, show)
            }
            statusText.setGone()
        } else {
            ViewUtils.setGoneIfHidden(statusText, show)
            tipText.setGone()
        }
        // Showing makes the cover visible, reloads the avatar and writes the same string resource
        // into both text views (into tipText only if it exists). Hiding only hides the cover.
        if (show) {
            showAnchorCover()
            loadCoverImage(getAnchorAvatarUrl())
            val leaveText: String = ResourceUtils.getString3(R.string.shg)
            val sb = StringBuilder()
            StringAppender.appendSubstring("owAnchorLeaveUI=sh", 16, 18, "owAnchorLeaveUI=sh".substring(0, 16), sb)
            sb.append(show)
            StringAppender.appendSubstring("eaveStr=,l", 8, 10, "eaveStr=,l".substring(0, 8), sb)
            Logger2.logDebug(LOG_TAG, sb.append(leaveText).toString())
            statusText.text = leaveText
            tipText?.text = leaveText
        } else {
            hideAnchorCover()
        }
    }

    private fun showAnchorCover() {
        // Visibility goes through ViewUtils.setGoneIfHidden with true; hideAnchorCover passes
        // false.
        ViewUtils.setGoneIfHidden(coverImage, true)
        val sb = StringBuilder()
        StringAppender.appendSubstring("owAnchorCover2=sh", 15, 17, "owAnchorCover2=sh".substring(0, 15), sb)
        Logger2.logDebug(LOG_TAG, sb.append(isAnchorLeave).toString())
    }


    private fun hideAnchorCover() {
        ViewUtils.setGoneIfHidden(coverImage, false)
        Logger2.logDebug(
            LOG_TAG,
            "deAnchorCoverhi".substring(13, 15) + "deAnchorCoverhi".substring(0, 13)
        )
    }

    override fun onResumed() {
        // While the anchor is away, resuming stops and hides the loading view again.
        if (isAnchorLeave) {
            loadingView.clearAnimation()
            ViewUtils.setGoneIfHidden(loadingView, false)
        }
    }

    /**
     * 隐藏加载中状态
     */
    private fun hideLoading() {
        // The animation is cleared before hiding. The cover stays visible only when the anchor is
        // away, so the cover and the away message remain on screen together.
        loadingView.clearAnimation()
        ViewUtils.setGoneIfHidden(loadingView, false)
        ViewUtils.setGoneIfHidden(coverImage, isAnchorLeave)
        val sb = StringBuilder()
        StringAppender.appendSubstring(
            "deLoading isAnchorLeave=hi", 24, 26,
            "deLoading isAnchorLeave=hi".substring(0, 24), sb
        )
        Logger2.logDebug(LOG_TAG, sb.append(isAnchorLeave).toString())
    }

    /**
     * 加载封面图片
     */
    private fun loadCoverImage(url: String?) {
        // Multi-mic rooms never load a cover. A null URL is passed as an empty string together
        // with the placeholder resource.
        if (isMultiMic) return
        val sb = StringBuilder()
        StringAppender.appendSubstring("adCoverImage lo", 13, 15, "adCoverImage lo".substring(0, 13), sb)
        Logger2.logDebug(LOG_TAG, sb.append(url).toString())
        ImageLoader.loadImage(coverImage, url ?: "", PLACEHOLDER_COVER_RES)
    }

}
