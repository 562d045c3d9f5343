/*
 * A banner view for a lucky-gift win that bind fills with the winner's avatar, a spanned message,
 * a gift icon and a background before starting a shared AnimatorSet. The set gets its animators
 * only in onSizeChanged, which builds or retunes them from the measured width. The enter slides
 * floatView from the right edge to a 12dp inset, holds, then the exit slides it off to the left.
 * animatorListener forwards the end of the set to onAnimEnd. A tap on the badge raises
 * onGoClickListener for a gift from another room when not previewing.
 */
package jalsazo.camvideo.live.live.view

import app.analytics4.EventLogger as EventTracker
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import app.ui.binding2.AvatarBannerBaseBinding
import app.live.floatanim.AnimListener
import app.live.floatanim.SpannedImageTarget
import app.analytics.NumberFormatter
import app.image3.ImageLoader
import app.config13.Logger2 as DebugLog
import jalsazo.camvideo.live.R
import app.msg.LuckyGiftFloatCmd
import app.live.model2.RoomEventInfo
import app.live.model2.RoomInfo2
import ui.spans.SafeBitmapSpan
import strings.StringCodec
import textlog.RotatedText
import app.analytics4.EventLogger as FieldAppender
import app.kv.DeviceUtils
import app.kv.intDpToPx

/**
 * 幸运礼物浮层
 */
class LuckyGiftFloatAnimView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {
    /**
     * Gift from the last bind call, read by the badge click handler; null until bind runs.
     */
    private var luckyGift: LuckyGiftFloatCmd? = null
    var onAnimEnd: (() -> Unit)? = null
    var onGoClickListener: ((anchorUid: String, eventInfo: RoomEventInfo<RoomInfo2>) -> Unit)? = null
    private var isPreview: Boolean = false
    private var currentLiveId: String? = null
    /**
     * Lazy, but the floatView initializer reads root during construction, so inflation happens
     * then.
     */
    val mBinding: AvatarBannerBaseBinding by lazy {
        AvatarBannerBaseBinding.bind(
            InflaterHelper.inflateWithAssets(context).inflate(R.layout.lcr, null)
        )
    }

    /**
     * The inflated content is what the animators translate, not this container.
     */
    private val floatView: View = mBinding.root

    // 入场、停留、退场时间
    var enterAnimTimeMillis = 500L
    /**
     * Only enters the exit delay when the animators are first built, so changing it later does not
     * move the exit.
     */
    var stopTimeMillis = 1000L
    var exitTimeMillis = 500L

    val animatorSet = AnimatorSet()
    /**
     * Starts at 0, so the first nonzero width always counts as a change.
     */
    private var lastWidth = 0
    private var enterAnimator: ObjectAnimator? = null
    private var exitAnimator: ObjectAnimator? = null

