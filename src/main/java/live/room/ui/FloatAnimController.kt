/*
 * Queues room banner items of four kinds and plays them one at a time over a shared container,
 * each kind on its own reusable view built during construction. Items arrive through enqueueFloat,
 * either directly or from the event-bus subscribers, and wait in a FIFO queue capped by
 * queueLimit. showNext polls one item, picks the view and binder by type, and launches a coroutine
 * that binds, slides in, holds and slides out. When the job completes, the view is hidden and
 * showNext runs again. The animating and hidePending flags gate showNext: a hide code cancels the
 * running job and holds the queue until onRoomInfoUpdated clears the flag.
 */
package live.room.ui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.anim.AnimationAwaiter
import app.anim.SlideAnimatorFactory
import app.config13.ViewLayoutUtil
import app.attachment.LiveGameFloatEvent
import app.attachment.LuckyGiftFloatEvent
import app.config13.Logger2 as Log2
import com.jalsazo.lib.ralratia.ServiceLocator
import app.bus.AutoRegister
import app.bus.EventBus as RoomEventBus
import app.flags.StringHelper
import app.kv.dpToPxInt
import app.live.model2.FloatBannerInfo2
import app.live.model2.FloatBannerData
import app.live.model2.RankSettleInfo
import app.live.model2.RoomEventInfo
import jalsazo.camvideo.live.lib_commons.model.RoomInfo
import app.logs.FlagLogger
import app.msg.GameFloatCmd
import app.msg.LuckyGiftFloatCmd
import app.player.util.VideoUtils
import app.settings.ItemSettings
import app.charmap.SingleResourceFactory as StatsService
import app.strings.TextJoiner
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import java.util.LinkedList
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import live.party.ParamTag
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.GameRankFloatAnimView
import jalsazo.camvideo.live.live.view.GameWonFloatAnimView
import jalsazo.camvideo.live.live.view.GiftLargeAmountFloatView
import jalsazo.camvideo.live.live.view.GiftWonFloatAnimView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 全局飘屏动画控制器。
 * 接收大额礼物、幸运礼物中奖、游戏中奖、游戏排名等飘屏数据，
 * 统一在同一个容器上逐条播放。
 */
