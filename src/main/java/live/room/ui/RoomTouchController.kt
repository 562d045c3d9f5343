/*
 * Turns raw touches on a TouchFrameLayout into ScaleConfig messages for registered
 * EffectListeners, and into delayed single-tap, double-tap and reset tasks. A down sends mode 0
 * with the raw Y. Moves beyond the touch slop mark a drag and send per-move vertical deltas with a
 * swipe direction. An up after a drag sends mode 1 with the total vertical distance; an up without
 * a drag counts taps. A second pointer marks the gesture multi-touch, which suppresses drag and
 * tap output, and lifting a pointer schedules the reset task.
 */
package live.room.ui

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import codec.StringDecoder
import app.config13.Logger2
import liveroom.controller.BaseRoomController
import app.live.model2.ScaleConfig
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.TouchFrameLayout
import app.roomui.UiActionRunner
import tapactions.SingleTapRunnable
import app.widget.GameTaskRunnable
import kotlin.math.abs
import kotlin.math.sqrt

class RoomTouchController(val touchView: FrameLayout, owner: LifecycleOwner) : BaseRoomController(touchView, owner) {

    /**
     * Receives every ScaleConfig; being a set, a listener added twice is still called once per
     * message.
     */
    @JvmField
    val listeners = mutableSetOf<EffectListener>()

    /**
     * Stays 0 until onInitView runs; it is the threshold both for starting a drag and for counting
     * a swipe as horizontal.
     */
    var touchSlop = 0

    /**
     * Raw screen coordinates of the first pointer at ACTION_DOWN; drag start and final swipe
     * deltas are measured from here.
     */
    var downX = 0F
    var downY = 0F
    var currentX = 0F
    var currentY = 0F
    /**
     * Last raw Y seen on a single-pointer move, used to send incremental vertical deltas.
     */
    var previousY = 0F
    var dragging = false
    @JvmField
    var multiTouch = false

    /**
     * Time of the first tap; a second tap less than 300 ms later counts as a double tap.
     */
    var lastTapTime = 0L
    /**
     * Set back to 0 when a double tap is recognized and on any two-pointer move.
     */
    var tapCount = 0

    var pinchDistance = -1f
    val minZoomScale = 1.0f

    /**
     * Each task is built with this controller and an int code and posted on the view's handler:
     * single tap after 200 ms, double tap after 1000 ms, reset after 1000 ms.
     */
    val singleTapTask = SingleTapRunnable(this,7)
    val doubleTapTask = GameTaskRunnable(this,9)
    val resetTask = UiActionRunner(this,4)

    /**
     * Set true on every ACTION_DOWN; move, drag-end, pointer-down and pointer-up handling all
     * check it.
     */
    var gestureEnabled = true
    /**
     * Set false when a double tap is recognized.
     */
    var doubleTapEnabled = true

    /**
     * 初始化阶段调用，用于配置触摸阈值等参数
     */
    override fun onInitView() {
        // ViewConfiguration supplies the device-scaled slop in pixels, so drag detection follows
        // the platform's touch tolerance.
        touchSlop = ViewConfiguration.get(activity).scaledTouchSlop
    }

