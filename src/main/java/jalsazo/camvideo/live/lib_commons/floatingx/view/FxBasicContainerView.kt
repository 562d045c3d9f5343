/*
 * Hosts one floating child view inside a FrameLayout and turns touches into drags and programmatic
 * moves. Three plugins share the work: PositionCalculator snaps target coordinates,
 * DragTouchHandler tracks the active pointer, start point and tap state, and MoveAnimator holds
 * the start and end points of an animated move. Configuration, first-layout and size callbacks are
 * forwarded to all three in list order. Subclasses do the actual positioning through moveTo,
 * currentX/currentY and the touch hooks. initChildView creates and attaches the child from the
 * config, and both touch paths do nothing of their own when the config is in
 * DisplayMode.DisplayOnly.
 */
package jalsazo.camvideo.live.lib_commons.floatingx.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import anim.MoveUpdateListener
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import fxconfig.FloatingConfig
import fxcontainer.CallStateManager
import fxcontainer.FloatingContainer
import fxmode.DisplayMode
import fxplugin.DragTouchHandler
import fxplugin.MoveAnimator
import fxplugin.Plugin
import fxplugin.PositionCalculator
import fxutil.ViewAttacher
import geometry.Size
import strings.StringDecoder
import text.StackFactory
import kotlin.math.abs

/**
 * plugin chain: [PositionCalculator]->[DragTouchHandler]->[MoveAnimator]
 */
