/*
 * Kotlin extension and static helpers for common view tasks. They cover visibility changes that
 * skip the set when the state already matches, margin and size updates through layout params,
 * gradient text, resource and pulse animations, finding a view's Activity, and touch and banner
 * visibility checks. Each helper acts only on the view it is given; the one piece of shared state
 * is the Rect reused by banner checks.
 */
package app.ui4

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.EditText
import android.widget.TextView
import app.config13.ResourceUtils
import app.core4.AppContext
import app.live.feed.GiftPanelHider
import com.youth.banner.Banner
import jalsazo.camvideo.live.R

object ViewUtils {
    /**
     * One Rect shared by every isBannerVisible call and overwritten on each check.
     */
    @JvmField
    val RECT_PROVIDER = lazy { Rect() } // 延迟初始化

    @JvmStatic
    fun ViewGroup.startFadeAnimation(loadAnimation: Int = R.anim.fp, showGiftPanel: GiftPanelHider? = null) {
        // Returns without restarting while an earlier animation has started but not ended, so
        // repeated calls do not cut it short.
        this.animation?.run {
            if (hasStarted() && !hasEnded()) return
        }
        val animation = AnimationUtils.loadAnimation(
            AppContext.application,
            loadAnimation
        ).apply {
            interpolator = LinearInterpolator()
        }
        this.startAnimation(animation)
        // The listener is attached after start and receives showGiftPanel, which may be null.
        animation.setAnimationListener(OptionalAnimationListener(showGiftPanel))
    }


    @JvmStatic
    fun View?.setGone() {
        // Skipping the set when the state already matches avoids a needless visibility change; a
        // null view is ignored.
        if (this != null && this.visibility != View.GONE) {
            this.visibility = View.GONE
        }
    }