@AutoRegister
class FloatAnimController(
    val container: FrameLayout,
    owner: LifecycleOwner
) : BaseRoomController(container, owner) {

    /**
     * No view lookup is needed here; createFloatView builds the banner views in code and adds them
     * to container.
     */
    override fun bindView(view: View) {}

    /**
     * Each room info update lifts a pending hide and resumes the queue, because hideAction skips
     * showNext while hidePending is set.
     */
    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        hidePending = false
        showNext()
    }

    /**
     * 请求显示一条飘屏消息。
     *
     * @param data 支持 [FloatBannerData]、[LuckyGiftFloatCmd]、[GameFloatCmd]、[RankSettleInfo]；
     * 队列超过上限时丢弃并上报。
     */
    fun enqueueFloat(data: Any) {
        val tag = StringHelper.decode("omFloatScreenControllerRo")
        Log2.d(
            tag,
            StringHelper.decode("dData ad") + data + StringHelper.decode("loatQueue size  f") +
                queue.size + StringHelper.decode("iftMaxLen  g") + queueLimit.getNwayMaxLen()
        )
        // The drop happens once size reaches nwayMaxLen, so the queue holds at most nwayMaxLen
        // items. For example, with a limit of 20, a 21st item is dropped.
        if (queue.size >= queueLimit.getNwayMaxLen()) {
            // queue is full: report and drop
            val event = StringHelper.decode("ft_banner_size_reach_limitgi")
            val params = lazy { HashMap<String, String>() }
            if (event != null) {
                if (params.value.isEmpty()) {
                    // The drop is reported through the stats service with a retry count of 5, and
                    // the item is discarded rather than kept for later.
                    ServiceLocator.get(StatsService::class.java).create(event).setRetryCount(5)
                } else {
                    val builder = ServiceLocator.get(StatsService::class.java).create(event)
                    builder.withParams(params.value)
                    builder.setRetryCount(5)
                }
            }
            return
        }
        // Items are appended at the tail and showNext polls from the head, so banners play in
        // arrival order.
        queue.add(data)

        // If a banner is already playing, showNext returns at once and the item waits until
        // hideAction runs.
        showNext()
    }

    /**
     * Delivered on the main thread, so queue and flag changes made here happen on the thread that
     * plays the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.code) {
            // Code 4121 hides banners. hidePending is set before the cancel, so the cancelled
            // job's completion skips showNext and the queue is held until onRoomInfoUpdated. A
            // repeat of the code while a hide is pending does nothing.
            4121 -> {
                if (!hidePending) {
                    hidePending = true
                    currentJob?.cancel()
                }
            }

            4188 -> {
                // A payload of another type ends handling silently, and a null gift list enqueues
                // nothing.
                val batch = event.payload as? FloatBannerInfo2 ?: return
                // Each gift is enqueued separately, so the queue limit is checked per item and any
                // gifts beyond it are dropped one by one.
                batch.getGifts()
                    // in a private room, skip banners that point at a live room
                    ?.filter { !isLocked || it.giftBanner?.liveId.isNullOrEmpty() }
                    ?.forEach { enqueueFloat(it) }
            }

            // Code 4190 carries a single ranking result, which is enqueued as one item.
            4190 -> {
                val info = event.payload as? RankSettleInfo ?: return
                enqueueFloat(info)
            }
        }
    }

    /**
     * Game-won commands are enqueued in every room; unlike lucky-gift commands, they are not
     * filtered in a private room.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: LiveGameFloatEvent) {
        val head = "omFloatScreenControllerRo".substring(0, 23)
        val tag = "omFloatScreenControllerRo".substring(23, 25).plus(head)
        val builder = StringBuilder()
        TextJoiner.appendRange(
            "ceived game won float uid re", 26, 28,
            "ceived game won float uid re".substring(0, 26), builder
        )
        val command = event.cmd
        Log2.d(tag, builder.append(command.userInfo?.uid).toString())
        enqueueFloat(command)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: LuckyGiftFloatEvent) {
        val tag = StringHelper.decode("omFloatScreenControllerRo")
        val builder = StringBuilder().append(StringHelper.decode("ceived gift float uid re"))
        val command = event.cmd
        Log2.d(tag, builder.append(command.userInfo?.uid).toString())
        // In a private room, lucky-gift commands are logged and dropped before they reach the
        // queue.
        if (isLocked) {
            Log2.i(
                StringHelper.decode("omFloatScreenControllerRo"),
                StringHelper.decode("lter lucky gift in private room when receive other room event.fi")
            )
            return
        }
        enqueueFloat(command)
    }

    /**
     * Starts the next banner only when nothing is playing and no hide is pending. It is entered
     * from enqueueFloat, onRoomInfoUpdated, hideAction and from itself.
     */
    fun showNext() {
        val tag = StringHelper.decode("omFloatScreenControllerRo")
        FlagLogger.log(StringBuilder().append(StringHelper.decode("eckNext ch")), animating, tag)
        if (animating || hidePending || queue.isEmpty()) return
        // The container is made visible before the poll; hideAction hides it again after each
        // banner ends.
        container.visibility = View.VISIBLE
        val data = queue.poll() ?: return
        Log2.i(StringHelper.decode("omFloatScreenControllerRo"), StringHelper.decode("ay pl") + data)
        // Set before the job is launched, so calls that arrive in the meantime return at the guard
        // above.
        animating = true

        // Each type is paired with its own view and a binder holding the item; the binder runs
        // inside playFadeAnimation just before the view becomes visible.
        val (view, bindAction) = when (data) {
            is LuckyGiftFloatCmd -> giftWonView to GiftWonBindAction(this, data)
            is FloatBannerData -> giftLargeView to GiftLargeAmountBinder(this, data)
            is GameFloatCmd -> gameWonView to GameWonBindAction(this, data)
            is RankSettleInfo -> gameRankView to GameRankBindAction(this, data)
            else -> {
                val message = StringHelper.decode("r Debug: Float anim data Fo") + data +
                    StringHelper.decode("ot supported n")
                Log2.e(StringHelper.decode("omFloatScreenControllerRo"), message)
                // An unsupported item is skipped by clearing the flag and recursing, so n
                // unsupported items at the head of the queue cost n nested calls.
                animating = false
                showNext()
                return
            }
        }
        // The job runs in the owner's lifecycleScope, so it is also cancelled when that scope
        // ends.
        val job = lifecycleOwner.lifecycleScope.launch {
            view.playFadeAnimation(bindAction) {}
        }
        // The handler runs on both normal completion and cancellation, possibly off the main
        // thread, so the view work is posted to the view. As a result, hideAction runs after every
        // banner, whether it finished or was cut short.
        job.invokeOnCompletion {
            view.post {
                view.visibility = View.GONE
                hideAction()
            }
        }
        // Kept so that code 4121 can cancel the banner currently playing.
        currentJob = job
    }

    /**
     * Plays one banner on this view: binds its data, shows it, waits for its layout, slides it in
     * from the screen edge, holds it and slides it out; the times come from [queueLimit], as for
     * the lucky-gift banner (enter: terminal time, hold: op timestamp, exit: item expire time).
     * Hiding the view is left to the job's completion handler.
     */
    private suspend fun View.playFadeAnimation(bind: () -> Unit?, onEnd: () -> Unit) {
        val view = this
        // bind runs first so the view already holds its data when it is shown and measured.
        bind()
        view.visibility = View.VISIBLE
        suspendCoroutineUninterceptedOrReturn<Unit> { ViewLayoutUtil.awaitLayout(view, it) }
        // For example, settings of 500, 3000 and 500 keep one banner on screen for about 4000 ms
        // plus layout time; a cancel during any of these suspensions ends the coroutine at that
        // point.
        val enter = screenWidth.enterAnimator(queueLimit.getTerminalTime().toLong(), view)
        suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimator(enter, it) }
        delay(queueLimit.getOpTimestamp().toLong())
        val exit = screenWidth.exitAnimator(queueLimit.getItemTimeExpire().toLong(), view)
        suspendCoroutineUninterceptedOrReturn<Unit> { AnimationAwaiter.awaitAnimator(exit, it) }
        // showNext passes an empty lambda here; the work after a banner ends is done by the job's
        // completion handler instead.
        onEnd()
    }

    /**
     * Called once per type while the controller's properties are initialized, so container ends up
     * holding four banner views, each reused for every item of its type.
     */
    fun createFloatView(type: FloatType): FrameLayoutWrapper {
        // Each view gets a click handler that holds this controller; the handlers of the two gift
        // views forward clicks to onFloatClick.
        val view: FrameLayoutWrapper = when (type) {
            FloatType.GiftLargeAmountType -> {
                GiftLargeAmountFloatView(container.context, null).apply {
                    onGiftFloatAnimClick = GiftFloatClickHandler(this@FloatAnimController)
                }
            }

            FloatType.GiftWonType -> {
                GiftWonFloatAnimView(container.context, null).apply {
                    onGiftFloatAnimClick = GiftWonClickHandler(this@FloatAnimController)
                }
            }

            FloatType.GameWonType -> {
                GameWonFloatAnimView(container.context, null).apply {
                    onGameFloatAnimClick = WinGameClickHandler(this@FloatAnimController)
                }
            }

            FloatType.GameRankType -> {
                GameRankFloatAnimView(container.context, null).apply {
                    onGameRankFloatAnimClick = GameRankClickHandler(this@FloatAnimController)
                }
            }
        }
        val head = "omFloatScreenControllerRo".substring(0, 23)
        val tag = "omFloatScreenControllerRo".substring(23, 25).plus(head)
        val builder = StringBuilder()
        TextJoiner.appendRange("eated cr", 6, 8, "eated cr".substring(0, 6), builder)
        Log2.i(tag, builder.append(view::class.java.simpleName).toString())
        // Views start hidden; playFadeAnimation shows one and the completion handler hides it
        // again.
        view.visibility = View.GONE
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The margin is fixed when the view is built, so a later change of isGameRoom2 does
            // not move views that already exist.
            topMargin = if (isGameRoom2) {
                dpToPxInt(42)
            } else {
                dpToPxInt(85)
            }

            gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        }

        // All views are stacked at the top of the same container, and only the one being played is
        // visible.
        container.addView(view)
        return view
    }

    /**
     * True from the poll in showNext until hideAction runs, which keeps banners strictly one at a
     * time.
     */
    var animating = false
    var currentJob: Job? = null
    /**
     * Set by code 4121 and cleared by onRoomInfoUpdated; while it is set, showNext does nothing
     * and hideAction does not continue the queue.
     */
    var hidePending = false
    /**
     * The lambda ignores its argument and returns the display width in pixels; enterAnimator and
     * exitAnimator are called on this factory.
     */
    val screenWidth = SlideAnimatorFactory { _ ->
        container.context.resources.displayMetrics.widthPixels.toFloat()
    }

    /**
     * Selects the view that createFloatView builds; that when needs no else branch because it
     * covers all four objects of this sealed class.
     */
    sealed class FloatType {

        /**
         * equals accepts any instance of the same object type, and hashCode returns a fixed value
         * to match.
         */
        object GiftLargeAmountType : FloatType() {
            override fun equals(other: Any?): Boolean = this === other || other is GiftLargeAmountType

            override fun hashCode(): Int = -1567837666

            override fun toString(): String {
                val split = 15 - 2 % 15
                return "rgeAmountGiftLa".substring(split, 15) + "rgeAmountGiftLa".substring(0, split)
            }
        }

        object GiftWonType : FloatType() {
            override fun equals(other: Any?): Boolean = this === other || other is GiftWonType

            override fun hashCode(): Int = -1538897156

            override fun toString(): String {
                val split = 10 - 2 % 10
                return "rmalGiftNo".substring(split, 10) + "rmalGiftNo".substring(0, split)
            }
        }

        object GameWonType : FloatType() {
            override fun equals(other: Any?): Boolean = this === other || other is GameWonType

            override fun hashCode(): Int = -1412129505

            override fun toString(): String {
                val split = 7 - 2 % 7
                return "meWonGa".substring(split, 7) + "meWonGa".substring(0, split)
            }
        }

        object GameRankType : FloatType() {
            override fun equals(other: Any?): Boolean = this === other || other is GameRankType

            override fun hashCode(): Int = -826503997

            override fun toString(): String {
                val split = 8 - 2 % 8
                return "meRankGa".substring(split, 8) + "meRankGa".substring(0, split)
            }
        }
    }

    /**
     * FIFO of pending items of any type; unsupported types are found and skipped only when
     * showNext polls them.
     */
    val queue = LinkedList<Any>()
    /**
     * Runs after each banner's job ends: it hides the container, clears the animating flag and
     * plays the next item unless a hide is pending.
     */
    val hideAction = {
        container.visibility = View.GONE
        animating = false
        if (!hidePending) {
            showNext()
        }
    }

    /**
     * These initializers call createFloatView during construction. queueLimit is declared below
     * and is still null while they run, so createFloatView must not read it.
     */
    val giftLargeView: FrameLayoutWrapper = createFloatView(
        FloatType.GiftLargeAmountType
    )

    val giftWonView: FrameLayoutWrapper = createFloatView(FloatType.GiftWonType)
    val gameWonView: FrameLayoutWrapper = createFloatView(FloatType.GameWonType)
    val gameRankView: FrameLayoutWrapper = createFloatView(FloatType.GameRankType)

    @JvmField
    val queueLimit: ItemSettings = ItemSettings()

    companion object {
        // Shared by the gift banner click handlers. Clicks do nothing when the viewer is the room
        // owner, when the uid is empty, or when the banner's room info has no channelId.
        fun onFloatClick(cs: FloatAnimController, uid: String, info: RoomEventInfo<*>?) {
            val roomInfo = info?.data as? RoomInfo
            val targetRoom = roomInfo?.channelId
            // Only react when the banner points at another room
            if (!cs.viewModel.isOwner() && uid.isNotEmpty()
                && targetRoom != null && targetRoom.isNotEmpty()
                && cs.viewModel.getRoomName() != targetRoom
            ) {
                // The steps run in this order: the clicked uid goes to the view model, then the
                // login event is posted with the room info, then code 4117 is sent on the room
                // bus.
                cs.viewModel.ownerId.postValue(
                    uid
                )

                VideoUtils.postLoginEvent(cs.activity, info, loginCancel = false)
                RoomEventBus.post(ParamTag(4117, null))
            }

        }
    }
}
