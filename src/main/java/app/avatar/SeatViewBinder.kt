/*
 * Binding adapters that draw one voice-room seat from string states: the speaking animation, owner
 * tag, avatar with frame, effect animation, currency icon and name line. The avatar path keeps a
 * BagItem request tag on the view under R.id.he4. bindAvatarSeat and loadAvatarImage write this
 * tag before a load starts. Every asynchronous image callback then compares its own URL with the
 * tag, so results that arrive after the seat was rebound are dropped. bindAvatarSeat picks a case
 * and calls loadAvatarImage, which calls loadAvatarFrame after a matching load succeeds, or fails
 * on an empty or taken seat. bindEffectView uses the same tag check under R.id.he9.
 */
package app.avatar

import android.view.View
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.databinding.BindingAdapter
import app.config13.Logger2
import app.config13.ResourceUtils.getDrawable
import app.image3.ImageLoader
import app.image3.ValueHolder
import app.kv.setGoneIfHidden
import app.kv.setVisibleOrInvisible
import app.live.model2.CurrencyType
import app.live.model2.EmojiItem
import app.live.model2.IncomeInfo2
import app.live.model2.SeatUserInfo
import app.settings.AppFlags
import app.config13.toResDrawable
import com.airbnb.lottie.LottieAnimationView
import decoder.StringDecoder
import io.agora.rtc2.IRtcEngineEventHandler
import matching.StringMatcher
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setInvisible
import app.ui4.ViewUtils.setVisible

/**
 * Holds no state of its own; everything a seat needs between calls lives in view tags and in the
 * views themselves.
 */
object SeatViewBinder {
    /**
     * STATUS_ON and STATUS_OFF are matched against micTalkStatus, EMPTY, LOCK and TAKEN against
     * seat status, and OWNER against voiceStatus and voiceSeatType, all by plain equality.
     */
    private const val STATUS_EMPTY = "empty"
    private const val STATUS_LOCK = "lock"
    private const val STATUS_TAKEN = "taken"
    private const val STATUS_OWNER = "owner"
    private const val STATUS_ON = "on"
    private const val STATUS_OFF = "off"

    /**
     * Chooses one of three outcomes per volume callback: positive volume keeps the Lottie loop
     * running, silence on a taken seat with the mic on lets the current loop finish, and any other
     * silence hides the view at once. Example: volume 0, seat taken, mic on, animation running
     * gives an attached end listener; the same call with the animation already stopped hides the
     * view immediately.
     */
    @JvmStatic
    @BindingAdapter("micTalkStatus", "voiceInfo", "voiceSeatStatus", requireAll = true)
    fun updateSpeakingAnimation(
        voiceSpeakingAnimView: LottieAnimationView,
        micTalkStatus: String?,
        voiceInfo: IRtcEngineEventHandler.AudioVolumeInfo?,
        voiceSeatStatus: String?
    ) {
        // 靜音動畫
        if (micTalkStatus == STATUS_OFF) {
            // Listeners are removed before the cancel, so none attached earlier is told of it.
            voiceSpeakingAnimView.removeAllAnimatorListeners()
            voiceSpeakingAnimView.cancelAnimation()
            voiceSpeakingAnimView.setGone()
            return
        }

        // True only while the Lottie loop is running, whatever the current volume is.
        val isSpeaking2 = voiceSpeakingAnimView.isAnimating
        // A null volume info counts as silence, the same as volume 0.
        val isSpeyking = voiceInfo != null && voiceInfo.volume > 0
        if (isSpeyking) {
            // 更新動畫
            if (!isSpeaking2 || voiceSpeakingAnimView.visibility != View.VISIBLE) {
                voiceSpeakingAnimView.setVisible()
                voiceSpeakingAnimView.playAnimation()
            }
            // Clears any end listener left by an earlier silent callback, so speech that resumes
            // within the loop keeps the view visible.
            voiceSpeakingAnimView.removeAllAnimatorListeners()
        } else if (isSpeaking2 && voiceSeatStatus == STATUS_TAKEN
            && micTalkStatus == STATUS_ON
        ) {
            // While silent on a taken seat with the mic on, the animation is left to end its loop
            // and the listener hides it then. Each silent callback replaces the earlier listener,
            // so only one is attached.
            voiceSpeakingAnimView.removeAllAnimatorListeners()
            voiceSpeakingAnimView.addAnimatorListener(
                LottieEndListener(voiceSpeakingAnimView)
            )
        } else {
            // Reached when silent and either not animating, or the seat is not taken, or the mic
            // state is anything but on, null included.
            voiceSpeakingAnimView.removeAllAnimatorListeners()
            voiceSpeakingAnimView.cancelAnimation()
            voiceSpeakingAnimView.setGone()
        }
    }

