/*
 * Animates a gift image from a start point toward the gift button area reported by
 * MicPositionManager. animateGiftImage places one of two inflated image layouts and wraps it in a
 * MicMagicAnimData. It then posts that data to messageHandler as message 100 after 166 ms and
 * schedules a LuckyGiftComboTask after 50 ms. The handler takes or creates a GiftStreamerView,
 * pins it over the source image with a ConstraintSet, and runs a move-then-fade AnimatorSet.
 * giftViewCache, runningAnimators and translationOffsets keep reusable views, their last animator
 * and their base translation between runs, and onDetachedFromWindow drops pending handler
 * messages.
 */
package jalsazo.camvideo.live.live.view

import app.analytics.NumberFormatter
import runnables.RoomRunnable as DelayedAction
import support.LogFormat
import app.dispatch.StringHelper as LogHelper
import util.AppUtils as TaskScheduler
import combolog.ComboLogger
import app.util.handler.WeakHandler
import app.ui4.CountdownHelper
import app.ui4.ViewUtils
import app.ui.binding2.AbstractFrameBinding as GiftMagicImageBinding
import app.animation.GiftStreamerDetacher
import app.live.floatanim.LuckyGiftComboTask
import app.settings.AppFlags
import app.live3.MicPositionManager
import app.config13.Logger2
import app.player.util.VideoUtils
import app.kv.ViewUtils as DimensionUtils
import strings.StringDecoder
import unnamed.LogAppender

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator

import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil

import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper

import java.util.concurrent.TimeUnit

import jalsazo.camvideo.live.lib_commons.model.BatchGiftDetails
import jalsazo.camvideo.live.lib_commons.model.gift.MicMagicAnimData
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.lib_commons.widget.GiftStreamerView

class SuperLuckyGiftMagicAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyle: Int = 0) :
    ConstraintLayoutWrapper(context, attrs, defStyle) {

    var streamerGift: StreamerGift? = null

    /**
     * Resting position of an image, recorded on the first isFirst call; the pair (0, 0) counts as
     * not yet recorded.
     */
    var originalX = 0f
    var originalY = 0f

    /**
     * Both layouts are inflated from the same resource and attached to this view; index 0 in
     * animateGiftImage selects the primary one and any other index selects the secondary one.
     */
    val primaryLayout: GiftMagicImageBinding =
        DataBindingUtil.inflate(
            InflaterHelper.inflateWithAssets(context),
            jalsazo.camvideo.live.R.layout.li_,
            this,
            true,
            null
        )
    val secondaryLayout: GiftMagicImageBinding =
        DataBindingUtil.inflate(
            InflaterHelper.inflateWithAssets(context),
            jalsazo.camvideo.live.R.layout.li_,
            this,
            true,
            null
        )
    /**
     * Grows by one view each time the idle search finds nothing; no code here removes entries.
     */
    val giftViewCache: ArrayList<GiftStreamerView> = ArrayList()
    /**
     * Keyed by gift view; a cached view is reused only if its entry exists and is not running, so
     * a new view becomes reusable once its animator is stored.
     */
    val runningAnimators: HashMap<GiftStreamerView, Animator> = HashMap()
    /**
     * Base translation captured the first time a view is used; it is restored before every run so
     * each flight starts from the same offset.
     */
    val translationOffsets: HashMap<View, PointF> = HashMap()
    /**
     * Read with a default of 1 and cleared on detach.
     */
    val comboCounts: HashMap<Int, Int> = HashMap()

    /**
     * Bound weakly to this view; only what == 100 does any work.
     */
    val messageHandler: WeakHandler<SuperLuckyGiftMagicAnimView> = WeakHandler(handle@{ msg: Message ->
        if (msg.what == 100) {
            // A message whose obj is not MicMagicAnimData is dropped, and no delayed action is
            // posted for it.
            val data = msg.obj as? MicMagicAnimData ?: return@handle
            val giftButtonLocation = MicPositionManager.giftButtonArea

            if (AppFlags.isEggEnabled()) {
                val tag = StringDecoder.decode("perLuckyGiftMagicAnimViewSu")
                val builder = StringBuilder().append(StringDecoder.decode("averseMic index=tr"))
                    .append(data.getIndex()).append(StringDecoder.decode("id= u"))
                val info: BatchGiftDetails? = data.getInfo()
                Logger2.logDebug(
                    tag,
                    builder.append(info?.toUid).append(StringDecoder.decode("ndPos= e"))
                        .append(giftButtonLocation).toString()
                )
            }

            // Returning here also skips the delayed action at the end of the handler.
            if (data.getGiftImageView() == null || data.getStartPos() == null || giftButtonLocation == null) {
                return@handle
            }

            val giftImageView = data.getGiftImageView()!!
            data.getItem()
            val startPos = data.getStartPos()!!
            data.isOnMicStart()
            // If either pair fails isValidPair, no animation runs, but the delayed action below is
            // still posted.
            if (NumberFormatter.isValidPair(startPos) && NumberFormatter.isValidPair(giftButtonLocation)) {
                // Reuse a cached view that is idle and whose last animation has finished
                var giftView: GiftStreamerView? = null
                // Picks the first cached view whose stored animator has finished and whose idle
                // flag is set.
                val iterator = giftViewCache.iterator()
                while (iterator.hasNext()) {
                    val view = iterator.next()
                    val running = runningAnimators[view]
                    val isIdle = view?.idle ?: false
                    if (running != null && !running.isRunning && isIdle) {
                        if (AppFlags.isEggEnabled()) {
                            Logger2.logDebug(
                                "Su" + "perLuckyGiftMagicAnimView",
                                "fi" + "ndIdleImageView list=" + giftViewCache.size
                            )
                        }
                        giftView = view
                        break
                    }
                }
                if (giftView == null) {
                    giftView = GiftStreamerView(context)
                    giftViewCache.add(giftView!!)
                }
                if (AppFlags.isEggEnabled()) {
                    Logger2.logDebug(
                        "Su" + "perLuckyGiftMagicAnimView",
                        "fi" + "ndIdleImageView magicNormalViewCache=" + giftViewCache.size
                    )
                }
                // ConstraintSet needs a real id, so a view without one (View.NO_ID is -1) gets a
                // generated id before it is added; a view that is already a child is not added
                // again.
                if (indexOfChild(giftView) == -1) {
                    if (giftView!!.id == -1) {
                        giftView!!.setId(View.generateViewId())
                    }
                    addView(giftView)
                }

                giftView!!.setAlpha(1f)
                // Clones the current constraints, gives the gift view the source image's size, and
                // sets its start margin to the source x and its top margin to rootView.y plus the
                // source y.
                val constraintSet = ConstraintSet()
                constraintSet.clone(this)

                constraintSet.getConstraint(giftView!!.id).layout.mWidth = giftImageView.width
                constraintSet.getConstraint(giftView!!.id).layout.mHeight = giftImageView.height

                var targetX = VideoUtils.roundToInt(giftImageView.x)
                constraintSet.connect(
                    giftView!!.id,
                    ConstraintSet.START,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                    targetX
                )
                val rootYOffset = rootView.y
                // targetX briefly holds the top margin here; it is reassigned to the horizontal
                // distance below.
                targetX = VideoUtils.roundToInt(rootYOffset + giftImageView.y)
                constraintSet.connect(giftView!!.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, targetX)
                constraintSet.applyTo(this)

                var pointF = translationOffsets[giftView]
                if (pointF == null) {
                    pointF = PointF(giftView!!.translationX, giftView!!.translationY)
                }
                translationOffsets[giftView] = pointF

                giftView!!.scaleY = 1f
                giftView!!.scaleX = 1f
                giftView!!.translationX = pointF.x
                giftView!!.translationY = pointF.y
                giftView!!.alpha = 1f

                // Example: button at (540, 1800), image 100x100, start (200, 900), and 15 dp = 45
                // px give dx = 540 - (50 + 200) = 290 and dy = 1800 - (100 + 900) - 45 = 755.
                targetX = giftButtonLocation[0] - (giftImageView.width / 2 + startPos[0])
                val targetY =
                    giftButtonLocation[1] - (giftImageView.height + startPos[1]) - DimensionUtils.intDpToPx(
                        15
                    ).toInt()
                // This debug log is written whether or not AppFlags.isEggEnabled() is set.
                val tag = StringDecoder.decode("perLuckyGiftMagicAnimViewSu")
                val builder = StringBuilder()
                LogFormat.appendPair("ayMicMagicAnim dx=pl", builder, targetX, "y=,d", targetY)
                builder.append(StringDecoder.decode("tartPos= s"))
                builder.append(startPos[0])
                builder.append('-')
                LogAppender.appendValueAndLabel(builder, startPos[1], "ndPos= e")
                Logger2.logDebug(
                    tag,
                    builder.append(giftButtonLocation[0]).append('-').append(giftButtonLocation[1]).toString()
                )

                giftView?.let {
                    var animator = runningAnimators[giftImageView]
                    if (animator == null) {

                        var gifResDecayVel: Int? = jalsazo.camvideo.live.R.mipmap.ml2
                        if (gifResDecayVel != null) {
                            it.setImageResource(gifResDecayVel)

                            // Marks the view busy so the idle search skips it, and cancels any
                            // earlier countdown so each view has at most one pending.
                            it.idle = false
                            ViewUtils.setVisible(it)

                            it.idleTimer?.cancel()
                            it.idleTimer = CountdownHelper(300L, 1000L, GiftStreamerDetacher(it), null).start()
                        }

                        // X moves from the current translationX to dx over 150 ms linearly, while
                        // Y starts from 0, not from the restored translationY.
                        val translationXAnim =
                            ObjectAnimator.ofFloat(
                                it, StringDecoder.decode("anslationXtr"), *floatArrayOf(
                                    it.translationX, targetX.toFloat()
                                )
                            )
                        translationXAnim.setDuration(150)
                        translationXAnim.interpolator = LinearInterpolator()

                        val translationYAnim =
                            ObjectAnimator.ofFloat(
                                it, StringDecoder.decode("anslationYtr"), *floatArrayOf(
                                    0f, targetY.toFloat()
                                )
                            )
                        translationYAnim.setDuration(300)
                        // The cubic Bézier (0.5, 0, 0.5, 1) gives an ease-in-out curve over 300
                        // ms.
                        translationYAnim.interpolator = PathInterpolator(0.5f, 0f, 0.5f, 1f)

                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(translationXAnim, translationYAnim)

                        val translationAlphaAnim =
                            ObjectAnimator.ofFloat(it, StringDecoder.decode("phaal"), *floatArrayOf(1f, 0f))
                        translationAlphaAnim.setDuration(100)
                        // The fade waits for the 300 ms move to end and then for 300 - 50 = 250 ms
                        // more, so it runs from about 550 ms to 650 ms.
                        translationAlphaAnim.startDelay = (300 - 100 / 2).toLong()

                        val alphaAnimSet = AnimatorSet()
                        alphaAnimSet.play(translationAlphaAnim).after(animatorSet)

                        animator = alphaAnimSet
                    }
                    // Stored under the gift view so that the idle search can tell whether this
                    // view is still animating.
                    runningAnimators[it] = animator

                    animator.start()
                }
            }

            // Posted on the source image's own handler, so removeCallbacksAndMessages on
            // messageHandler in onDetachedFromWindow does not cancel it.
            val delayedImageView = data.getGiftImageView()
            if (delayedImageView != null) {
                delayedImageView.postDelayed(DelayedAction(6, this, data), 1000)
            }
        }
    }, this)

    /**
     * The value of i selects the layout and keys comboCounts; startPos is a screen position whose
     * first two entries are x and y; isFirst moves the image before the animation is queued.
     */
    fun animateGiftImage(i: Int, startPos: IntArray?, gift: StreamerGift, isFirst: Boolean) {
        val layout = if (i == 0) primaryLayout else secondaryLayout
        val imageView = layout.imageView

        imageView.setImageResource(jalsazo.camvideo.live.R.mipmap.ml2)
        var startPos = startPos
        // Example: startPos (300, 800), parent on screen at (0, 200), image 100x100 gives x = 300
        // - 0 - 50 = 250 and y = 800 - 200 - 50 = 550; the halves use integer division.
        if (isFirst) {
            if (originalX == 0f && originalY == 0f) {
                originalX = imageView.x
                originalY = imageView.y
            }

            if (NumberFormatter.isValidPair(startPos)) {
                val location = intArrayOf(0, 0)
                val parentOnScreen = imageView.parent as ViewGroup
                parentOnScreen.getLocationOnScreen(location)
                ComboLogger.appendAndLog(
                    StringBuilder().append("se" + "tGiftImagePosition parentLocation=").append(location[0])
                        .append('-'),
                    location[1],
                    "Su" + "perLuckyGiftMagicAnimView"
                )
                imageView.x = startPos!![0].toFloat() - location[0] - imageView.width / 2
                imageView.y = startPos[1].toFloat() - location[1] - imageView.height / 2
            } else {
                imageView.x = originalX
                imageView.y = originalY
            }

            // startPos is replaced by the image's on-screen top-left after the move, so the
            // handler measures from there; calls with isFirst false pass the caller's startPos
            // unchanged.
            val location2 = intArrayOf(0, 0)
            imageView.getLocationOnScreen(location2)
            startPos = location2
        }

        ViewUtils.setVisible(imageView)

        // Used only in the log line below.
        val orDefault = comboCounts[i] ?: 1

        val data = MicMagicAnimData()
        data.setGiftImageView(imageView)
        data.setItem(gift)
        data.setStartPos(startPos)

        Logger2.logDebug(
            StringDecoder.decode("perLuckyGiftMagicAnimViewSu"),
            StringDecoder.decode("averseMic comboId=tr") + gift.comboId + StringDecoder.decode("urrentCombo= c") +
                gift.currentCombo + StringDecoder.decode("urrentCombo= c") + gift.comboTotal +
                StringDecoder.decode("um1= n") + orDefault
        )

        val message = Message()
        message.what = 100
        message.obj = data
        // The delay 500 / 3L is integer division, 166 ms, so the combo task scheduled below for 50
        // ms is due before this message.
        messageHandler.sendMessageDelayed(message, 500 / 3L)

        TaskScheduler.scheduleDelayed(
            50L, TimeUnit.MILLISECONDS,
            LuckyGiftComboTask(this, i, gift, startPos)
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Clearing every pending message stops queued message-100 animations from touching a
        // detached view.
        messageHandler.removeCallbacksAndMessages(null)

        Logger2.logDebug(
            "Su" + "perLuckyGiftMagicAnimView",
            "re" + "moveAllMessage"
        )

        comboCounts.clear()

        // Hides this whole view once it is detached.
        ViewUtils.setGone(this)

        Logger2.logDebug(
            "Su" + "perLuckyGiftMagicAnimView",
            "cl" + "ear"
        )

        val tagTail = "perLuckyGiftMagicAnimViewSu".substring(0, 25)
        val tag = "perLuckyGiftMagicAnimViewSu".substring(25, 27) + tagTail
        LogHelper.logSubstring(
            "DetachedFromWindowon", 18, 20,
            "DetachedFromWindowon".substring(0, 18), tag
        )
    }

    companion object {
        @JvmField
        val defaultIndex = 0
    }

}
