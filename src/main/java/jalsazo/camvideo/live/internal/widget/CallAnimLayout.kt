/*
 * Full-screen call prompt. init inflates a layout, looks up its views, wires the close image to
 * onClickCallback and loads placeholder images. On the first layout pass where both pulseImage and
 * bounceImage exist, a 3000 ms loop set animates bounceImage and pulses pulseImage. When the loop
 * set ends, a slide set lifts and fades in the text views, close image and button row, then
 * invokes onAnimationEndCallback. Both sets are cancelled on detach. onVisibleCallback fires
 * whenever the reported visibility becomes VISIBLE.
 */
package jalsazo.camvideo.live.internal.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.animation.addListener
import app.image3.ImageLoader
import app.config13.Logger2
import decoder.StringDecoder
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.design.component.text.DtTextView

class CallAnimLayout(context: Context, attrs: AttributeSet? = null) : ConstraintLayoutWrapper(context, attrs) {
    // View visible 时回调
    var onVisibleCallback: (() -> Unit)? = null
    // 关闭回调
    var onClickCallback: (() -> Unit)? = null

    /**
     * Both sets are created inside onLayout; their isRunning state is part of the guard that stops
     * a second start.
     */
    var loopAnimatorSet: AnimatorSet? = null
    var slideAnimatorSet: AnimatorSet? = null

    /**
     * Set once when the loop starts and never reset here, so the sequence runs at most once per
     * instance, even across later layouts or reattachment.
     */
    private var loopStarted = false

    /**
     * View fields are nullable because findViewById returns null when the inflated layout lacks an
     * id. Only pulseImage and bounceImage must exist for animation to begin.
     */
    val pulseImage: ImageView?
    private val bounceImage: ImageView?
    val titleText: TextView?
    val subtitleText: TextView?
    val statusText: TextView?
    val hintText: TextView?
    private val footerText: TextView?
    val buttonRow: LinearLayout?

    val nameText:DtTextView?
    private val avatarImage:ImageView?

    private val closeImage: ImageView?
    private val durationText:TextView?

    var onAnimationEndCallback:(()->Unit)? = null
    // 是否暂停
    var isPaused = false

    // 创建时间
    private var createdAtMillis = System.currentTimeMillis()