    /**
     * Visible only for an empty seat whose voiceStatus is owner; a null in either argument gives
     * the not-visible case.
     */
    @JvmStatic
    @BindingAdapter("voiceStatus", "voiceSeatStatus")
    fun setOwnerTagVisibility(view: TextView, voiceStatus: String?, voiceSeatStatus: String?) {
        val isVisible = voiceSeatStatus == STATUS_EMPTY && voiceStatus == STATUS_OWNER
        view.setVisibleOrInvisible(isVisible)
    }

    /**
     * Writes a fresh request tag, then either sets the avatar alone or loads the photo and frame
     * asynchronously. Both callbacks compare the tag's bagDesc with avatarInfo's URL, and when
     * both are null they count as a match.
     */
    @JvmStatic
    @UiThread
    @BindingAdapter(
        "micId",
        "avatarInfo",
        "voiceSeatStatus",
        "seatAvatarOnly",
        requireAll = true
    )
    fun loadAvatarImage(
        avatarImageView: AvatarImageView,
        micId: Int,
        avatarInfo: SeatUserInfo?,
        voiceSeatStatus: String,
        seatAvatarOnly: Boolean,
    ) {
        // Set before any load starts, so callbacks of an earlier load on this recycled view see
        // the new request's URL and give up unless it is the same.
        avatarImageView.setTag(
            R.id.he4, BagItem(
                null,
                avatarInfo?.getAvatarUrl(),
                avatarInfo?.getAvatarFrame(),
                1
            )
        )
        val baseTag = StringDecoder.decode("cSeatBindingMi")
        Logger2.logDebug(
            baseTag,
            "${StringDecoder.decode("atarImageView micId=Av")}$micId${StringDecoder.decode("icStatus= m")}$voiceSeatStatus${StringDecoder.decode("vatarFrame= a")}${avatarInfo?.getAvatarFrame()}"
        )
        // Avatar-only mode hands the URL and the lip placeholder to AvatarImageView.setAvatarOnly
        // and starts no frame load from here.
        if (seatAvatarOnly) {
            AvatarImageView.setAvatarOnly(
                avatarImageView,
                avatarInfo?.getAvatarUrl(),
                ValueHolder(R.mipmap.lip) // placeholderRes
            )
        } else {
            // Loads into the inner avatar image; both lambdas run later, so they read the tag
            // again rather than rely on the state of this call.
            ImageLoader.loadWithCallbacks(
                avatarImageView.context, avatarImageView.getAvatarImage(),
                avatarInfo?.getAvatarUrl(),
                imageLoaderFailedCallback@{  // loadFailed
                    // Frame loading and the empty or taken placeholder apply only when the tag
                    // still matches this request. Lock and other states set their image only when
                    // the tag still matches as well.
                    val tag = avatarImageView.getTag(R.id.he4) as BagItem
                    val baseTag = StringDecoder.decode("cSeatBindingMi")
                    val sb = StringBuilder().apply {
                        append(StringDecoder.decode("LoadFailed micId=on"))
                        append(micId)
                        append(StringDecoder.decode("icStatus= m"))
                        append(voiceSeatStatus)
                        append(StringDecoder.decode("vatarUrl= a"))
                        append(avatarInfo?.getAvatarUrl())
                    }
                    Logger2.logInfo(baseTag, sb.toString())
                    if (avatarInfo?.getAvatarUrl() != tag.bagDesc) return@imageLoaderFailedCallback
                    if (avatarInfo?.getAvatarUrl() == tag.bagDesc && (voiceSeatStatus == STATUS_EMPTY
                                || voiceSeatStatus == STATUS_TAKEN)
                    ) {
                        // Example: a taken seat whose photo URL fails still shows the lip
                        // placeholder and then goes through loadAvatarFrame; a locked seat gets
                        // m2j and any other status luo, with no frame step.
                        avatarImageView.setImageResource(R.mipmap.lip)
                        loadAvatarFrame(tag, avatarInfo, avatarImageView)
                    } else if (voiceSeatStatus == STATUS_LOCK) {
                        avatarImageView.setImageResource(R.mipmap.m2j)
                    } else {
                        avatarImageView.setImageResource(R.mipmap.luo)
                    }
                    return@imageLoaderFailedCallback
                },
                // loadSuccess
                imageLoaderSuccessCallback@{
                    // Same staleness test as the failure path; a match sets the drawable on the
                    // inner image and then loads the frame.
                    val tag = avatarImageView.getTag(R.id.he4) as BagItem
                    if (avatarInfo?.getAvatarUrl() == tag.bagDesc) {
                        avatarImageView.getAvatarImage().setImageDrawable(it)
                        loadAvatarFrame(tag, avatarInfo, avatarImageView)
                    }
                    return@imageLoaderSuccessCallback
                }
            )
        }
    }