@SuppressLint("ClickableViewAccessibility")
abstract class FxBasicContainerView(
    open val helper: FloatingConfig,
    context: Context,
    attrs: AttributeSet?
) : FrameLayoutWrapper(context, attrs), FloatingContainer {

    /**
     * Stays true until the first onLayout, which is the only pass where onLayout notifies the
     * plugins; onSizeChanged also reads it to decide whether a later size change needs its own
     * onLayoutDone.
     */
    private var layoutPending = true

    val dragHandler = DragTouchHandler()
    val moveAnimator = MoveAnimator()
    @JvmField
    val positionCalculator = PositionCalculator()

    /**
     * Every forwarded callback reaches the plugins in this order: the calculator, then the drag
     * handler, then the animator.
     */
    @JvmField
    val plugins: List<Plugin> = listOf(
        positionCalculator,
        dragHandler,
        moveAnimator
    )

    /**
     * Places the view at once; moveToXY calls it when no animation is requested.
     */
    abstract fun moveTo(x: Float, y: Float)
    abstract fun onTouchDown(event: MotionEvent)
    abstract fun onTouchMove(event: MotionEvent)
    abstract fun onReset()
    abstract fun currentX(): Float
    abstract fun currentY(): Float

    override var childView: View? = null
    var viewHolder: CallStateManager? = null
        private set
    /**
     * Set true after the first onSizeChanged; together with layoutPending it lets the extra
     * onLayoutDone in onSizeChanged happen at most once, unless it is reset from outside.
     */
    var sizeReady: Boolean = false
    override val containerView: FrameLayout
        get() = this

    /**
     * Snaps both coordinates through positionCalculator, then either jumps there or animates from
     * the animator target's current position. Example: target at (0,0), request snapped to
     * (120,300) with animation gives start (0,0), end (120,300) and a 200 ms animator running 0 to
     * 1. If the target already sits at (120,300), nothing starts.
     */
    fun moveToXY(x: Float, y: Float, needAnimation: Boolean) {
        val waitX = positionCalculator.snapX(x, false)
        val waitY = positionCalculator.snapY(y, false)
        if (needAnimation) {
            // Without a target the animation starts from 0,0.
            val originX = moveAnimator.target?.currentX() ?: 0f
            val originY = moveAnimator.target?.currentY() ?: 0f
            if (originX != waitX || originY != waitY) {
                moveAnimator.startX = originX
                moveAnimator.startY = originY
                moveAnimator.endX = waitX
                moveAnimator.endY = waitY
                // The animator is created once and reused, so later calls only change the start
                // and end values stored on moveAnimator, the object the listener is built with.
                if (moveAnimator.animator == null) {
                    moveAnimator.animator = ValueAnimator.ofFloat(0f, 1f).apply {
                        duration = 200L
                        addUpdateListener(MoveUpdateListener(moveAnimator, 3))
                    }
                }
                // A running move is cancelled first, so the new start and end values begin from
                // fraction 0.
                if (moveAnimator.animator?.isRunning == true) moveAnimator.animator?.cancel()

                moveAnimator.animator?.start()
            }
        } else {
            moveTo(waitX, waitY)
        }
        // The logged current position is read right after the move is issued, not at the end of an
        // animation.
        helper.logger()
            .log(
                "${StringDecoder.decode("View -> moveToXY: start(fx")}${currentX()},${currentY()}" +
                        "${StringDecoder.decode("end(),")}$waitX,$waitY)"
            )
    }

    /**
     * A ready layoutView takes precedence; layoutId is inflated only when there is no layoutView
     * and the id is non-zero. When neither source is set, it returns null and fires no lifecycle
     * callbacks.
     */
    fun initChildView(): View? {
        var view: View? = helper.layoutView

        // try init use layoutView
        if (view != null) {
            helper.logger().log("fx" + "View -> init, way:[layoutView]")
            wrap(view)
        }

        // try init use layoutId
        if (view == null && helper.layoutId != 0) {
            helper.logger().log("fx" + "View -> init, way:[layoutId]")
            // The container is passed as parent with the attach flag false, and ViewAttacher adds
            // the view on the next line.
            view = InflaterHelper.from(context).inflate(helper.layoutId, this, false)
            ViewAttacher.attach(this, view, null)
        }

        this.childView = view

        // viewHolder is replaced only when a view exists, so a call that finds no view keeps any
        // earlier holder.
        view?.let { viewHolder = CallStateManager(it) }

        if (childView != null) {
            helper.lifecycle?.onViewCreated()
        }

        if (viewHolder != null) {
            helper.lifecycle?.onViewHolderReady()
        }

        return childView
    }

    /**
     * Keeps the view's own layout params when present; otherwise it wraps content in both
     * directions.
     */
    private fun wrap(layoutView: View) {
        ViewAttacher.attach(this, layoutView, layoutView.layoutParams ?: FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Inside with(dragHandler), unqualified names such as config, pointerId, target, isTap, startX
     * and touchSlop resolve to the drag handler first. The event is always passed on to super, so
     * the return value comes from the superclass.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        with(dragHandler) {
            // handle touch event unless config is [DisplayMode.DisplayOnly]
            if (config().displayMode != DisplayMode.DisplayOnly) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> onTouchStart(event)
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        // A pointer is already being tracked, so the extra finger is only logged
                        // and ignored and cannot take over the drag.
                        if (pointerId != -1) {
                            val builder = StringBuilder()
                            builder.append(StringDecoder.decode("View -> touchToPointerDown: currentId:fx"))
                            // getPointerId can throw for a bad index, in which case -1 is logged.
                            val currentId = try {
                                event.getPointerId(event.actionIndex)
                            } catch (e: Exception) {
                                -1
                            }
                            StackFactory.append(builder, currentId, "mainTouchId:, ")
                            config().logger().log(
                                builder.append(pointerId).append(StringDecoder.decode("xist,return e")).toString()
                            )
                        } else {
                            // With no pointer tracked yet, a second finger may start the drag, but
                            // only if it lands inside the target.
                            if (target?.isTouchInside(event) == true) {
                                onTouchStart(event)
                            } else {
                                config().logger().log(
                                    "fx" + "View -> touchToPointerDown: current touch location error,return"
                                )
                            }
                        }
                    }

                    MotionEvent.ACTION_MOVE -> {
                        // the [ACTION_MOVE] event can receive multiple touch events. Use [isTouchValid]
                        // to check whether the touch event has changed and ignore events that it's not matching.
                        if (isTouchValid(event)) {
                            // checking whether current raw touch point is tap event
                            if (isTap) {
                                // isTap can only go from true to false here, so moving back later
                                // does not restore it. Example: with touchSlop 8 and start raw x
                                // 100, a move to 109 gives 9, which is not below 8, so the tap is
                                // cancelled.
                                isTap = abs(event.rawX - startX) < touchSlop &&
                                        abs(event.rawY - startY) < touchSlop
                            }
                            // Only Normal mode moves the view; other modes that are not
                            // DisplayOnly still update the tap state above.
                            if (config().displayMode == DisplayMode.Normal) {
                                target?.onTouchMove(event)
                                val x = target?.currentX() ?: -1f
                                val y = target?.currentY() ?: -1f
                                config().logger().verbose(
                                    StringDecoder.decode("View -> touchMove,x:fx") + x +
                                            StringDecoder.decode(":,y") + y
                                )
                            }
                        }
                    }

                    MotionEvent.ACTION_CANCEL,
                    MotionEvent.ACTION_UP,
                    -> {
                        onTouchEnd(event)
                    }

                    // Lifting any secondary finger also calls onTouchEnd.
                    MotionEvent.ACTION_POINTER_UP -> {
                        onTouchEnd(event)
                    }
                    else -> {}
                }
            }
        }

        return super.onTouchEvent(event)
    }

    //region Override base code
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        helper.lifecycle?.onAttached()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        helper.lifecycle?.onDetached()
    }

    /**
     * A null configuration returns before super is called and before any plugin sees it.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        newConfig ?: return
        super.onConfigurationChanged(newConfig)
        plugins.forEach { it.onConfigChanged(newConfig) }
    }

    /**
     * Only the first layout pass notifies the plugins; later passes just lay out the children.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        if (!layoutPending) return
        layoutPending = false
        plugins.forEach { it.onLayoutDone() }
    }

    /**
     * Every size change notifies the plugins. If the first layout has already run and this is the
     * first size change, onLayoutDone is sent again after the size update.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        plugins.forEach { it.onSizeUpdated() }
        if (!layoutPending && !sizeReady) {
            plugins.forEach { it.onLayoutDone() }
        }
        sizeReady = true

    }

    /**
     * Decides when a gesture that started over the child becomes a drag of the container;
     * returning true sends the rest of the gesture to onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        var intercept = false

        // handle intercept event unless config is [DisplayMode.DisplayOnly]
        if (dragHandler.config().displayMode != DisplayMode.DisplayOnly) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Tracking starts only when no pointer is active, so a repeated down does not
                    // reset an ongoing drag.
                    if (dragHandler.pointerId == -1) {
                        dragHandler.onTouchStart(ev)
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    intercept = if (!dragHandler.isTouchValid(ev)) {
                        false
                    } else {
                        when (dragHandler.config().displayMode) {
                            DisplayMode.Normal -> {
                                val startX = dragHandler.startX
                                val startY = dragHandler.startY

                                // Intercepts once the pointer has moved touchSlop or more from the
                                // start on either axis. Example: touchSlop 8, start y 50, event y
                                // 40 gives 10, which is at least 8, so the container takes the
                                // gesture.
                                abs(ev.x - startX) >= dragHandler.touchSlop ||
                                        abs(ev.y - startY) >= dragHandler.touchSlop
                            }

                            else -> false
                        }
                    }
                }

                MotionEvent.ACTION_CANCEL,
                MotionEvent.ACTION_UP,
                -> {
                    intercept = false
                    dragHandler.onTouchEnd(ev)
                    dragHandler.config().logger()
                        .log("fx" + "View -> interceptEventCancel")
                }

                else -> {
                }
            }
        }

        // Either this decision or the superclass's can claim the gesture.
        return intercept || super.onInterceptTouchEvent(ev)
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)

        helper.lifecycle?.onWindowVisibility()
    }
    //endregion

    open fun isTouchInside(ev: MotionEvent): Boolean {
        // By default every point counts as inside; subclasses can narrow this.
        return true
    }

    abstract fun containerSize(): Size<Int, Int>
}