    @JvmStatic
    fun View?.setInvisible() {
        if (this != null && this.visibility != View.INVISIBLE) {
            this.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    fun TextView.applyGradient(color1: Int, color2: Int, isVertical: Boolean) {
        // A quarter of the width when isVertical, else of the height. Width 200, vertical:
        // maxValue 50, gradient from x 100 to x 200 along y 0, color2 to color1. Height 80,
        // horizontal: maxValue 20, from y 40 to y 80, color1 to color2.
        val maxValue = (if (isVertical) this.width else this.height).toFloat() / 4
        // CLAMP fills the area before the start point with the start color; color arguments are
        // resource ids resolved by ResourceUtils.getColor.
        this.paint.shader = LinearGradient(
            if (isVertical) 2 * maxValue else 0f,
            if (isVertical) 0f else 2 * maxValue,
            if (isVertical) this.width.toFloat() else 0f,
            if (isVertical) 0f else this.height.toFloat(),
            ResourceUtils.getColor(if (isVertical) color2 else color1),
            ResourceUtils.getColor(if (isVertical) color1 else color2),
            Shader.TileMode.CLAMP
        )
        // Redraws so the new shader shows without waiting for another layout pass.
        this.invalidate()
    }

    @JvmStatic
    fun View?.setVisible() {
        if (this != null && this.visibility != View.VISIBLE) {
            this.visibility = View.VISIBLE
        }
    }

    // The same setters called with the view as an argument (ViewUtils.setGone(view)), as the
    // Kotlin callers write them; the JVM names keep them apart from the extensions'.
    @JvmStatic
    @JvmName("setGoneOf")
    fun setGone(view: View?) = view.setGone()

    /** Gone when gone is true, else visible. */
    @JvmStatic
    @JvmName("setGoneOf")
    fun setGone(view: View?, gone: Boolean) = if (gone) view.setGone() else view.setVisible()

    @JvmStatic
    @JvmName("setInvisibleOf")
    fun setInvisible(view: View?) = view.setInvisible()

    @JvmStatic
    @JvmName("setVisibleOf")
    fun setVisible(view: View?) = view.setVisible()

    /** Visible when visible is true, else gone. */
    @JvmStatic
    @JvmName("setVisibleOf")
    fun setVisible(view: View?, visible: Boolean) = if (visible) view.setVisible() else view.setGone()

    @JvmStatic
    fun View.setMargins(
        start: Int? = null,
        top: Int? = null,
        end: Int? = null,
        bottom: Int? = null
    ) {
        // A null argument leaves that margin unchanged; params that are not MarginLayoutParams are
        // left untouched, so nothing changes.
        val params = this.layoutParams
        if (params is ViewGroup.MarginLayoutParams) {
            start?.let { params.marginStart = it }
            top?.let { params.topMargin = it }
            end?.let { params.marginEnd = it }
            bottom?.let { params.bottomMargin = it }
            // Assigning the params back makes the view request a new layout with the changed
            // margins.
            this.layoutParams = params
        }
    }

    @JvmStatic
    fun View.setSize(width: Int, height: Int) {
        val params = this.layoutParams
        // With no layout params yet, the size is not applied.
        params?.run {
            this.width = width
            this.height = height
            this@setSize.setLayoutParams(this)
        }

    }

    @JvmStatic
    fun isTouchOutsideEditText(event: MotionEvent, view: View?): Boolean {
        if (view is EditText) {
            val locations = intArrayOf(0, 0)
            view.getLocationInWindow(locations)
            val top = locations[1]
            val bottom = top + view.height
            // Only the vertical span of the EditText in window coordinates is compared with
            // event.y, and x is ignored. With top 300 and height 100, only 300 < y < 400 counts as
            // inside, so a touch exactly on an edge is outside. Any other view, or null, returns
            // false.
            return !(event.y > top && event.y < bottom)
        }
        return false
    }

    @JvmStatic
    fun View.getActivity(): Activity? {
        var context = this.context
        // Walks the ContextWrapper chain down through baseContext until an Activity turns up; a
        // chain ending in a plain Context gives null.
        while (context is ContextWrapper) {
            if (context is Activity) return context
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
    fun Banner<*, *>.isBannerVisible(): Boolean {
        // True only when the banner is attached, VISIBLE, and getLocalVisibleRect reports some
        // part of it on screen.
        return this.isAttachedToWindow
                && this.visibility == View.VISIBLE
                && this.getLocalVisibleRect(RECT_PROVIDER.value)
    }

    @JvmStatic
    fun setWidth(width: Int, view: View) {
        val params = view.layoutParams
        params?.run {
            this.width = width
            view.setLayoutParams(this)
        }

    }

    @JvmStatic
    fun setHeight(height: Int, view: View) {
        val params = view.layoutParams
        params?.run {
            this.height = height
            view.setLayoutParams(this)
        }
    }


    @JvmStatic
    fun TextView.startPulseAnimation() {
// 创建放大动画
        val pulseAnimation = ScaleAnimation(
            1f, 1.1f, // X轴缩放比例
            1f, 1.1f, // Y轴缩放比例
            Animation.RELATIVE_TO_SELF, 0.5f, // 基准X
            Animation.RELATIVE_TO_SELF, 0.5f  // 基准Y
        )
        // Grows from full size to 110 percent around the center over 500 ms, then shrinks back
        // because of REVERSE, so one full pulse takes 1 second and repeats Int.MAX_VALUE times.
        pulseAnimation.duration = 500L
        pulseAnimation.repeatCount = Int.MAX_VALUE
        pulseAnimation.repeatMode = Animation.REVERSE
        pulseAnimation.interpolator = DecelerateInterpolator()
        this.startAnimation(pulseAnimation)
    }


    @JvmStatic
    fun View.startLinearAnimation() {
        // Unlike startFadeAnimation, this does not check for a running animation, so each call
        // restarts it.
        val loadAnimation = AnimationUtils.loadAnimation(AppContext.application, R.anim.fn)
        loadAnimation.interpolator = LinearInterpolator()
        this.startAnimation(loadAnimation)
    }

}