    /**
     * With requireAll false, any attribute can arrive null, and a null micId becomes 0 for
     * loadAvatarImage. loadAvatarImage replaces the tag written here when it runs. In the branches
     * that only set a resource, this tag still makes a load left over from the seat's earlier
     * binding see a different URL, so that load does not overwrite the image.
     */
    @JvmStatic
    @BindingAdapter(
        "micId",
        "avatarInfo",
        "voiceSeatStatus",
        "voiceSeatType",
        "cashLev",
        "roleType",
        requireAll = false
    )
    fun bindAvatarSeat(
        avatarImageView: AvatarImageView,
        micIdNum: Int?,
        avatarInfo: SeatUserInfo?,
        voiceSeatStatus: String?,
        voiceSeatType: String?,
        cashLev: Int?,
        roleType: String?,
    ) {
        avatarImageView.setTag(R.id.he4, BagItem(null, avatarInfo?.getAvatarUrl(), null, 5))

        // Branches are tried in order: a null status shows luo, then three StringMatcher checks
        // run on voiceSeatStatus, and no match also shows luo.
        when {
            voiceSeatStatus == null -> {
                avatarImageView.setImageResource(R.mipmap.luo)
            }

            StringMatcher.matches("ptyem", 3, 5, "ptyem".substring(0, 3), voiceSeatStatus) -> {
                // In this case only an owner-type seat shows an avatar, in avatar-only mode; other
                // seat types show luo.
                if (voiceSeatType == STATUS_OWNER) {
                    loadAvatarImage(
                        avatarImageView,
                        micIdNum ?: 0,
                        avatarInfo,
                        voiceSeatStatus,
                        true
                    )
                } else {
                    avatarImageView.setImageResource(R.mipmap.luo)
                }
            }

            StringMatcher.matches("kenta", 3, 5, "kenta".substring(0, 3), voiceSeatStatus) -> {
                // Full load: photo with both callbacks, then the frame.
                loadAvatarImage(
                    avatarImageView,
                    micIdNum ?: 0, avatarInfo,
                    voiceSeatStatus,
                    false
                )
            }

            StringMatcher.matches("cklo", 2, 4, "cklo".substring(0, 2), voiceSeatStatus) -> {
                // The same image the failure path uses for a locked seat.
                avatarImageView.setImageResource(R.mipmap.m2j)
            }

            else -> {
                avatarImageView.setImageResource(R.mipmap.luo)
            }
        }
        // The cash level is drawn only when both cashLev and roleType arrive; otherwise the view
        // keeps whatever level it showed before. Example: cashLev 3 with roleType c_anchor gives
        // showCashLevel(3, threshold, true), and any other role passes false.
        if (cashLev != null && roleType != null) {
            val isStream = roleType == "t_anchor"
                    || roleType == "c_anchor"
                    || roleType == "l_anchor"
            avatarImageView.showCashLevel(
                n = cashLev,
                num = AppFlags.getLevelThreshold(),
                isMine = isStream
            )
        }
    }