    init {
        addView(floatView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT))
        mBinding.badgeImage.apply {
            setOnClickListener {
                // Clickability is dropped on each tap and restored 600 ms later, so rapid repeat
                // taps are ignored.
                isClickable = false
                luckyGift?.let { gift ->
                    if (gift.liveId != currentLiveId && !isPreview) {
                        gift.anchorUid?.let { anchorUid ->
                            onGoClickListener?.invoke(
                                anchorUid,
                                RoomEventInfo(
                                    "om_lucky_gift_floatfr".substring(19, 21) + "om_lucky_gift_floatfr".substring(0, 19),
                                    RoomInfo2(anchorUid, gift.liveId)
                                )
                            )
                        }
                    }
                }
                postDelayed({ isClickable = true }, 600)
            }
        }
    }

    /**
     * Stores the context for later taps, fills the views and starts the animation. The set only
     * has animators once a size change has run.
     */
    fun bind(luckyGift: LuckyGiftFloatCmd, isPreview: Boolean, currentLiveId: String?) {
        this.luckyGift = luckyGift
        this.isPreview = isPreview
        this.currentLiveId = currentLiveId
        ImageLoader.loadWithDefaultPlaceholder(context, mBinding.avatarImage, luckyGift.userInfo?.avatarUrl, defaultPlaceHolder = R.mipmap.lip)
        val spanned = SpannableStringBuilder()
            .append(StringCodec.decode("ntrats! Co") + "${luckyGift.userInfo?.nickname} ") // 注意这里要在尾部添加一个空格
            .apply {
                // Fixed start 9 and end 9 + nickname length + 1, so a 5-character nickname colours
                // 9..15. With a null userInfo the template prints "null" but the length falls back
                // to 0, giving 9..10.
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.cvb, null)),
                    9,
                    9 + (luckyGift.userInfo?.nickname?.length ?: 0) + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            .append(
                StringCodec.decode("n wo") + "${
                    NumberFormatter.formatTwoDecimals(luckyGift.luckyGiftMultiplier.toFloat())
                }" + StringCodec.decode("imes( t") +
                        "${luckyGift.displayLuckyGiftWonCoins}"
            )
            .apply {
                ResourcesCompat.getDrawable(resources, R.mipmap.l02, null)?.let {
                    // Scales the icon to 90 percent, so a 40x40 drawable gets 36x36 bounds.
                    val width = (it.intrinsicWidth * 0.9f).toInt()
                    val height = (it.intrinsicHeight * 0.9f).toInt()
                    it.setBounds(0, 0, width, height)
                    val imageSpan = SafeBitmapSpan(it)
                    append(StringCodec.decode("a"))
                    // The image span replaces the single character just appended. If the drawable
                    // is null, neither the image nor the trailing text is added.
                    setSpan(imageSpan, length - 1, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    append(StringCodec.decode("by sending) "))
                }
            }

        // Image loads are skipped for a destroyed context, but the animation still starts.
        if (!DeviceUtils.isDestroyed(context)) {
            // The gift icon is loaded into a target that receives the span builder and the same
            // gift, room and preview values.
            Glide.with(context)
                .asDrawable()
                .load(luckyGift.giftIconUrl)
                .into(
                    SpannedImageTarget(
                        builder = spanned,
                        floatView = this,
                        liveInfo = luckyGift,
                        currentLiveId = currentLiveId,
                        isPreview = isPreview
                    )
                )
            // The background is only replaced when a URL is present; otherwise the layout's own
            // image stays.
            if (!luckyGift.backgroundUrl.isNullOrEmpty()) {
                ImageLoader.loadWithOptions(
                    context, mBinding.badgeImage,
                    luckyGift.backgroundUrl!!, R.mipmap.lm2
                )
            }
        }

        // 最后播放动画
        animatorSet.start()

        // Parameters are added in name/value pairs, and a missing uid or anchorUid falls back to
        // the decoded empty literal.
        val event = EventTracker(StringCodec.decode("ve_won_goli"))
        FieldAppender.addParams(
            "ent_actionev", event, StringCodec.decode("owsh"),
            "er_uidus", luckyGift.userInfo?.uid ?: StringCodec.decode("")
        )
        FieldAppender.addParams(
            "rget_uidta", event, luckyGift.anchorUid ?: StringCodec.decode(""),
            "sultre", StringCodec.decode("")
        )
        event.send()
        DebugLog.d(
            StringCodec.decode("m-logms"),
            StringCodec.decode("art play with uid st") + luckyGift.userInfo?.uid +
                    StringCodec.decode("nd anchorUid  a") + luckyGift.anchorUid
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling a started set makes Android call onAnimationEnd after onAnimationCancel, so
        // onAnimEnd still fires here.
        animatorSet.cancel()
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a width change retunes the animators; height-only changes leave a running animation
        // alone.
        val needCancel = lastWidth != w
        // Captured before the cancel below, since isStarted is false afterwards.
        val wasRunning = needCancel && animatorSet.isStarted
        if (needCancel) {
            // The listener is detached so that this cancel does not report the float as finished.
            animatorSet.removeListener(animatorListener)
            animatorSet.cancel()
        }
        DebugLog.d(StringCodec.decode("f-logzj"), StringCodec.decode("itAnimatorsin"))
        val params = mBinding.badgeImage.layoutParams as ConstraintLayout.LayoutParams
        // The badge is inset 12dp on each side; at 3x density, 1080 px becomes 1080 - 72 = 1008.
        params.width = (measuredWidth - 12.intDpToPx() * 2).toInt()
        mBinding.badgeImage.layoutParams = params
        val left = 12.intDpToPx() // 距离左边的距离
        val oldStart = enterAnimator
        val oldEnd = exitAnimator
        // The animators are created once; later width changes only update their values and
        // durations.
        if (oldStart == null || oldEnd == null) {
            val start =
                ObjectAnimator.ofFloat(floatView, StringCodec.decode("anslationXtr"), measuredWidth.toFloat(), left)
                    .apply {
                        duration = enterAnimTimeMillis
                        addListener(AnimListener(this@LuckyGiftFloatAnimView))
                    }
            val end =
                ObjectAnimator.ofFloat(floatView, StringCodec.decode("anslationXtr"), left, -measuredWidth.toFloat())
                    .apply {
                        duration = exitTimeMillis
                    }
            enterAnimator = start
            exitAnimator = end
            animatorSet.run {
                play(start)
                // The exit is placed at enter + stop from the set start, 500 + 1000 = 1500 ms with
                // the defaults, and ends at 2000 ms.
                play(end).after(enterAnimTimeMillis + stopTimeMillis)
            }
        } else if (needCancel) {
            // The values follow the new width, but the exit's start delay inside the set keeps its
            // original value.
            oldStart.setFloatValues(measuredWidth.toFloat(), left)
            oldStart.duration = enterAnimTimeMillis
            oldEnd.setFloatValues(left, -measuredWidth.toFloat())
            oldEnd.duration = exitTimeMillis
        }

        animatorSet.run {
            // Removing before adding keeps a single registration and restores the listener
            // detached above.
            removeListener(animatorListener)
            addListener(animatorListener)
        }
        lastWidth = w
        if (wasRunning) {
            // Restarting replays from the slide-in, since the cancel discarded the progress.
            animatorSet.start()
        }
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animator: Animator) {
        }

        // Runs on a natural finish and after any cancel made while the listener is attached.
        override fun onAnimationEnd(animator: Animator) {
            RotatedText.log(
                "AnimationEndon", 12, 14, "AnimationEndon".substring(0, 12),
                "m-logms".substring(5, 7) + "m-logms".substring(0, 5)
            )
            onAnimEnd?.invoke()
        }

        override fun onAnimationCancel(animator: Animator) {
            // Cancellation is only logged; completion is signalled by onAnimationEnd.
            RotatedText.log(
                "AnimationCancelon", 15, 17, "AnimationCancelon".substring(0, 15),
                "f-logzj".substring(5, 7) + "f-logzj".substring(0, 5)
            )
        }

        override fun onAnimationRepeat(animator: Animator) {

        }
    }
}
