/*
 * Plays game-win floats one at a time from a FIFO queue: enqueue adds a GameFloatCmd and calls
 * playNext, which polls an item only when nothing is playing and the view is not paused. play
 * fills the avatar and title through setUIData, sets isPlaying and starts animatorSet. The set's
 * end listener clears isPlaying and, unless paused, pulls the next item, so the queue drains
 * itself. animatorSet is rebuilt in onSizeChanged from the measured width and the ItemSettings
 * timings, and onDetachedFromWindow empties the queue before cancelling.
 */
package jalsazo.camvideo.live.live.view

import app.user3.UserManager
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import anim.EventChannel
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import app.config13.Logger2
import app.ui.binding2.MarqueeBannerBaseBinding
import app.image3.ImageLoader
import jalsazo.camvideo.live.R
import app.live.model2.RoomEventInfo
import app.live.model2.RoomInfo2
import app.msg.GameFloatCmd
import app.settings.ItemSettings
import ui.spans.AlignedImageSpan
import ui.spans.SafeBitmapSpan
import text.StringCodec
import app.kv.intDpToPx
import app.kv.DeviceUtils.isContextInvalid
import app.kv.ViewUtils.setGoneIfHidden
import java.util.LinkedList

class LiveGameFloatAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {
    var onGoClickListener: ((String, RoomEventInfo<RoomInfo2>) -> Unit)? = null

    /**
     * While true, neither enqueue nor the end of an animation starts the next item; the queue
     * keeps filling until a caller invokes playNext again.
     */
    var paused = false

    /**
     * Guards playNext so at most one item animates; it is set in play and cleared only in the
     * listener's end callback.
     */
    private var isPlaying = false

    internal val mBinding by lazy {
        val mLayout = InflaterHelper.inflateWithAssets(context)
        MarqueeBannerBaseBinding.bind(mLayout.inflate(R.layout.lcc, null))
    }

    /**
     * Reading mBinding here forces the lazy inflation during construction, so the root exists
     * before init adds it.
     */
    private val animatedView: View = mBinding.root

    var mLiveId = ""

    private val mGiftConfigPreference by lazy(LazyThreadSafetyMode.NONE) { ItemSettings() }

    private var currentUid = ""

    // --------------------------- 动画处理逻辑 ----------------------------

    val queue = LinkedList<GameFloatCmd>()

    /**
     * Holds no animators until onSizeChanged first replaces it; play starts whichever set this
     * field holds at that moment.
     */
    var animatorSet = AnimatorSet()