    init {

        Logger2.logDebug("Ca"+"llAnimLayout","in"+"it")
        // With a null root, the inflated root's own XML layout params are dropped, so addView
        // below supplies MATCH_PARENT in both directions.
        val layout =
            InflaterHelper
                .inflateWithAssets(context)
                .inflate(
                R.layout.n3t,
                null
            )

        this.addView(layout,
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        )

        Logger2.logDebug("Ca"+"llAnimLayout","fi"+"ndViewById")
        avatarImage = layout
            .findViewById(R.id.jz8)
        pulseImage = layout
            .findViewById(R.id.iq7)

        bounceImage = layout
            .findViewById(R.id.jzp)

        titleText = layout
            .findViewById(R.id.iqa)
        subtitleText = layout
            .findViewById(R.id.iq9)
        statusText = layout
            .findViewById(R.id.iq4)
        hintText = layout
            .findViewById(R.id.irf)
        footerText = layout
            .findViewById(R.id.ire)
        buttonRow = layout
            .findViewById(R.id.h80)

        nameText = layout
            .findViewById(R.id.igr)

        closeImage = layout
            .findViewById(R.id.kta)

        // Tapping close only invokes onClickCallback; hiding or removing the view is left to
        // whoever sets it.
        closeImage?.setOnClickListener {
            onClickCallback?.invoke()
        }

        layout.setOnClickListener {
            // Empty click only blocks touches so they do not pass through below.
        }

        durationText = layout
            .findViewById(R.id.h83)

        // 加载图片
        avatarImage?.let {
            ImageLoader.loadFile(context,
                it,
                defaultPlaceHolder = R.mipmap.ljc
            )
        }

        bounceImage?.let {
            ImageLoader.loadFile(context,
                it,
                defaultPlaceHolder = R.mipmap.ljd
            )
        }

    }



    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Logger2.logDebug("llAnimLayoutCa".substring(12, 14) + "llAnimLayoutCa".substring(0, 12),
            "nDetachedFromWindow  o".substring(20, 22) + "nDetachedFromWindow  o".substring(0, 20))
        // AnimatorSet.cancel also notifies end listeners. Cancelling a still-running loop set
        // therefore runs its end callback, which builds and starts a new slide set. The next line
        // then cancels that slide set, and its end listener invokes onAnimationEndCallback. This
        // order is what stops the slide set created during detach.
        loopAnimatorSet?.cancel()
        slideAnimatorSet?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        Logger2.logDebug(StringDecoder.decode("llAnimLayoutCa"), StringDecoder.decode("Layouton"))
        // onLayout runs many times, so the start is guarded: neither set may be running, the loop
        // must not have started before, and both image views must exist.
        if ((loopAnimatorSet?.isRunning != true) &&
            ((slideAnimatorSet?.isRunning != true)) &&
            !loopStarted &&
            pulseImage != null &&
            bounceImage != null
        ) {

            loopStarted = true

            // Measured sizes are read after super.onLayout, so they reflect the current pass. w
            // and screenWidth are only logged.
            val w = bounceImage.measuredWidth
            val h = bounceImage.measuredHeight
            val screenWidth = context.resources.displayMetrics.widthPixels
            val screenHeight = context.resources.displayMetrics.heightPixels

            // Used as the end value for bounceImage's animated property. For h = 400 and
            // screenHeight = 2000 it is -1600, and it is negative whenever the image is shorter
            // than the screen.
            val yOffset = (h - screenHeight).toFloat()

            Logger2.logDebug(StringDecoder.decode("llAnimLayoutCa"),
                StringDecoder.decode("idth :  w") + w +
                    StringDecoder.decode(" height :  ,") + h +
                    StringDecoder.decode(" screenWidth :  ,") + screenWidth +
                    StringDecoder.decode(" screenHeight :  ,") + screenHeight +
                    StringDecoder.decode(" y :  ,") + yOffset
            )

            loopAnimatorSet = AnimatorSet()

            val moveDown = ObjectAnimator.ofFloat(bounceImage, StringDecoder.decode("anslationYtr"), 0f, yOffset)
            // Five keyframes give two rises to 1.2 and back to 1.0. With the 3000 ms duration set
            // below, each of the four segments lasts 750 ms.
            val scaleX = ObjectAnimator.ofFloat(pulseImage, StringDecoder.decode("aleXSc"), 1.0f, 1.2f, 1.0f, 1.2f,1.0f)
            val scaleY = ObjectAnimator.ofFloat(pulseImage, StringDecoder.decode("aleYSc"), 1.0f, 1.2f, 1.0f,1.2f, 1.0f)
            // with() ties all three animators to the same start, so they run together as one 3000
            // ms phase.
            loopAnimatorSet?.play(moveDown)
                ?.with(scaleX)
                ?.with(scaleY)

            // 第一个动画完成后的回调，执行第二个动画
            val callBack: () -> Unit = {

                Logger2.logDebug(StringDecoder.decode("llAnimLayoutCa"), StringDecoder.decode("artAnimator end call backst"))
                if (pulseImage != null &&
                    subtitleText != null &&
                    statusText != null &&
                    titleText != null
                ) {

                    Logger2.logDebug(StringDecoder.decode("s-logxh"), StringDecoder.decode("artTranslationAnimatorst"))
                    val pulseW = pulseImage.measuredWidth
                    // pulseImage's measured height is the shared end offset for the pulse and
                    // every text view. For a height of 300, each animates from 0 to -300.
                    val pulse = pulseImage.measuredHeight

                    // Missing close or row views give 0 here. For a 80 px close image its end
                    // offset is -40, half its height.
                    val closeImageW = closeImage?.measuredWidth ?: 0
                    val closeImageH = closeImage?.measuredHeight ?: 0

                    val buttonRowH = buttonRow?.measuredHeight ?: 0


                    slideAnimatorSet = AnimatorSet()

                    val first = ObjectAnimator.ofFloat(pulseImage, StringDecoder.decode("anslationYtr"), 0f, -pulse.toFloat())
                    val scaleX0 = ObjectAnimator.ofFloat(pulseImage, StringDecoder.decode("aleXSc"), 1.0f, 1.2f)
                    val scaleY0 = ObjectAnimator.ofFloat(pulseImage, StringDecoder.decode("aleYSc"), 1.0f, 1.2f)
                    val animatorSet0 = AnimatorSet()
                    animatorSet0.playTogether(first, scaleX0, scaleY0)

                    val second = ObjectAnimator.ofFloat(titleText, StringDecoder.decode("anslationYtr"), 0f, -pulse.toFloat())
                    val alphaAnimator = ObjectAnimator.ofFloat(titleText, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val animatorSet1 = AnimatorSet()
                    animatorSet1.play(second).with(alphaAnimator)

                    val animation: ObjectAnimator = ObjectAnimator.ofFloat(subtitleText, StringDecoder.decode("anslationYtr"), 0f, -pulse.toFloat())
                    val alphaAnimator2 = ObjectAnimator.ofFloat(subtitleText, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val animatorSet2 = AnimatorSet()
                    animatorSet2.play(animation).with(alphaAnimator2)

                    val third = ObjectAnimator.ofFloat(statusText, StringDecoder.decode("anslationYtr"), 0f, -pulse.toFloat())
                    val alphaAnimator3 = ObjectAnimator.ofFloat(statusText, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val animatorSet3 = AnimatorSet()
                    animatorSet3.play(third).with(alphaAnimator3)

                    val four: ObjectAnimator = ObjectAnimator.ofFloat(durationText, StringDecoder.decode("anslationYtr"), 0f, -pulse.toFloat())
                    val alphaAnimator4 = ObjectAnimator.ofFloat(durationText, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val animatorSet4 = AnimatorSet()
                    animatorSet4.play(four).with(alphaAnimator4)

                    val five: ObjectAnimator = ObjectAnimator.ofFloat(hintText, StringDecoder.decode("anslationYtr"), 0f, -pulse.toFloat())
                    val alphaAnimator5 = ObjectAnimator.ofFloat(hintText, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val animatorSet5 = AnimatorSet()
                    animatorSet5.play(five).with(alphaAnimator5)

                    val six: ObjectAnimator = ObjectAnimator.ofFloat(
                        footerText,
                        StringDecoder.decode("anslationYtr"),
                        0f,
                        -pulse.toFloat()
                    )
                    val alphaAnimator6 = ObjectAnimator.ofFloat(footerText, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val animatorSet6 = AnimatorSet()
                    animatorSet6.play(six).with(alphaAnimator6)


                    val eight = ObjectAnimator.ofFloat(closeImage, StringDecoder.decode("anslationYtr"), 0f, -closeImageH / 2f)
                    val alpha8 = ObjectAnimator.ofFloat(closeImage, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val set8 = AnimatorSet()
                    set8.play(alpha8).with(eight)

                    val nine = ObjectAnimator.ofFloat(buttonRow, StringDecoder.decode("anslationYtr"), 0f, -buttonRowH / 2f)
                    val alpha9 = ObjectAnimator.ofFloat(buttonRow, StringDecoder.decode("phaal"), 0f, 1.0f)
                    val aSet9 = AnimatorSet()
                    aSet9.play(alpha9).with(nine)


                    // Every before() call applies to the play() node, so sets 1 through 9 all
                    // start together once animatorSet0 ends, not one after another.
                    slideAnimatorSet?.play(animatorSet0)
                        ?.before(animatorSet1)
                        ?.before(animatorSet2)
                        ?.before(animatorSet3)
                        ?.before(animatorSet4)
                        ?.before(animatorSet5)
                        ?.before(animatorSet6)
                        ?.before(set8)
                        ?.before(aSet9)

                    // onAnimationEndCallback fires both on normal completion and when the slide
                    // set is cancelled, including from onDetachedFromWindow.
                    slideAnimatorSet?.addListener(onEnd = {
                        onAnimationEndCallback?.invoke()
                    })
                    // Interpolator and duration on an AnimatorSet are pushed down to its child
                    // animations. That gives 200 ms for animatorSet0, then 200 ms for all the rest
                    // together, about 400 ms in total.
                    slideAnimatorSet?.interpolator = LinearInterpolator()
                    slideAnimatorSet?.duration = 200
                    slideAnimatorSet?.start()
                } else {
                    Logger2.logDebug("Ca"+"llAnimLayout","st"+"artTranslationAnimator view must be not null")
                }
            }


            // Chains the slide phase. Because cancel triggers end listeners too, cancelling the
            // loop set still starts the slide set.
            loopAnimatorSet?.addListener(
                onEnd = {
                    callBack.invoke()
                }
            )

            // The 3000 ms duration applies to each child, so all three animators in the loop phase
            // run the same 3000 ms.
            loopAnimatorSet?.interpolator = LinearInterpolator()
            loopAnimatorSet?.duration = 3000
            loopAnimatorSet?.start()

        }
    }

    /**
     * Measurement is left entirely to super; the sizes read from the specs are only logged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        Logger2.logDebug(StringDecoder.decode("llAnimLayoutCa"), StringDecoder.decode("Measureon"))
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        val parentHeight = MeasureSpec.getSize(heightMeasureSpec)
        Logger2.logDebug(StringDecoder.decode("llAnimLayoutCa"),
            StringDecoder.decode("rent width : pa") + parentWidth + StringDecoder.decode(" parent height :  ,") + parentHeight)

    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)

        Logger2.logDebug("llAnimLayoutCa".substring(12, 14) + "llAnimLayoutCa".substring(0, 12),
            "VisibilityChanged visibility : on".substring(31, 33) + "VisibilityChanged visibility : on".substring(0, 31) + visibility)

        // Only a transition to VISIBLE, whether for this view or an ancestor, fires the callback.
        // It fires again on each such change, while INVISIBLE and GONE are ignored.
        if (visibility == View.VISIBLE) onVisibleCallback?.invoke()

    }
}