    /**
     * Plays the effect GIF only on a taken seat; any other state stops playback and hides the
     * view, while a null effect returns without touching what is showing.
     */
    @JvmStatic
    @BindingAdapter(
        "effectStateLive",
        "effectZBean",
        "animEffect",
        requireAll = false
    )
    fun bindEffectView(
        animEffectView: AnimEffectView,
        effectStateLive: String,
        effectZBean: EmojiItem?,
        animEffect: String?,
    ) {
        if (effectStateLive != STATUS_TAKEN) {
            animEffectView.stopPlayback()
            animEffectView.setGoneIfHidden(false)
            return
        }
        if (effectZBean == null) return
        // The tag records this call's animEffect; listener callbacks change visibility only while
        // the tag still names it.
        animEffectView.setTag(R.id.he9, BagItem(animEffect, null, null, 6))
        animEffectView.listener = object : AnimEffectView.PlaybackListener {
            override fun onPlay() {
                val tag = animEffectView.getTag(R.id.he9) as BagItem
                if (animEffect == tag.bagName) {
                    animEffectView.setGoneIfHidden(true)
                }
            }

            override fun onComplete() {
                val tag = animEffectView.getTag(R.id.he9) as BagItem
                if (animEffect == tag.bagName) {
                    animEffectView.setGoneIfHidden(false)
                }
            }

            override fun onReady() {
            }

            override fun onError() {
            }
        }
        // The play key is gifUrl's hashCode as text, so equal URLs share a key; any running
        // playback is stopped first.
        if (animEffectView.isPlaying) {
            animEffectView.stopPlayback()
        }
        animEffectView.play(
            1, effectZBean.gifUrl.hashCode()
                .toString(), effectZBean.gifUrl, false
        )
    }

    @JvmStatic
    @BindingAdapter(value = ["incomeBean"], requireAll = true)
    fun bindCurrencyIcon(tv: TextView, incomeInfo: IncomeInfo2?) {
        // Hidden for a null info, type 0 or any type above GOLDEN_BEANS.type; of the remaining
        // types only WIN_GEM and GOLDEN_BEANS get an icon, and the rest are hidden too.
        if (incomeInfo == null || incomeInfo.type == 0 || incomeInfo.type > CurrencyType.GOLDEN_BEANS.type) {
            tv.setInvisible()
            return
        }
        val iconRes = when (incomeInfo.type) {
            CurrencyType.WIN_GEM.type -> R.mipmap.m2p    // 星钻图片
            CurrencyType.GOLDEN_BEANS.type -> R.mipmap.m2n    // 金豆图片
            else -> null
        }
        if (iconRes == null) {
            tv.setInvisible()
        } else {
            // Text and start drawable are both set on this path, so a recycled view's old amount
            // and icon are replaced whenever it is shown.
            tv.text = incomeInfo.numText
            tv.setVisible()
            tv.setCompoundDrawablesWithIntrinsicBounds(iconRes.toResDrawable(), null, null, null)
        }
    }