    init {
        addView(animatedView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setGoneIfHidden(animatedView, false)
    }

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationEnd(animation: Animator) {
            isPlaying = false
            setGoneIfHidden(animatedView, false)
            if (!paused) {
                playNext()
            }
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }

    private fun setUIData(data: GameFloatCmd) {
        ImageLoader.loadWithDefaultPlaceholder(context, mBinding.badgeImage, data.userInfo?.avatarUrl)
        val builder = SpannableStringBuilder()
        builder.append("${data.userInfo?.nickname} ")
        builder.setSpan(ForegroundColorSpan(resources.getColor(R.color.cvb, null)), 0, data.userInfo?.nickname?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(StringCodec.decode("n Wi") + data.displayCoins)
        ResourcesCompat.getDrawable(resources, R.mipmap.l02, null)?.also {
            val scale = 0.9f
            // The drawable is drawn at 90% of its intrinsic size, e.g. 40×40 px becomes 36×36 px,
            // and a one-character placeholder is appended so the span replaces just that
            // character.
            it.setBounds(0, 0, (it.intrinsicWidth * scale).toInt(), (it.intrinsicHeight * scale).toInt())
            val span = SafeBitmapSpan(it)
            builder.append(StringCodec.decode("a"))
            builder.setSpan(span, builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(StringCodec.decode("n  i"))
        }
        builder.append("${data.gameInfo?.name ?: StringCodec.decode("")} ")
        // With an unusable context the method returns early, so the game icon is never loaded and
        // the click listener below is not attached for this item.
        if (isContextInvalid(context)) {
            return
        }
        // titleText only receives the builder once Glide delivers the icon or fails, so the text
        // appears after play has already started the animation.
        Glide.with(context).asDrawable()
            .load(data.gameInfo?.icon ?: StringCodec.decode(""))
            .into(object : CustomTarget<Drawable?>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable?>?) {
                    val size = 20.intDpToPx().toInt()
                    resource.setBounds(0, 0, size, size)
                    val span = AlignedImageSpan(resource)
                    builder.append("a")
                    builder.setSpan(span, builder.length - 1, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    mBinding.titleText.setMarquee(false)
                    mBinding.titleText.text = builder
                    // countText is only updated on a successful icon load, using the same
                    // condition as the click handler: another live room and currentUid not the
                    // current user.
                    setGoneIfHidden(mBinding.countText, data.liveId != mLiveId && !UserManager.isMySelf(currentUid))
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    mBinding.titleText.setMarquee(false)
                    mBinding.titleText.text = builder
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
        mBinding.iconImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The icon stays unclickable for 600 ms after a tap to absorb repeated taps; the
                // delayed post restores it.
                v.isClickable = false
                // Navigation is offered only for floats from a room other than mLiveId; a null
                // anchorUid ends the tap silently.
                if (data.liveId != mLiveId && !UserManager.isMySelf(currentUid)) {
                    val uid = data.anchorUid
                    if (uid != null) {
                        onGoClickListener?.invoke(uid, RoomEventInfo("om_game_floatfr".substring(13, 15) + "om_game_floatfr".substring(0, 13), RoomInfo2(uid, data.liveId)))
                    }
                }
                v.postDelayed({ v.isClickable = true }, 600)
            }
        })
    }

    /** Queues a received float; unless paused, it starts at once when nothing is playing. */
    fun enqueue(cmd: GameFloatCmd) {
        queue.offer(cmd)
        if (!paused) {
            playNext()
        }
    }

    /**
     * Public so a caller can resume the queue after setting paused back to false; it does nothing
     * while an item plays or when the queue is empty.
     */
    fun playNext() {
        // 正在播放时，跳过检查
        if (isPlaying) {
            return
        }
        if (queue.isEmpty()) {
            return
        }
        // poll removes the head, so items play in arrival order.
        val dataOrNull = queue.poll()
        if (dataOrNull == null) {
            return
        }
        play(dataOrNull)
    }

    private fun play(data: GameFloatCmd) {
        // 播放数据
        setUIData(data)

        isPlaying = true
        // 播放动画
        animatorSet.start()
        setGoneIfHidden(animatedView, true)
        Logger2.logDebug(StringCodec.decode("omGameRo"), StringCodec.decode("art play with uid st") +
                data.userInfo?.uid + StringCodec.decode("nd anchorUid  a") + data.anchorUid)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The queue is cleared first because cancelling a running set fires the end callback,
        // whose playNext then finds nothing to start.
        queue.clear()
        animatorSet.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // The new set is built before the old one is cancelled: the old set's end callback calls
        // playNext, which then starts the freshly built animators.
        val oldSet = animatorSet
        animatorSet = AnimatorSet()
        //最大宽度
        val layoutParams = mBinding.iconImage.layoutParams as ConstraintLayout.LayoutParams
        // Width is the view width minus 12 dp on each side, e.g. 360 px at density 2 gives 360 −
        // 2×24 = 312 px.
        layoutParams.width = (measuredWidth - 12.intDpToPx() * 2).toInt()
        mBinding.iconImage.layoutParams = layoutParams

        // Entry runs from measuredWidth to 12 dp over getTerminalTime ms; EventChannel also
        // listens to this animator.
        val enterAnimator = ObjectAnimator.ofFloat(animatedView, "anslationXtr".substring(10, 12) + "anslationXtr".substring(0, 10), *floatArrayOf(measuredWidth.toFloat(),
            12.intDpToPx()))
        enterAnimator.duration = mGiftConfigPreference.getTerminalTime().toLong()
        enterAnimator.addListener(EventChannel(this@LiveGameFloatAnimView))

        // Exit runs from 12 dp to −measuredWidth over getItemTimeExpire ms.
        val quitAnimator = ObjectAnimator.ofFloat(animatedView, "anslationXtr".substring(10, 12) + "anslationXtr".substring(0, 10), *floatArrayOf(12.intDpToPx(), -measuredWidth.toFloat()))
        quitAnimator.duration = mGiftConfigPreference.getItemTimeExpire().toLong()

        animatorSet.addListener(animatorListener)

        animatorSet.play(enterAnimator)
        // Exit starts getOpTimestamp + getTerminalTime ms after the set starts, so the content
        // rests for getOpTimestamp ms; e.g. 500, 3000 and 500 ms give entry 0–500, a rest until
        // 3500 and exit 3500–4000.
        animatorSet.play(quitAnimator)
            .after((mGiftConfigPreference.getOpTimestamp() + mGiftConfigPreference.getTerminalTime()).toLong())
        oldSet.cancel()
    }
}
