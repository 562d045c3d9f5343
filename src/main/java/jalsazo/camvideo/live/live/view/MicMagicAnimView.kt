/*
 * Plays a mic-seat gift effect: gifts are queued and shown one at a time, and a copy of the gift
 * icon flies from the sender's seat (or a default spot) to each receiver's seat. setData queues a
 * gift and calls checkAndPlay, which dequeues one while isPlaying is false, skips gifts whose
 * batch send is refused, records the combo's anim count and calls showGift. showGift places the
 * source icon and posts one delayed message per receiver to animatorGifts. Its handler reuses or
 * creates a fly view, pins it over the icon and runs a scale, move and fade set. Detaching drops
 * pending messages and clears state.
 */
package jalsazo.camvideo.live.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import app.gift.anim.GiftAnimTask
import app.ui.binding2.FrameBaseBinding2
import app.live.floatanim.MagicComboUpdater
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.ConstraintLayoutWrapper
import app.settings.AppFlags
import app.liveroom.audit.GiftPanelListener
import app.util.handler.WeakHandler
import app.image3.ImageLoader
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt
import extensions.isValid
import app.config13.Logger2
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.gift.MicMagicAnimData
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.lib_commons.widget.GiftStreamerView
import app.live3.MicPositionManager
import util.AppUtils
import com.jalsazo.lib.ralratia.ServiceLocator
import app.animation.GiftStreamerDetacher
import strings.StringDecoder
import app.ui4.BoundedQueue
import app.ui4.CountdownHelper
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

/**
 * 房间内麦位特效视图
 * 管理队列、使用 GiftAnimTask 实现批量特效连击效果
 */
class MicMagicAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayoutWrapper(context, attrs, defStyleAttr) {

    // 礼物图标的默认位置
    var defaultY = 0f

    /**
     * Guards dequeuing: checkAndPlay takes the next gift only while this is false, and showGift
     * sets it to true; exposed as a plain field for Java callers.
     */
    @JvmField
    var isPlaying = false

    /**
     * Together with defaultY, this is the resting spot of the gift icon inside its parent.
     * showGift captures it from the icon's laid-out x and y on the first call where both are still
     * 0, and restores it whenever the sender has no valid mic position.
     */
    var defaultX = 0f

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view; its icon is
     * the source image that every flight starts from and whose size and position the fly views
     * copy.
     */
    val binding: FrameBaseBinding2 = DataBindingUtil.inflate(
        InflaterHelper.inflateWithAssets(context),
        R.layout.li6,
        this,
        true,
        null
    )

    // 普通礼物队列
    val normalGiftQueue = BoundedQueue<StreamerGift>(99)

    // 自己发送的礼物优先展示
    val priorityGiftQueue = BoundedQueue<StreamerGift>(99)

    // 飞行视图缓存
    val idleViews = ArrayList<GiftStreamerView>()

    /**
     * Holds the animator last started for each fly view. A view is reusable only when it has an
     * entry here that is not running and its idle flag is set, so a newly created view stays
     * unreusable until its first animator is stored.
     */
    val animators = HashMap<GiftStreamerView, Animator>()

    // 飞行视图的默认平移位置
    val viewPositions = HashMap<View, PointF>()

    // 记录每个 comboId 的 magicAnimCount
    val comboCounts = HashMap<String?, Int>()