    /**
     * Chooses how to show the frame in the tag's resItem: an SVGA item goes to setAvatarInfo, and
     * an svga or mp4 type reported by avatarInfo hides the frame with a warning. Anything else
     * loads as a plain image, and a null or non-wearable item hides the frame.
     */
    @JvmStatic
    fun loadAvatarFrame(
        bagItem: BagItem,
        avatarInfo: SeatUserInfo?,
        avatarImageView: AvatarImageView
    ) {
        val resItem = bagItem.resItem
        if (resItem != null && resItem.canWear()) {
            if (resItem.rscType == "svga") {
                avatarImageView.setAvatarInfo(resItem.rscUrl, resItem.rscType)
            } else if (avatarInfo?.getAvatarFrame()?.rscType == "svga" || avatarInfo?.getAvatarFrame()?.rscType == "mp4") {
                Logger2.logWarning(
                    "Mi".plus("cSeatBinding"),
                    "lo".plus("adAvatarFrame not support rscType=")
                        .plus(avatarInfo?.getAvatarFrame()?.rscType)
                )
                avatarImageView.hideAvatarFrame()
            } else {
                avatarImageView.hideAvatarBox()
                ImageLoader.loadWithCallbacks(
                    avatarImageView.context, avatarImageView.getAvatarFrameImage(),
                    resItem.rscUrl,
                    // loadFailed
                    imageLoaderFailedCallback@{
                        // The result is applied only if the view's tag still carries this frame URL,
                        // so loads that finish late after a seat change are ignored.
                        if ((avatarImageView.getTag(R.id.he4) as? BagItem)?.resItem?.rscUrl == resItem.rscUrl) {
                            avatarImageView.hideAvatarFrame()
                        }
                        return@imageLoaderFailedCallback
                    },
                    // loadSuccess
                    imageLoaderSuccessCallback@{
                        if ((avatarImageView.getTag(R.id.he4) as? BagItem)?.resItem?.rscUrl == resItem.rscUrl) {
                            avatarImageView.getAvatarFrameImage().setImageDrawable(it)
                        }
                        return@imageLoaderSuccessCallback
                    }
                )
            }
        } else {
            avatarImageView.hideAvatarFrame()
        }
    }

    /**
     * Both switches compare voiceSeatStatus with the same four strings built at run time by
     * substring and plus, so a change to one must be made in the other. For these four statuses
     * the nickname shows at full opacity, with m2t or m2s for the second and third and no icon
     * otherwise.
     */
    @JvmStatic
    @BindingAdapter(
        "avatarInfo",
        "voiceSeatStatus",
        "micId",
        requireAll = false
    )
    fun bindNameText(
        nameText: TextView,
        avatarInfo: SeatUserInfo?,
        voiceSeatStatus: String?,
        micId: Int?
    ) {
        val icon = when (voiceSeatStatus) {
            "erus".substring(4 - 2 % 4, 4)
                .plus("erus".substring(0, 4 - 2 % 4)) -> {
                null
            }

            "nerow".substring(5 - 2 % 5, 5)
                .plus("nerow".substring(0, 5 - 2 % 5)) -> {
                R.mipmap.m2t
            }

            "nagerma".substring(7 - 2 % 7, 7)
                .plus("nagerma".substring(0, 7 - 2 % 7)) -> {
                R.mipmap.m2s
            }

            "choran".substring(6 - 2 % 6, 6)
                .plus("choran".substring(0, 6 - 2 % 6)) -> {
                null
            }

            else -> null
        }
        when (voiceSeatStatus) {
            "erus".substring(4 - 2 % 4, 4)
                .plus("erus".substring(0, 4 - 2 % 4)),
            "nerow".substring(5 - 2 % 5, 5)
                .plus("nerow".substring(0, 5 - 2 % 5)),
            "nagerma".substring(7 - 2 % 7, 7)
                .plus("nagerma".substring(0, 7 - 2 % 7)),
            "choran".substring(6 - 2 % 6, 6)
                .plus("choran".substring(0, 6 - 2 % 6)) -> {
                nameText.text = avatarInfo?.getNickname()
                nameText.alpha = 1f  // 全不透明
                nameText.setCompoundDrawablesWithIntrinsicBounds(icon?.toResDrawable(), null, null, null)
            }

            else -> {
                // Any other status shows the nickname, or micId at 40% opacity when avatarInfo or
                // the status is missing or blank.
                if (avatarInfo == null || voiceSeatStatus == null || voiceSeatStatus.isBlank()) {
                    // micId is Int?, so a null prints as the text null.
                    nameText.text = micId.toString()
                    nameText.alpha = 0.4F
                } else {
                    nameText.text = avatarInfo.getNickname()
                    nameText.alpha = 1f  // 全不透明
                }
                // Clears any icon left from a recycled binding in one of the four listed statuses.
                nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            }
        }
    }

}
