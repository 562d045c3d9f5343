/*
 * Shows queued gift banners and lucky-gift notices one at a time in a container, using two views
 * created hidden and added to the container at construction. showNextItem polls the queue only
 * while nothing is showing and marks isShowing. It hands lucky-gift commands to luckyView by
 * posting a task, and plays banner data in a coroutine on the owner's lifecycle scope. luckyView's
 * end callback calls onHide, which hides the container, clears isShowing and, unless isExiting is
 * set, pulls the next item. An event of type 4121 sets isExiting and cancels running work;
 * onRoomInfoUpdated clears it and resumes the queue.
 */
package app.live.floatanim

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.anim.SlideAnimatorFactory
import app.bus.AutoRegister
import app.callbacks.ItemMediaBinding
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.live.model2.FloatBannerData
import app.config13.Logger2
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.GiftFloatAnimView
import jalsazo.camvideo.live.live.view.LuckyGiftFloatAnimView
import app.msg.LuckyGiftFloatCmd
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.media.CrashShieldReporter
import app.settings.ItemSettings
import strings.StringDecoder
import app.kv.ViewUtils
import java.util.LinkedList

@AutoRegister
class FloatAnimController(val container: FrameLayout, owner: LifecycleOwner) :
    BaseRoomController(container, owner) {
    /**
     * Stays true from the moment an item is polled until onHide runs, which keeps a second item
     * from starting on top of it.
     */
    var isShowing = false
    /**
     * Set only for banner items; the exit event cancels it.
     */
    var currentJob: Job? = null
    val queue = LinkedList<Any>()
    val giftView: GiftFloatAnimView
    val luckyView: LuckyGiftFloatAnimView
    var onGiftClick: ((FloatBannerData) -> Unit)? = null
    /**
     * While true, onHide stops advancing the queue; only onRoomInfoUpdated clears it.
     */
    var isExiting = false
    val timings = ItemSettings()
    val widthProvider = SlideAnimatorFactory { container.context.resources.displayMetrics.widthPixels.toFloat() }

    val onHide: () -> Unit = {
        container.visibility = View.GONE
        isShowing = false
        if (!isExiting) showNextItem()
    }

    init {
        // 初始化礼物视图
        giftView = GiftFloatAnimView(container.context, null).apply {
            Logger2.logDebug(StringDecoder.decode("omFloatAnimControllerRo"), StringDecoder.decode("eate GiftFloatAnimViewcr"))
            visibility = View.GONE
            container.addView(this, createLayoutParams())
            // onGiftClick is read at click time, so it may be assigned after construction; while
            // it is null, clicks do nothing.
            onGiftFloatAnimClick = { data -> onGiftClick?.invoke(data) }
        }

        // 初始化幸运礼物视图
        luckyView = LuckyGiftFloatAnimView(container.context, null, 0).apply {
            Logger2.logDebug(StringDecoder.decode("omFloatAnimControllerRo"), StringDecoder.decode("eate LuckyGiftFloatAnimViewcr"))
            enterAnimTimeMillis = timings.getTerminalTime().toLong()
            stopTimeMillis = timings.getOpTimestamp().toLong()
            exitTimeMillis = timings.getItemTimeExpire().toLong()

            // onHide runs first; if it starts the next lucky item, that item's task is only
            // posted, so it runs after this view is set to GONE.
            onAnimEnd = {
                onHide()
                visibility = View.GONE
            }
            visibility = View.GONE
            container.addView(this, createLayoutParams())

            onGoClickListener = { _, _ -> }
        }
    }

    override fun bindView(rootView: View) {
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        // 更新视图布局
        // The existing layout params are set back unchanged; the freshly built ones are not used.
        val luckyParams = luckyView.layoutParams as ViewGroup.LayoutParams
        createLayoutParams()
        luckyView.layoutParams = luckyParams

        val giftParams = giftView.layoutParams as ViewGroup.LayoutParams
        createLayoutParams()
        giftView.layoutParams = giftParams

        isExiting = false
        showNextItem()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        if (event.type == 4121 && !isExiting) {
            isExiting = true
            currentJob?.cancel(null)
            luckyView.animatorSet.cancel()
        }
    }

    fun showNextItem() {
        val logTag = StringDecoder.decode("omFloatAnimControllerRo")
        CrashShieldReporter.appendAndLog(StringBuilder().append(StringDecoder.decode("eckNext ch")), isShowing, logTag)

        if (!isShowing && queue.isNotEmpty()) {
            // 显示容器
            container.visibility = View.VISIBLE

            val data = queue.poll() ?: return
            Logger2.logDebug(StringDecoder.decode("omFloatAnimControllerRo"), StringDecoder.decode("ay pl") + data)

            isShowing = true

            when (data) {
                is LuckyGiftFloatCmd -> {
                    luckyView.post(ItemMediaBinding(9, data, this@FloatAnimController))
                }
                is FloatBannerData -> {
                    val job = owner.lifecycleScope.launch(block = ShowBannerTask(data, this@FloatAnimController, null) as suspend CoroutineScope.() -> Unit)
                    // The completion handler runs both on normal completion and on cancellation
                    // from the exit event.
                    job.invokeOnCompletion(HideViewOnAnimationEnd(this@FloatAnimController))
                    currentJob = job
                }
                else -> {
                    val message = StringDecoder.decode("r Debug: Float anim data Fo") + data + StringDecoder.decode("ot supported n")
                    Logger2.logError(StringDecoder.decode("omFloatAnimControllerRo"), message)
                    // Unsupported items are dropped: isShowing is reset and the next item is tried
                    // at once, one stack frame per skipped item.
                    isShowing = false
                    showNextItem()
                }
            }
        }
    }

    companion object {
        /**
         * Full width, content height, 85 dp below the container's top, centred horizontally.
         */
        fun createLayoutParams(): FrameLayout.LayoutParams {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            params.topMargin = ViewUtils.dpToPxInt(85)
            params.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            return params
        }
    }
}
