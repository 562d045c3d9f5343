/*
 * Shows up to two super lucky win overlays at once, one per inflated binding chosen by position 0
 * or 1. showWinAnimation styles and places the chosen slot, writes its win text, then starts the
 * effect, its scale animator and the boom overlay. playWinAnimation picks the big or normal sound
 * and animation and falls back to a bundled asset when no cached file exists. hideShownAnimation
 * undoes one slot, but only while that slot is shown.
 */
package jalsazo.camvideo.live.live.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.animation.ScrollNumberUpdater
import app.animation.TextUpdateListener
import app.ui.binding2.ScrollNumberEffectBinding
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.opensource.svgaplayer.SVGAImageView
import app.config13.Logger2
import app.config13.SoundPlayer
import app.kv.ViewUtils as DisplayUtils
import app.analytics.NumberFormatter
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import app.settings.AppFlags
import app.share.ShareUtils
import text.StringDecoder
import app.util.handler.WeakHandler
import app.ui4.ViewUtils
import app.ui4.ViewUtils.setMargins

class SuperLuckyWinAnimView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayoutWrapper(
        context, attrs, defStyleAttr
    ) {
    /**
     * Stays true until slot 0 is first shown; colour, size and typeface are set only then, and
     * setting it back to true applies them again on the next show.
     */
    var fontPending = true

    /**
     * Same one-time styling guard as fontPending, for slot 1.
     */
    var fontPending2 = true

    /**
     * The handler's callback ignores every message; onDetachedFromWindow clears its queue.
     */
    private val handler = WeakHandler(
        NoOpMessageHandler.INSTANCE, this
    )

    /**
     * Slot 0; both slots use the same layout and are attached to this view at construction.
     */
    @JvmField val binding1: ScrollNumberEffectBinding

    @JvmField val binding2: ScrollNumberEffectBinding

    /**
     * Half of animWidth and animHeight is subtracted in positionLayout so the slot is centred on
     * the start point.
     */
    private val animWidth: Int

    private val animHeight: Int

    /**
     * The big-win margin is smaller than the normal one, so the number sits nearer the end edge.
     */
    private val normalScrollNumberMarginEnd: Int

    private val bigScrollNumberMarginEnd: Int

    /**
     * Built on first use, so a slot that never shows never creates its animator; it scales from
     * 1.6 to 1 over 223 ms.
     */
    private val scaleAnimator1Lazy: Lazy<ValueAnimator> = lazy {
         val animator = ValueAnimator.ofFloat(1.6f, 1f)
        animator.setDuration(223)
        animator.addUpdateListener(ScrollNumberUpdater(this@SuperLuckyWinAnimView, 1))
        animator
    }

    private val scaleAnimator2Lazy: Lazy<ValueAnimator> = lazy {
        val animator = ValueAnimator.ofFloat(1.6f, 1f)
        animator.setDuration(223)
        animator.addUpdateListener(TextUpdateListener(this@SuperLuckyWinAnimView, 1))
        animator
    }

    /**
     * The lazy value is never null; the nullable type only makes callers use safe calls.
     */
    private val scaleAnimator1: ValueAnimator?
        get() = scaleAnimator1Lazy.value

    private val scaleAnimator2: ValueAnimator?
        get() = scaleAnimator2Lazy.value

    init {
        binding1 = DataBindingUtil.inflate<ScrollNumberEffectBinding>(
            InflaterHelper.inflateWithAssets(context), R.layout.li7, this, true, null
        )
        binding2 = DataBindingUtil.inflate<ScrollNumberEffectBinding>(
            InflaterHelper.inflateWithAssets(context), R.layout.li7, this, true, null
        )

        animWidth = DisplayUtils.dpToPxInt(300)
        animHeight = DisplayUtils.dpToPxInt(244)
        normalScrollNumberMarginEnd = DisplayUtils.dpToPxInt(42)
        bigScrollNumberMarginEnd = DisplayUtils.dpToPxInt(28)
    }

    /**
     * Any position other than 0 or 1 does nothing, and data without winning super lucky gift data
     * counts as a normal win.
     */
    fun showWinAnimation(position: Int, startPosition: IntArray, data: StreamerGift) {
        if (AppFlags.isDebugEnabled()) {
            Logger2.logDebug(
                StringDecoder.decode(Companion.tag),
                StringDecoder.decode("tData position=se") + position + StringDecoder.decode("tartPosition= s") + startPosition + StringDecoder.decode("ata= d") + data + "}"
            )
        }
        when (position) {
            0 -> {
                var big = data.getWinningSuperLuckyGiftData() != null && data.getWinningSuperLuckyGiftData()!!.isBigWon
                binding1.scrollNumberView.setMargins(
                    end = if (big) bigScrollNumberMarginEnd else normalScrollNumberMarginEnd
                )
                val layout = binding1.rootLayout
                ViewUtils.setVisible(layout)
                Logger2.logDebug(StringDecoder.decode(Companion.tag), StringDecoder.decode("ayFirstAnim showpl"))

                val scrollNumberView = binding1.scrollNumberView
                // Styling is applied after the margin and visibility change but before the text is
                // written.
                if (fontPending) {
                    fontPending = false
                    val textColor = StringDecoder.decode("EC904#E")
                    val fontFamily = StringDecoder.decode("nts/font_bold.ttffo")
                    scrollNumberView.textColor = Color.parseColor(textColor)
                    scrollNumberView.textSize = 11f
                    scrollNumberView.textTypeface = fontFamily
                }

                // The slot is placed before text and effects start, so they begin at the final
                // spot.
                positionLayout(layout, startPosition)
                // A null win multiple falls back to the decoded empty string, so the old text is
                // still replaced.
                scrollNumberView.setTextAnimated(data.getWinningSuperLuckyGiftData()?.getWonMulShow() ?: StringDecoder.decode(""), false)

                playWinAnimation(binding1.effectView, big)
                // Restarts the shared scale animator for this slot; calling again while it runs
                // starts it over from 1.6.
                val animator = this.scaleAnimator1
                animator?.start()
                // The boom overlay always plays the bundled asset, whatever the win size.
                binding1.effectOverlay
                    .play(
                        1,
                        StringDecoder.decode("ga/anim_super_luckly_win_boom.svgasv"),
                        AnimEffectView.AssetUrls.assetUrl(StringDecoder.decode("ga/anim_super_luckly_win_boom.svgasv")),
                        true
                    )
            }

            1 -> {
                var big = data.getWinningSuperLuckyGiftData() != null && data.getWinningSuperLuckyGiftData()!!.isBigWon
                binding2.scrollNumberView.setMargins(
                    end = if (big) bigScrollNumberMarginEnd else normalScrollNumberMarginEnd
                )
                val layout = binding2.rootLayout
                ViewUtils.setVisible(layout)
                Logger2.logDebug(StringDecoder.decode(Companion.tag), StringDecoder.decode("aySecondAnim showpl"))

                val scrollNumberView = binding2.scrollNumberView
                if (fontPending2) {
                    fontPending2 = false
                    val textColor = StringDecoder.decode("EC904#E")
                    val fontFamily = StringDecoder.decode("nts/font_bold.ttffo")
                    scrollNumberView.textColor = Color.parseColor(textColor)
                    scrollNumberView.textSize = 11f
                    scrollNumberView.textTypeface = fontFamily
                }

                positionLayout(layout, startPosition)
                scrollNumberView.setTextAnimated(data.getWinningSuperLuckyGiftData()?.getWonMulShow() ?: StringDecoder.decode(""), false)

                playWinAnimation(binding2.effectView, big)
                val animator = this.scaleAnimator2
                animator?.start()
                binding2.effectOverlay
                    .play(
                        1,
                        StringDecoder.decode("ga/anim_super_luckly_win_boom.svgasv"),
                        AnimEffectView.AssetUrls.assetUrl(StringDecoder.decode("ga/anim_super_luckly_win_boom.svgasv")),
                        true
                    )
            }
        }
    }

    /**
     * Accepts a null start position; if the pair is not valid, the slot goes to the parent's
     * top-left corner.
     */
    fun positionLayout(animView: ConstraintLayout, startPosition: IntArray?) {
        if (NumberFormatter.isValidPair(startPosition)) {
            val vPosition = intArrayOf(0, 0)
            (animView.getParent() as ViewGroup).getLocationOnScreen(vPosition)
            Logger2.logDebug(
                StringDecoder.decode(Companion.tag),
                StringDecoder.decode("tAnimPosition parentLocation=se") + vPosition[0] + "-" + vPosition[1] +
                    StringDecoder.decode("tartPosition= s") + startPosition!![0] + "-" + startPosition[1] +
                    StringDecoder.decode("iew= v") + animView.width + "-" + animView.height
            )

            // If 300 dp is 600 px, a start x of 500 with the parent at x 20 gives 500 − 20 − 300 =
            // 180.
            animView.setX((startPosition[0] - vPosition[0] - this.animWidth / 2).toFloat())
            animView.y = (startPosition[1] - vPosition[1] - this.animHeight / 2).toFloat()
        } else {
            // Resets an offset left over from an earlier show, since a new invalid start point
            // would otherwise keep the old spot.
            animView.x = 0f
            animView.y = 0f
        }
    }

    protected override fun onDetachedFromWindow() {
        // Queued work is cleared before the superclass detach runs.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()
        Logger2.logDebug(
            Companion.tag.substring(19, 21) + Companion.tag.substring(0, 19),
            "DetachedFromWindowon".substring(18, 20) + "DetachedFromWindowon".substring(0, 18)
        )
    }

    /**
     * Only index 0 or 1 is handled, and a slot that is not shown is left as it is.
     */
    fun hideShownAnimation(data: Int) {
        Logger2.logDebug(
            StringDecoder.decode(Companion.tag),
            StringDecoder.decode("moveAnim index=re") + data + StringDecoder.decode("indingFirst= b") + binding1.rootLayout.isShown + StringDecoder.decode("bindingSecond=, ") + binding2.rootLayout.isShown
        )
        when (data) {
            0 -> {
                // isShown is also false when an ancestor is hidden, so in that case the slot is
                // not cancelled or gone.
                if (binding1.rootLayout.isShown) {
                    // Reading the lazy animator here creates it if the slot was never shown, just
                    // to cancel it.
                    val scaleAnimator = scaleAnimator1
                    scaleAnimator?.cancel()
                    binding1.effectView.stopPlayback()
                    ViewUtils.setGone(binding1.rootLayout)
                    Logger2.logDebug(StringDecoder.decode(Companion.tag), StringDecoder.decode("moveAnim gone index=re") + data)
                }
            }

            1 -> {
                if (binding2.rootLayout.isShown) {
                    val scaleAnimator = scaleAnimator2
                    scaleAnimator?.cancel()
                    binding2.effectView.stopPlayback()
                    ViewUtils.setGone(binding2.rootLayout)
                    Logger2.logDebug(StringDecoder.decode(Companion.tag), StringDecoder.decode("moveAnim gone index=re") + data)
                }
            }
        }
    }

    companion object {
        private const val tag = "perLuckyWinAnimViewSu"

        /**
         * The sound depends on the OpenSL flag, but the animation URL is picked in both cases.
         */
        private fun playWinAnimation(animEffectView: AnimEffectView, big: Boolean) {
            val anim: String?
            if (big) {
                // When the flag is off no sound plays, but the animation still does.
                if (SoundPlayer.isOpenSlEnabled()) {
                    val resource = AppResourceUtils.slSoundResource
                    val soundFile = ShareUtils.getCacheFile(resource?.bigWonSoundUrl)
                    Logger2.logDebug(
                        "Su" + "perLuckySoundPoolManager", "pl" + "aySuperBigWinSound " + resource?.bigWonSoundUrl
                    )
                    // The cached file for the URL and a raw resource are both passed to the
                    // player; which one it uses is up to it.
                    SoundPlayer.play(soundFile, R.raw.mw_)
                }
                // If the sound resource is null, anim is null and the bundled asset is played
                // further down.
                val resource = AppResourceUtils.slSoundResource
                anim = resource?.bigWonAnimationUrl
            } else {
                if (SoundPlayer.isOpenSlEnabled()) {
                    val resource = AppResourceUtils.slSoundResource
                    val soundFile = ShareUtils.getCacheFile(resource?.wonSoundUrl)
                    Logger2.logDebug(
                        "Su" + "perLuckySoundPoolManager", "pl" + "aySuperWinSound " + resource?.wonSoundUrl
                    )
                    SoundPlayer.play(soundFile, R.raw.mw8)
                }
                val resource = AppResourceUtils.slSoundResource
                anim = resource?.wonAnimationUrl
            }

            // Keeps the last frame after detach and holds it when playback ends.
            animEffectView.svgaView.clearsAfterDetached = false
            animEffectView.svgaView
                .fillMode = SVGAImageView.FillMode.Forward

            // The asset names are stored rotated; move the tail back to the front
            val assetPath: String
            // Each start index equals the string length minus two, so the last two characters go
            // in front.
            if (big) {
                val assetName = "ga/super_lucky_big_win.svgasv"
                assetPath = assetName.substring(27, 29) + assetName.substring(0, 27)
            } else {
                val assetName = "ga/super_lucky_win.svgasv"
                assetPath = assetName.substring(23, 25) + assetName.substring(0, 23)
            }

            // Only a cached file that exists on disk makes the remote URL the source; a null or
            // missing file selects the bundled asset.
            val animFile = ShareUtils.getCacheFile(anim)
            if (animFile != null && animFile.exists()) {
                Logger2.logDebug(
                    StringDecoder.decode(Companion.tag),
                    StringDecoder.decode("ayAnim isBig=pl") + big + StringDecoder.decode("ile= f") + animFile
                )
                // The remote URL is passed with a false last flag, while the bundled fallback
                // below passes true.
                animEffectView.play(1, assetPath, anim, false)
            } else {
                Logger2.logDebug(
                    StringDecoder.decode(Companion.tag),
                    StringDecoder.decode("ayAnim isBig=pl") + big + StringDecoder.decode("lay local p")
                )
                animEffectView.play(1, assetPath, AnimEffectView.AssetUrls.assetUrl(assetPath), true)
            }
        }
    }
}