    /**
     * Receives one what=100 message per receiver from showGift, each carrying a MicMagicAnimData;
     * any other what value is ignored.
     */
    val animatorGifts = WeakHandler({ msg ->
        when (msg.what) {
            100 -> {
                (msg.obj as? MicMagicAnimData)?.run {
                    // Receiver's mic seat, looked up by the receiver uid; a null or invalid
                    // position skips the flight but still reaches the follow-up check further
                    // down.
                    val targetInfo = MicPositionManager.getMicPositionByUid(info?.toUid)
                    if (AppFlags.isEggEnabled()) {
                        Logger2.logDebug(
                            StringDecoder.decode("cMagicAnimMi"),
                            StringDecoder.decode("averseMic index=tr") + index +
                                StringDecoder.decode("ize= s") + item?.targetUserList?.size +
                                StringDecoder.decode("id= u") + info?.toUid +
                                StringDecoder.decode("ndPos= e") + targetInfo?.position
                        )
                    }
                    // A missing icon, gift or start position skips both the flight and the combo
                    // follow-up.
                    if (giftImageView != null && item != null && startPos != null) {
                        if (targetInfo != null && startPos.isValid() && targetInfo.position.isValid()
                        ) {
                            // 查找闲置状态的flyView
                            val flyView = (idleViews.find { view ->
                                val animator = animators[view]
                                // The idle flag is cleared when an icon load starts for this view.
                                val idle = view.idle
                                animator != null && !animator.isRunning && idle
                            }?.also {
                                if (AppFlags.isEggEnabled()) Logger2.logDebug("MicMagicAnim", "findIdleImageView list=${idleViews.size}")
                            }
                                ?: GiftStreamerView(context).also {
                                    idleViews.add(it)
                                }).apply {
                                    if (AppFlags.isEggEnabled()) Logger2.logDebug("MicMagicAnim", "findIdleImageView magicNormalViewCache=${idleViews.size}")
                                    // 未添加时加入布局
                                    if (this@MicMagicAnimView.indexOfChild(this) == -1) {
                                        if (id == NO_ID) {
                                            id = generateViewId()
                                        }
                                        this@MicMagicAnimView.addView(this)
                                    }
                                    Logger2.logDebug(
                                        StringDecoder.decode("cMagicAnimMi"),
                                        StringDecoder.decode("ayMicMagicAnim childCount=pl") + this@MicMagicAnimView.childCount
                                    )
                                    // Kept transparent while its constraints and translation are
                                    // reset, then set back to full alpha once it sits over the
                                    // source icon.
                                    alpha = 0f // 初始透明
                                    // 根据礼物图宽高确定飞行控件宽高
                                    val set = ConstraintSet()
                                    // Cloning captures the current constraints of every child, so
                                    // applyTo changes only this fly view's size and margins.
                                    set.clone(this@MicMagicAnimView)
                                    set.constrainWidth(
                                        id,
                                        giftImageView.width
                                    )
                                    set.constrainHeight(
                                        id,
                                        giftImageView.height
                                    )
                                    set.connect(id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, giftImageView.x.roundToInt())
                                    // The top margin adds this layout's root view y to the icon's
                                    // y; for example, icon y 660 and root y 0 give a 660 px
                                    // margin.
                                    set.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, (giftImageView.y + this@MicMagicAnimView.rootView.y).roundToInt())
                                    set.applyTo(this@MicMagicAnimView)

                                    // 初始化 translationX ，translationY
                                    var defaultPos = viewPositions[this]
                                    // The first translation seen for a view is stored as its rest
                                    // point and reused on every later flight, undoing the offset
                                    // the previous run left behind.
                                    if (defaultPos == null) {
                                        defaultPos = PointF(translationX, translationY)
                                    }
                                    viewPositions[this] = defaultPos
                                    scaleY = 1f
                                    scaleX = 1f
                                    //恢复默认平移位置
                                    translationX = defaultPos.x
                                    translationY = defaultPos.y
                                    alpha = 1f
                                }



                            // Distance from the centre of the source icon on screen to the
                            // receiver's seat. For example, seat x 540, start x 100 and icon width
                            // 80 give dx = 540 - (100 + 40) = 400; integer halving drops odd
                            // pixels.
                            val dx = targetInfo.position!![0] - (startPos[0] + giftImageView.width / 2)
                            val dy = targetInfo.position!![1] - (startPos[1] + giftImageView.height / 2)
                            Logger2.logDebug(
                                StringDecoder.decode("cMagicAnimMi"),
                                StringDecoder.decode("ayMicMagicAnim dx=pl") + dx + StringDecoder.decode("y=,d") + dy +
                                    StringDecoder.decode("tartPos= s") + startPos[0] + '-' + startPos[1] +
                                    StringDecoder.decode("ndPos= e") + targetInfo.position!![0] + '-' + targetInfo.position!![1]
                            )
                            //开始拖尾动画
                            var animator = animators[giftImageView]
                            // A new set is built only when no animator is stored under the source
                            // icon; otherwise the stored one is started again.
                            if (animator == null) {
                                val animSet = AnimatorSet()
                                //礼物图标加载
                                val url = item.giftInfo?.iconUrl ?: ""
                                // A blank icon url skips the load, leaving the view's idle flag
                                // and countdown unchanged.
                                if (!url.isBlank()) {
                                    flyView.idle = false
                                    //开始加载
                                    flyView.setVisible()
                                    ImageLoader.loadWithOptions(flyView.context, flyView, url)
                                    // Cancelling first keeps one countdown per view. The new 2000
                                    // ms countdown, with a 1000 ms step, is handed a
                                    // GiftStreamerDetacher for this view.
                                    flyView.idleTimer?.cancel()//取消倒计时
                                    flyView.idleTimer = CountdownHelper(2000L, 1000L,
                                        GiftStreamerDetacher(flyView), null).start()
                                }

                                // Flights from a sender on a mic take twice as long: 1332 ms for
                                // scale and fade-in with a 1000 ms horizontal move, against 666 ms
                                // and 500 ms otherwise.
                                val animatorScaleDuration = if (isOnMicStart) 1332L else 666L
                                val animatorTranslationYDuration = animatorScaleDuration - if (isOnMicStart) 332L else 166L
                                val scaleXAnimator = ObjectAnimator.ofFloat(flyView, StringDecoder.decode("aleXsc"), 0.8f, 1f).apply {
                                    duration = animatorScaleDuration
                                }

                                val scaleYAnimator = ObjectAnimator.ofFloat(flyView, StringDecoder.decode("aleYsc"), 0.8f, 1f).apply {
                                    duration = animatorScaleDuration
                                }

                                val alphaAnimator = ObjectAnimator.ofFloat(flyView, StringDecoder.decode("phaal"), 0.7f, 1f).apply {
                                    duration = animatorScaleDuration
                                }

                                // The horizontal move waits 180 ms, so it ends at 1180 ms on a mic
                                // start or 680 ms otherwise. That is before or after the vertical
                                // move's 1332 ms or 666 ms end.
                                val translationXAnimator = ObjectAnimator.ofFloat(flyView, StringDecoder.decode("anslationXtr"), *floatArrayOf(flyView.translationX, dx.toFloat())).apply {
                                    startDelay = 180L
                                    duration = animatorTranslationYDuration
                                }

                                // Given only an end value, the vertical move starts from the
                                // current translationY, which was just reset to the rest point.
                                val translationYAnimator = ObjectAnimator.ofFloat(flyView, StringDecoder.decode("anslationYtr"), *floatArrayOf(dy.toFloat())).apply {
                                    duration = animatorScaleDuration
                                }
                                animSet.playTogether(
                                    scaleXAnimator,
                                    scaleYAnimator,
                                    alphaAnimator,
                                    translationXAnimator,
                                    translationYAnimator
                                )
                                //礼物图标的很快消失的动画
                                val alphaAnimatorSet = AnimatorSet().apply {
                                    // The fade-out runs after the whole first set, waiting 916 ms
                                    // and then fading over 500 ms. A non-mic flight therefore
                                    // vanishes at 680 + 916 + 500 = 2096 ms, and a mic flight at
                                    // 1332 + 1416 = 2748 ms.
                                    val alphaOutAnimator = ObjectAnimator.ofFloat(flyView, StringDecoder.decode("phaal"), 1f, 0f).apply {
                                        startDelay = 916L
                                        duration = 500L
                                    }
                                    playTogether(alphaOutAnimator)
                                }
                                animator = AnimatorSet().apply {
                                    play(alphaAnimatorSet)
                                        .after(animSet)
                                }
                            }
                            // Stored before starting, so later lookups treat this view as busy
                            // until the animator finishes.
                            animators[flyView] = animator
                            animator.start()
                        }
                        // Anim count recorded by checkAndPlay for this combo. It defaults to 1
                        // when none was recorded or reset cleared it.
                        val count = comboCounts[item?.comboId] ?: 1
                        // Only the last receiver of a combo whose count is 1 schedules the
                        // GiftAnimTask, which is posted on the source icon 2000 ms later.
                        if (isLastAnim && count == 1) {
                            Logger2.logDebug(
                                StringDecoder.decode("cMagicAnimMi"),
                                StringDecoder.decode("eckNextAnim comboId=ch") + item?.comboId + StringDecoder.decode("um= n") + count
                            )
                            this.giftImageView?.postDelayed(GiftAnimTask(this, count, this@MicMagicAnimView, 1), 2000L)
                        }
                    }
                }
            }
        }
    }, this)

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * 将礼物加入队列并尝试播放，自己送的礼物进入优先队列
     */
    @Synchronized
    fun setData(item: StreamerGift) {
        // A gift without receivers is dropped before the view is shown or anything is queued.
        if (item.targetUserList.isNullOrEmpty()) {
            Logger2.logDebug("MicMagicAnim", "setData isNullOrEmpty")
            return
        }
        setVisible();
        // Self-sent gifts go to the priority queue, which checkAndPlay empties before the normal
        // one.
        if (item.isSelf) {
            priorityGiftQueue.offer(item)
        } else {
            normalGiftQueue.offer(item)
        }
        if (AppFlags.isEggEnabled()) {
            Logger2.logDebug(
                StringDecoder.decode("cMagicAnimMi"),
                StringDecoder.decode("tData isPlaying=se") + isPlaying +
                    StringDecoder.decode("riorityQueue size= p") + priorityGiftQueue.items.size +
                    StringDecoder.decode("ormalGiftQueue size= n") + normalGiftQueue.items.size
            )
        }
        //尝试出队并发送
        checkAndPlay()
    }

    /**
     * 未在播放时取出下一个礼物，麦上有接收者才播放，否则继续取下一个
     */
    fun checkAndPlay() {
        if (AppFlags.isEggEnabled()) {
            Logger2.logDebug(
                StringDecoder.decode("cMagicAnimMi"),
                StringDecoder.decode("eckAndPlay isPlaying=ch") + isPlaying +
                    StringDecoder.decode("riorityQueue size= p") + priorityGiftQueue.items.size +
                    StringDecoder.decode("ormalGiftQueue size= n") + normalGiftQueue.items.size
            )
        }
        // This emptiness check runs outside the lock, so the synchronized block checks again and
        // may still yield null.
        if ((priorityGiftQueue.isNotEmpty() || normalGiftQueue.isNotEmpty()) && !isPlaying) {
            val gift = synchronized(this) {
                if (priorityGiftQueue.isNotEmpty()) {
                    priorityGiftQueue.items.poll()
                } else if (normalGiftQueue.items.isNotEmpty()) {
                    normalGiftQueue.items.poll()
                } else {
                    null
                }
            }
            gift?.let {
                if (AppFlags.isEggEnabled()) {
                    Logger2.logDebug(
                        StringDecoder.decode("cMagicAnimMi"),
                        StringDecoder.decode("ayNextAnim comboId=pl") + it.comboId +
                            StringDecoder.decode("urrentCombo= c") + it.currentCombo +
                            StringDecoder.decode("omboTotal= c") + it.comboTotal +
                            StringDecoder.decode("ingleComboGiftTotal= s") + it.singleComboGiftTotal
                    )
                }
                // A refused batch send skips this gift and recurses to the next one. Each step
                // removes one gift, so the recursion stops once both queues are empty.
                if (!ServiceLocator.get(GiftPanelListener::class.java)
                        .sendBatchGifts(it.senderUid ?: "", it.targetUserList)
                ) {
                    Logger2.logWarning("MicMagicAnim", "checkAndPlay nobody on mic")
                    //麦位空跳过
                    checkAndPlay()
                } else {
                    // Recorded before showGift because both showGift and the handler read this
                    // count to decide which message is the last animation.
                    comboCounts[gift.comboId] = gift.getMagicAnimCount()
                    if (!it.targetUserList.isNullOrEmpty()) {
                        // The listener gets this view only when the gift has receivers, which
                        // setData already required.
                        ServiceLocator.get(GiftPanelListener::class.java).onGiftPanelShown(this)
                    }
                    showGift(it)
                }
            }
        }
    }


    /**
     * 收到礼物即播放
     */
    fun showGift(gift: StreamerGift) {
        // Set first, so a checkAndPlay call made meanwhile will not dequeue another gift.
        isPlaying = true

        val imageview = binding.icon
        ImageLoader.loadWithOptions(context, imageview, gift.giftInfo?.iconUrl ?: "", R.mipmap.ly_)
        if (defaultX == 0f && defaultY == 0f) {
            defaultX = imageview.x
            defaultY = imageview.y
        }
        var isOnMicStart = false
        val info = MicPositionManager.getMicPositionByUid(gift.senderUid)
        // A valid sender seat moves the icon so its centre sits on that seat, in parent
        // coordinates. For example, seat (300, 900), parent on screen at (0, 200) and an 80 px
        // icon give x = 260 and y = 660.
        if (info?.position.isValid()) {
            isOnMicStart = true
            val parentLocation = IntArray(2)
            (imageview.parent as ViewGroup).getLocationOnScreen(parentLocation)
            Logger2.logDebug("MicMagicAnim","setGiftImagePosition parentLocation=${parentLocation[0]}-${parentLocation[1]}")
            imageview.x = (info!!.position!![0] - parentLocation[0] - imageview.width / 2).toFloat()
            imageview.y = (info.position!![1] - parentLocation[1] - imageview.height / 2).toFloat()
        } else {
            imageview.x = defaultX
            imageview.y = defaultY
        }
        // Read after repositioning, so every flight of this gift starts from the icon's new
        // on-screen spot.
        val startPos2 = IntArray(2)
        imageview.getLocationOnScreen(startPos2)
        // A 60 ms pop on the source icon, separate from the flight animators.
        AnimatorSet().apply {
            val scaleAnimatorX = ObjectAnimator.ofFloat(imageview, "scaleX", 0.8f, 1f).apply {
                duration = 60
            }
            val scaleAnimatorY = ObjectAnimator.ofFloat(imageview, "scaleY", 0.8f, 1f).apply {
                duration = 60
            }
            playTogether(
                scaleAnimatorX,
                scaleAnimatorY,
            )
            start()
        }

        imageview.visibility = VISIBLE

        // magicAmount counts receivers; together with the stored combo count it marks the one
        // message allowed to trigger the follow-up.
        val magicAmount = gift.targetUserList?.size ?: 0
        val magicAnimCount = comboCounts[gift.comboId] ?: 1

        // 为每个接收者发送一条延迟的飞行动画消息
        gift.targetUserList?.forEachIndexed { index, batchGiftDetails ->
            val magicAnimData = MicMagicAnimData().apply {
                this.index = index
                giftImageView = imageview
                item = gift
                this.info = batchGiftDetails
                startPos = startPos2
                this.isOnMicStart = isOnMicStart
                // True only for the final receiver and only when the combo count is 1; a count
                // above 1 never marks a last animation here.
                isLastAnim = index == magicAmount - 1 && magicAnimCount == 1
            }
            Logger2.logDebug(
                StringDecoder.decode("cMagicAnimMi"),
                StringDecoder.decode("averseMic comboId=tr") + gift.comboId +
                    StringDecoder.decode("urrentCombo= c") + gift.currentCombo +
                    StringDecoder.decode("omboTotal= c") + gift.comboTotal +
                    StringDecoder.decode("um1= n") + magicAnimCount +
                    StringDecoder.decode("sLastAnim= i") + (index == magicAmount - 1) +
                    StringDecoder.decode("ndex= i") + index +
                    StringDecoder.decode("ize= s") + magicAmount
            )
            val msg = Message().apply {
                what = 100
                obj = magicAnimData
            }
            // Each receiver's message is posted 166 ms after the previous receiver's, which
            // staggers the flights.
            animatorGifts.sendMessageDelayed(msg, (index - 1) * 166L)
        }

        // A MagicComboUpdater for this gift runs 208 ms after the flight messages are posted.
        AppUtils.scheduleDelayed(
            208L,
            TimeUnit.MILLISECONDS,
            MagicComboUpdater(this, gift)
        )
    }

    /**
     * 重置
     */
    fun reset() {
        // Clears queued gifts and recorded counts, so any later handler message falls back to a
        // count of 1.
        normalGiftQueue.clear()
        priorityGiftQueue.clear()
        comboCounts.clear()
        setGone()
        Logger2.logDebug("MicMagicAnim","clear")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending flight messages are dropped before reset, so none runs against the cleared state
        // after detach.
        animatorGifts.removeCallbacksAndMessages(null)
        Logger2.logDebug("MicMagicAnim","removeAllMessage")
        reset()
        Logger2.logDebug("MicMagicAnim","onDetachedFromWindow")
    }
}