    /**
     * 绑定视图，设置触摸事件监听器
     *
     * @param rootView 根视图
     */
    override fun bindView(rootView: View) {
        // Only a TouchFrameLayout offers setTouchListener; with any other FrameLayout no touch
        // handling is installed.
        if (touchView !is TouchFrameLayout) return

        // 设置触摸监听器
        touchView.setTouchListener { event ->
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    gestureEnabled = true
                    downX = event.rawX
                    downY = event.rawY
                    previousY = event.rawY

                    dragging = false
                    // A gesture that gains a second pointer is marked multi-touch for the rest of
                    // its span: it skips single-pointer moves and ends without a swipe or tap.
                    multiTouch = event.pointerCount == 2

                    // Mode 0 marks the start of a gesture and carries the down Y.
                    val cct = ScaleConfig(downY).apply {
                        mode = 0
                    }
                    notifyListeners(cct)
                }

                MotionEvent.ACTION_UP -> {
                    if (System.currentTimeMillis() < 1000 || multiTouch) return@setTouchListener

                    if (dragging) {  // 拖拽手势处理
                        if (gestureEnabled) {

                            // Deltas are start minus end, so moving left or up gives positive
                            // values. E.g. down at (500,800) and up at (300,790) with slop 24 give
                            // deltaX 200, deltaY 10 and direction 1.
                            val deltaX = (downX - event.rawX).toInt()
                            val deltaY = (downY - event.rawY).toInt()

                            val swipeDirection = getSwipeDirection(deltaX.toFloat(), deltaY.toFloat())

                            // 放大状态下不处理水平滑动（方向 1、2）
                            if (minZoomScale > 1.0f && (swipeDirection == 1 || swipeDirection == 2)) {
                            } else {
                                Logger2.logDebug(
                                    StringDecoder.decode("-RoomTouchControllerdq"),
                                    StringDecoder.decode("ipeDirection=sw") + swipeDirection +
                                            StringDecoder.decode("distanceX=,2") + deltaX.toFloat() +
                                            StringDecoder.decode("distanceY=,2") + deltaY.toFloat()
                                )

                                // Mode 1 marks the end of a drag and carries the total vertical
                                // delta, with the swipe direction in count.
                                val cct = ScaleConfig(deltaY.toFloat()).apply {
                                    count = swipeDirection
                                    mode = 1
                                }
                                notifyListeners(cct)
                            }
                        }
                    } else {
                        // 点击手势处理
                        tapCount++
                        if (tapCount == 1) {
                            // The first tap starts a 200 ms wait before the single-tap task runs;
                            // posting again first removes any pending copy, so the wait restarts.
                            lastTapTime = System.currentTimeMillis()
                            handler.removeCallbacks(singleTapTask)
                            handler.postDelayed(singleTapTask, 200)
                        } else if (tapCount == 2) {
                            val currentTime = System.currentTimeMillis()
                            // Within 300 ms the count is cleared, and the double-tap task is
                            // scheduled 1000 ms out, replacing any pending one.
                            if (currentTime - lastTapTime < 300) {
                                tapCount = 0
                                doubleTapEnabled = false
                                handler.removeCallbacks(doubleTapTask)
                                handler.postDelayed(doubleTapTask, 1000)
                            }

                        }
                    }
                    // Cleared after a handled up; the early return above skips this, but the next
                    // ACTION_DOWN clears it too.
                    dragging = false
                }

                MotionEvent.ACTION_MOVE -> {
                    if (!gestureEnabled) return@setTouchListener

                    // A two-pointer move cancels a drag and any queued reset, and forgets counted
                    // taps.
                    if (event.pointerCount == 2) {  // 双指时取消拖拽与点击计数
                        dragging = false

                        handler.removeCallbacks(resetTask)
                        tapCount = 0

                    } else if (event.pointerCount == 1 && !multiTouch){
                        currentX = event.rawX
                        currentY = event.rawY

                        // Once the finger leaves the slop square around the down point on either
                        // axis, the gesture stays a drag for the rest of its span; with slop 24, a
                        // 25 px move on one axis is enough.
                        if (!dragging) {
                            dragging =
                                !(abs(downX - currentX) <= touchSlop && abs(downY - currentY) <= touchSlop)
                        }

                        if (dragging) {

                            val gesture = (downX - currentX).toInt().toFloat()
                            val direction = (downY - currentY).toInt().toFloat()
                            val swipeDirection = getSwipeDirection(gesture, direction)

                            // Unlike the drag-end message, a move sends the Y change since the
                            // previous move, with the direction measured from the down point, and
                            // sets no mode.
                            val cct = ScaleConfig(previousY - currentY).apply {
                                count = swipeDirection
                            }
                            notifyListeners(cct)
                        }

                        // Updated on every single-pointer move, including moves inside the slop,
                        // so the first drag delta covers only the last step.
                        previousY = currentY
                    }

                }

                MotionEvent.ACTION_POINTER_DOWN -> {
                    if (!gestureEnabled || event.pointerCount != 2) {
                    } else {
                        event.rawX
                        event.rawY
                        // A second finger ends any drag and marks the gesture multi-touch, so its
                        // up sends nothing.
                        dragging = false
                        multiTouch = true

                        val distance = if (event.pointerCount == 1) {
                            0.0f
                        } else {
                            // Distance between the two pointers in view coordinates; pointers at
                            // (0,0) and (30,40) give 50.
                            val x = event.getX(0) - event.getX(1)
                            val y = event.getY(0) - event.getY(1)
                            sqrt((x * x + y * y).toDouble()).toFloat()
                        }

                        if (pinchDistance > 0) {
                            pinchDistance = distance
                        }
                    }
                }

                MotionEvent.ACTION_POINTER_UP -> {
                    if (gestureEnabled) {
                        // Lifting one of several pointers schedules the reset task 1000 ms later,
                        // replacing any pending one.
                        handler.removeCallbacks(resetTask)
                        handler.postDelayed(resetTask, 1000)
                    }
                }
            }

        }

    }

    /**
     * 计算滑动方向：1、2 为水平方向，3、4 为竖直方向，0 为无方向
     */
    fun getSwipeDirection(gestureX: Float, directionY: Float): Int {
        val xDistance = abs(gestureX)
        val yDistance = abs(directionY)
        val swipeThreshold = touchSlop

        // Horizontal wins only when |x| is at least |y| and beyond the slop; every other case,
        // including short horizontal moves, is classed by the sign of y. With slop 24, (20,5)
        // gives 3 and (0,0) gives 0.
        return when {
            xDistance >= yDistance && xDistance > swipeThreshold -> if (gestureX > 0) {
                1
            } else if (gestureX < 0){
                2
            } else 0
            else -> if (directionY > 0) {
                3
            } else if (directionY < 0){
                4
            } else 0
        }
    }

    override fun onRelease() {}

    /**
     * 观察房间信息变化(空实现)
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {}

    /**
     * 通知所有监听器
     *
     * @param cchange 变化配置
     */
    fun notifyListeners(cchange: ScaleConfig) {
        // Listeners are called synchronously in insertion order, since mutableSetOf keeps that
        // order; adding or removing a listener from inside onResult would make the iteration
        // throw.
        for (listener in listeners) {
            listener.onResult(cchange)
        }
    }

}
