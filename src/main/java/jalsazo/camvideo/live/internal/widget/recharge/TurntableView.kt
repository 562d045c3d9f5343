/*
 * Lays out eight TurntableItemView items on a circle over a full-size background image, then spins
 * the whole view so that a chosen item lands at the top. Because init adds the background before
 * the items, the items draw above it. onLayout places the items and setData fills them by index.
 * rotateToItem suspends while a ValueAnimator turns the view several full turns plus the remainder
 * needed, and offsetAngle carries the resting angle from one spin to the next.
 */
package jalsazo.camvideo.live.internal.widget.recharge

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import kotlin.coroutines.resume
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TurntableView(context: Context, attr: AttributeSet?) : FrameLayoutWrapper(context, attr) {

    var rotateAnimator: ValueAnimator? = null

    var currentAnimator: ValueAnimator? = null

    /**
     * Holds the current rotation in degrees. Every writer applies % 360 to non-negative values, so
     * it stays in [0, 360).
     */
    private var offsetAngle = 0f

    /**
     * anglePerItem and the itemViews list are both derived from this count.
     */
    val itemCount = 8

    val backgroundView: ImageViewWrapper

    val itemViews: List<TurntableItemView>

    init {
        backgroundView = ImageViewWrapper(context).apply {
            addView(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        itemViews = List(itemCount) {
            TurntableItemView(context, null).also {
                addView(it, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    private val anglePerItem: Float
        get() = 360f / itemCount

    /**
     * Rotates this entire view, so the background and all the items turn together.
     */
    private fun setOffsetAngle(angle: Float) {
        offsetAngle = angle
        rotation = offsetAngle
    }

    suspend fun rotateToItem(index: Int) = suspendCancellableCoroutine<Unit> { cont ->
        currentAnimator?.cancel()

        // Cancelling the previous spin just above runs its listener, which snaps offsetAngle to
        // that spin's target, so the new spin starts from the snapped angle.
        val startAngle = offsetAngle % 360f
        // This puts item index at the top. Example: with 45° per item, index 2 and start 0, the
        // target is 360 − 112.5 = 247.5. Item 2 sits at 112.5° in the layout, and 112.5 + 247.5 =
        // 360, which is straight up.
        val targetAngle = 360f - (anglePerItem / 2f + anglePerItem * index) - startAngle
        // Gives 6 or 7 full turns, because the upper bound is exclusive.
        val circleCount = Random.nextInt(6, 8)
        val circleDegree = 360f * circleCount
        val rotationDegree = targetAngle + circleDegree
        // Each turn takes 375–424 ms, so six turns last 2250–2544 ms.
        val duration = circleCount * Random.nextLong(375, 425)
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = duration
        anim.addUpdateListener(
            ValueAnimator.AnimatorUpdateListener { animation ->
                val ratio = animation.animatedValue as? Float ?: return@AnimatorUpdateListener
                // The ratio is already eased by the interpolator, and the modulo keeps the applied
                // rotation within one turn.
                val degree = (startAngle + rotationDegree * ratio) % 360f
                setOffsetAngle(degree)
            }
        )
        anim.addListener(RotationEndListener(anim, startAngle, rotationDegree, cont))
        anim.interpolator = AccelerateDecelerateInterpolator()
        anim.start()
        // Kept so detaching from the window or a new spin can stop an unfinished spin.
        rotateAnimator = anim
        currentAnimator = anim
        // Cancelling the calling coroutine also stops the wheel.
        cont.invokeOnCancellation { anim.cancel() }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        rotateAnimator?.cancel()
        currentAnimator?.cancel()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Items sit in the middle of each sector rather than on its edge, so item 0 is placed at
        // 22.5°.
        val startAngle = anglePerItem / 2f
        val width = right - left
        val height = bottom - top
        // Items sit on a circle at two thirds of the half width
        val radius = width / 2f * 2f / 3f
        // Example: a width of 300 gives a radius of 100.
        itemViews.forEachIndexed { index, view ->
            val angle = anglePerItem * index + startAngle
            // Degrees to radians
            val radian = angle * 0.017453292519943295
            // 0° points straight up and angles grow clockwise. At 22.5° this gives offsetX 38 and
            // offsetY −92 from the center.
            val offsetX = (sin(radian) * radius).toInt()
            val itemLeft = (width - view.measuredWidth) / 2 + offsetX
            val offsetY = (radius * -cos(radian)).toInt()
            val itemTop = (height - view.measuredHeight) / 2 + offsetY
            view.layout(
                itemLeft,
                itemTop,
                itemLeft + view.measuredWidth,
                itemTop + view.measuredHeight
            )
            // Each item turns by its own angle, so its top faces outward from the center.
            view.rotation = angle
        }
        backgroundView.layout(0, 0, width, height)
    }

    fun setData(dataList: List<TurntableItemView.ItemData>) {
        // Missing entries reach setData as null and show an empty label; entries beyond the eighth
        // are ignored.
        itemViews.forEachIndexed { i, itemView ->
            itemView.setData(dataList.getOrNull(i))
        }
    }

    fun setTurntableBackgroundResource(resId: Int) {
        backgroundView.setImageResource(resId)
    }

    private fun updateOffsetFromAnimator(
        startAngle: Float,
        animator: ValueAnimator
    ) {
        val ratio = animator.animatedValue as? Float ?: return
        val degree = (startAngle + ratio * 360f) % 360f
        setOffsetAngle(degree)
    }

    /**
     * Ends a spin by snapping the view to the planned final angle and resuming the suspended
     * rotateToItem caller.
     */
    private inner class RotationEndListener(
        private val animator: ValueAnimator,
        private val startAngle: Float,
        private val totalAngle: Float,
        private val continuation: CancellableContinuation<Unit>
    ) : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {
            val offset = (startAngle + totalAngle) % 360f
            applyOffsetAngle(offset)
            continuation.resume(Unit)
            animator.removeListener(this)
        }

        /**
         * Cancellation also snaps to the planned target instead of leaving the wheel mid-turn, so
         * the next spin starts from a resting item position.
         */
        override fun onAnimationCancel(animation: Animator) {
            val offset = (startAngle + totalAngle) % 360f
            applyOffsetAngle(offset)
            continuation.resume(Unit)
            animator.removeListener(this)
        }

        override fun onAnimationRepeat(animation: Animator) {}

        private fun applyOffsetAngle(angle: Float) {
            this@TurntableView.setOffsetAngle(angle)
        }
    }

}
