/*
 * Shows a short reward tip above a mic seat whenever a mic game win is announced for this room. A
 * ParamTagV2 event with code 86023 is matched to the winner's mic, appended to that mic's bounded
 * queue in the activity-scoped EntryState, and then playRewardAnim plays at most one queued entry
 * per mic at a time in a lazily created MicGameWonTipsView. Screen positions come from
 * MicPositionManager and are recalculated once when missing. Other bus events change anchorMode
 * and reposition the views, clear every queue and view, or stop tips whose mic lost its user. For
 * an anchor, a second anchor tips view is also shown near the mic when hasCurrentUserWon() holds
 * and the winner is someone else, and each played tip sends an analytics event.
 */
package party.micreward

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.draw.AppUtils
import org.greenrobot.eventbus.Subscribe
import claim.ClaimCallback
import com.airbnb.lottie.InvalidateOnUpdateListener
import app.config13.Logger2
import app.config13.ResourceUtils
import liveroom.controller.BaseRoomController
import app.display.DisplayUtils
import live.party.ParamTag
import live.party.ParamTagV2
import app.analytics.NumberFormatter
import app.live.model2.GiftHolder
import app.live.model2.RewardTipsInfo
import live.room.model.IntObjectHolderA
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.live.view.MicGameWonAnchorTipsView
import jalsazo.camvideo.live.live.view.MicGameWonTipsView
import app.live.model.NotificationCmdMessage
import app.live3.MicPositionManager
import app.live3.RoomReporter
import org.greenrobot.eventbus.ThreadMode
import app.dispatch.FcmTokenListener
import app.dispatch.StringHelper
import app.bus.AutoRegister
import app.analytics4.EventLogger
import app.media.CrashShieldReporter
import app.live.action2.EntryState
import strings.StringDecoder
import text.StringUtils
import app.model.ToggleState
import app.analytics4.EventLogger as EventTracker
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.user3.UserManager
import app.ui4.BoundedQueue
import app.ui4.MapUtils
import app.ui4.ViewUtils.setMargins
import kotlin.math.max

/**
 * 麦位游戏获胜奖励提示
 */
@AutoRegister
class MicGameWonController(view: View, lifecycleOwner: LifecycleOwner, enabled: Boolean) :
    BaseRoomController(view, lifecycleOwner, enabled) {

    /**
     * One tips view per mic id. It is created on the first play for that mic, added to container
     * and reused afterwards; event 4167 empties it along with the container's children.
     */
    var tipsViews = HashMap<Int, MicGameWonTipsView>()
    /**
     * Obtained from ViewModelProvider(activity), so it is scoped to the activity and its entries
     * map of mic id to queue is shared with anything else using the same activity. Tips are
     * dropped until bindView has set it.
     */
    var rewardViewModel: EntryState? = null
    /**
     * Created on the first anchor tip that qualifies and reused for all later ones, repositioned
     * each time.
     */
    var anchorTipsView: MicGameWonAnchorTipsView? = null
    /**
     * Parent of every tips view, set in bindView; playRewardAnim does nothing while it is null.
     */
    var container: FrameLayout? = null

    /**
     * Set by events 4125 and 8206. It only matters in grid mode, where positionTipsView uses it to
     * choose the vertical offset.
     */
    var anchorMode = false

    /**
     * Must run before any reward event, because onRoomMicEvent returns early while rewardViewModel
     * is null and playRewardAnim returns while container is null.
     */
    override fun bindView(view: View) {
        rewardViewModel = ViewModelProvider(activity).get(EntryState::class.java)
        container = view.findViewById(R.id.hqb)
    }

    override fun onRelease() {

    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {

    }

    /**
     * Returns the [x, y] screen point for a mic, or null. When the cached position is missing, it
     * calls calculateMicPositions once, re-reads the values and checks them with isValidPair. A
     * cached array that was present on the first read is used without that check.
     */
    fun getMicPosition(micId: Int):IntArray? {
        return if (isFreeMode()) {
            //自由模式
            var parts = MicPositionManager.getMicSubPosition(micId)
            var bigParts = MicPositionManager.getMicPosition(micId)
            if (parts == null || bigParts == null) {
                MicPositionManager.calculateMicPositions(activity as? AppCompatActivity)
                parts = MicPositionManager.getMicSubPosition(micId)
                bigParts = MicPositionManager.getMicPosition(micId)
                // Only freshly recalculated values are validated; if either array fails, the
                // lookup is logged and abandoned.
                if (!NumberFormatter.isValidPair(parts) || !NumberFormatter.isValidPair(bigParts)) {
                    Logger2.d(
                        StringDecoder.decode("omPartyMicRewardControllerRo"),
                        StringDecoder.decode("tNamePosition micId=ge") + micId + StringDecoder.decode("ot Valid n")
                    )
                    return null
                }
            }

            // Missing indices fall back to 0. For example, a main position of [100, 300] and a sub
            // position of [120, 340] give [100, 340].
            if (parts != null && bigParts != null) {
                // x 取大麦位，y 取子麦位
                intArrayOf(bigParts.getOrNull(0) ?: 0, parts.getOrNull(1) ?: 0)
            } else {
                null
            }
        } else {
            //宫格模式
            var parts = MicPositionManager.getMicPosition(micId)
            if (parts == null) {
                MicPositionManager.calculateMicPositions(activity as? AppCompatActivity)
                parts = MicPositionManager.getMicPosition(micId)
                if (!NumberFormatter.isValidPair(parts)) {
                    Logger2.d(
                        StringDecoder.decode("omPartyMicRewardControllerRo"),
                        StringDecoder.decode("") + micId + StringDecoder.decode("ot Valid n")
                    )
                    return null
                }
            }
            parts
        }
    }

    /**
     * Event codes other than the two below are ignored. Both handled codes run on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when(event.code){
            4125->{
                // This is an unchecked cast, so a value that isn't a Boolean throws here. The
                // reposition is posted to the handler, so it runs after the current dispatch
                // rather than inside it.
                anchorMode = event.value as Boolean
                handler.post(RepositionTipsTask(this))
            }
            4167->{
                // The queues are cleared first, so nothing is left to play once the views are
                // gone.
                rewardViewModel?.entries?.clear()
                MapUtils.forEachEntry(tipsViews) { _, view ->
                    val tipsView = view as MicGameWonTipsView
                    // The listener is detached before cancel(). Cancelling a running view
                    // Animation fires its end callback, and that callback would otherwise chain
                    // into the next tip.
                    tipsView.contentRow.animation?.setAnimationListener(null)
                    tipsView.contentRow.animation?.cancel()
                    tipsView.contentRow.animation = null
                }
                tipsViews.clear()
                ClaimCallback.logWithValue(
                    StringBuilder().append("earAnim rootMicRewardAnimContainer size="),
                    container?.childCount,
                    "omPartyMicRewardController"
                )
                // Removes every child of the container, including the anchor tips view if it was
                // added. tipsViews was emptied above, so the next play creates new tips views.
                container?.removeAllViews()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(cmdMessage: NotificationCmdMessage) {
        // Has the same effect as code 4125 in onLiveRoomEvent, but arrives as a
        // NotificationCmdMessage.
        when(cmdMessage.code){
            8206->{
                anchorMode = cmdMessage.payload as Boolean
                handler.post(RepositionTipsTask(this))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomMicEvent(event: ParamTagV2) {
        when(event.code){
            86023->{
                // A tip is dropped if its live id doesn't equal the current room name, or if
                // bindView hasn't run yet.
                val tips = event.value as? RewardTipsInfo ?: return
                if(tips.getLiveId() != viewModel.getRoomName()){
                    return
                }
                val rewardVM = rewardViewModel
                rewardVM ?: return
                val gHolder = GiftHolder()
                gHolder.target = tips
                val showNextAnim = fun (micId: Int){
                    playRewardAnim(micId)
                }
                // A null uid becomes "" and is matched against the uid of each user in micUsers.
                // If no user matches, the mic id falls back to 0.
                val targetUid = gHolder.target?.getUid()?:""
                val mmpUserInfo = MicPositionManager.micUsers?.firstOrNull { tMapUtils -> return@firstOrNull tMapUtils.uid == targetUid }
                val arrIndex = mmpUserInfo?.micId ?: 0
                // Mic id 0, which includes winners not seated on any mic, is ignored.
                if(arrIndex>0){
                    // 每个麦位最多缓存 100 条待播提示
                    val mQueue: BoundedQueue<GiftHolder> = rewardVM.entries[arrIndex] ?: BoundedQueue<GiftHolder>(100)
                    mQueue.offer(gHolder)
                    // Writing the queue back is what registers a newly created queue in the map.
                    rewardVM.entries[arrIndex] = mQueue
                    // Playback is attempted at once. If that mic is already playing,
                    // playRewardAnim returns and the entry waits in the queue.
                    showNextAnim.invoke(arrIndex)
                }
            }
        }
    }

    /**
     * Dequeues and plays one tip for a mic. Its guards run in this order: container set, lifecycle
     * at least CREATED and activity valid, mic still occupied, position known. A missing user
     * discards that mic's whole queue, while a missing position returns and keeps the queue.
     */
    fun playRewardAnim(micId:Int){
        val rewardContainer = container
        rewardContainer ?: return
        Logger2.d(StringDecoder.decode("omPartyMicRewardControllerRo"), StringDecoder.decode("") + micId)
        if(!owner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED) || DeviceUtils.isInvalid(activity)){
            Logger2.i(StringDecoder.decode("omPartyMicRewardControllerRo"), StringDecoder.decode("fecycle state illegalli"))
            return
        }
        if(!MicPositionManager.hasMicUser(micId)){
            Logger2.d(StringDecoder.decode("omPartyMicRewardControllerRo"), StringDecoder.decode("ayAnim no user on micpl"))
            rewardViewModel?.entries?.remove(micId)
            return
        }
        val parts = getMicPosition(micId )
        parts ?: return
        // Created at 62×16 dp. positionTipsView relies on that 62 dp width to centre the view.
        val contentAnimView = tipsViews.getOrPut(micId){
            val tempView = MicGameWonTipsView(activity, null)
            tempView.setTextSizeDp(9f)
            val lp = FrameLayout.LayoutParams(
                ViewUtils.intDpToPx(62).toInt(),
                ViewUtils.intDpToPx(16).toInt()
            )
            rewardContainer.addView(tempView,lp)
            return@getOrPut tempView
        }
        // The view is repositioned on every call, even while it is playing, so it follows mic
        // position changes.
        positionTipsView(micId, contentAnimView,parts)
        // This check keeps it to one tip per mic at a time. The entry stays queued until the
        // running animation's end listener triggers the next play.
        if(contentAnimView.isPlaying()){
            return
        }
        val q = rewardViewModel?.entries?.get(micId)
        // Takes exactly one entry, and only if the queue has items.
        val next = q?.let { if(it.items.isNotEmpty()) it.items.poll() else null }
        next?:return
        val tag = StringDecoder.decode("omPartyMicRewardControllerRo")
        val logBuilder = StringBuilder()
        FcmTokenListener.appendIntBetween("w begin playAnim micId=no", logBuilder, micId, "icRewardTips= m")
        Logger2.d(tag, logBuilder.append(next.target).toString())
        // This continuation is handed to TipsAnimEndListener below along with the view.
        val nextAnim = PostOnHandlerTask(this@MicGameWonController,micId)

        // 奖励文案滚动展示
        val contentRow = contentAnimView.contentRow
        // Sets up the marquee. The text is R.string.smb filled with the formatted coin count. Its
        // bounds are measured into textBounds, and any previous animator is cancelled so only one
        // drives the view.
        if (next.target != null) {
            val marqueeView = contentAnimView.marqueeText
            marqueeView.setDurationMillis(1200L)
            val amountText = NumberFormatter.formatCount(next.target?.getCoins())
            contentAnimView.iconView.setImageResource(R.mipmap.m2m)
            contentRow.setBackgroundResource(R.mipmap.lm9)
            contentAnimView.setTextColorResource(R.color.cm2)
            val marqueeText = ResourceUtils.getString(R.string.smb, amountText)
            marqueeView.icon = null
            marqueeView.text = marqueeText
            marqueeView.trailingText = null
            val textPaint = marqueeView.textPaint
            marqueeView.spacingPx = 0f
            textPaint.getTextBounds(marqueeText, 0, marqueeText.length, marqueeView.textBounds)
            marqueeView.animator?.cancel()
            // Runs linearly from 0 to 1.4 over durationMillis (1200 ms, set above), after the
            // view's startDelayMillis. Each update goes to InvalidateOnUpdateListener with the
            // marquee view.
            val animator = ValueAnimator.ofFloat(0f, 1.4f)
            animator.duration = marqueeView.durationMillis
            animator.interpolator = LinearInterpolator()
            animator.startDelay = marqueeView.startDelayMillis
            animator.addUpdateListener(InvalidateOnUpdateListener(marqueeView, 1))
            animator.start()
            marqueeView.animator = animator
            marqueeView.invalidate()
        }
        // Makes the view visible again, including a view that was hidden by event 77835.
        contentAnimView.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(contentAnimView.context, R.anim.c1)
        animation.setAnimationListener(TipsAnimEndListener(nextAnim, contentAnimView))
        contentRow.animation = animation
        animation.start()

        // 上报
        val reportTips = next.target
        if (reportTips != null) {
            val amount = reportTips.getCoins().toString()
            val uid = reportTips.getUid() ?: StringDecoder.decode("")
            val action = StringDecoder.decode("owsh")
            val sceneId = RoomReporter.sceneType
            val scene = if (StringUtils.isEmpty(sceneId)) StringDecoder.decode("atch") else sceneId
            val role = if (AppUtils.isAllowedInterviewee()) StringDecoder.decode("choran") else StringDecoder.decode("erus")
            val source = RoomReporter.userRole
            val anchorId = RoomReporter.anchorUid ?: StringDecoder.decode("")
            val mode = RoomReporter.pageMode.toString()
            val logger = EventLogger(StringDecoder.decode("c_wonmi"))
            EventTracker.putPair("ent_actionev", logger, action, "om_themero", scene)
            EventTracker.putPair("mbernu", logger, amount, "", uid)
            EventTracker.putPair("lero", logger, role, "om_rolero", source)
            EventTracker.putPair("ner_uidow", logger, anchorId, "de_typemo", mode)
            logger.report()
        }

        // 主持人侧提示
        val anchorTips = next.target
        // This part runs only for an anchor user and only when hasCurrentUserWon() is true.
        if (anchorTips != null && anchorTips.hasCurrentUserWon() && UserManager.isAnchor()) {
            // The early return only skips the anchor view when the winner is the current user; the
            // tip itself is already playing.
            if (UserManager.isMySelf(anchorTips.getUid())) {
                return
            }
            if (anchorTipsView == null) {
                anchorTipsView = MicGameWonAnchorTipsView(activity, null)
                val lp = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                container?.addView(anchorTipsView, lp)
            }
            val micPos = getMicPosition(micId)
            val tips: View = anchorTipsView!!
            // x is the mic's x minus 80 dp, clamped to [0, screenWidth − width]. A null position
            // gives −80 dp, which clamps to 0.
            var infoX = ((micPos?.get(0) ?: 0) - ViewUtils.intDpToPx(80).toInt()).toFloat()
            val marginMicStatusHeight = if (isFreeMode()) ViewUtils.dpToPxInt(-2) else ViewUtils.intDpToPx(40).toInt()
            val infoY = ((micPos?.get(1) ?: 0) + marginMicStatusHeight).toFloat()
            // Before the first layout the width is 0, so 252 dp is assumed. For example, at
            // density 3 on a 1080 px screen, maxX is 1080 − 756 = 324, and a mic at x 600 gives
            // 600 − 240 = 360, which clamps to 324.
            val widthA = if(tips.width == 0) ViewUtils.intDpToPx(252).toInt() else tips.width
            if (infoX < 0f) {
                infoX = 0f
            } else {
                val maxX = (DisplayUtils.screenWidth - widthA).toFloat()
                if (infoX > maxX) {
                    infoX = maxX
                }
            }
            if(tips.x != infoX || tips.y != infoY){
                tips.x = infoX
                tips.y = infoY
            }
            // In free mode a mic item is one third of the width left after two 12 dp and two 2 dp
            // margins. At density 3 on a 1080 px screen that is (1080 − 72 − 12) / 3 = 332.
            val micItemWidth = if (isFreeMode()) {
                max(DisplayUtils.screenWidth - ViewUtils.dpToPxInt(12) * 2 - ViewUtils.dpToPxInt(2) * 2, 0) / 3
            } else {
                ViewUtils.intDpToPx(70).toInt()
            }
            // Sets the icon's start margin so it lines up with the mic under the tip. For example,
            // free-mode mic 3 with a 332 px item gets 1.5 × 332 = 498, and grid-mode mic 4 with 70
            // dp at density 3 gets 2 × 210 = 420. Mic ids not listed get 0.
            val marginAnchor = if (isFreeMode()) {
                when (micId) {
                    1, 4 -> micItemWidth * 0.5f
                    2, 5 -> micItemWidth * 0.6f
                    3, 6 -> micItemWidth * 1.5f
                    else -> 0f
                }
            } else {
                when (micId) {
                    1, 6 -> micItemWidth * 0.5f
                    2, 3, 7, 8 -> micItemWidth * 1.0f
                    4, 9 -> micItemWidth * 2.0f
                    5, 10 -> micItemWidth * 3.0f
                    else -> 0f
                }
            }.toInt()
            val anchorView = anchorTipsView
            if (anchorView != null) {
                val targetMsg = anchorTips.getWonHintMsg()
                val finishAction = AnchorAnimFinishAction(micId, anchorTips)
                val tipsBinding = anchorView.binding
                tipsBinding.labelText.text = targetMsg ?: ""
                tipsBinding.iconImage.setMargins(marginAnchor)
                StringHelper.logWithInt("", "dateAnchorAnimViewPosition marginStart=", StringBuilder(), marginAnchor, "cGameWonAnchorTipsView")
                anchorView.visibility = View.VISIBLE
                val loadAnim = AnimationUtils.loadAnimation(anchorView.context, R.anim.cv)
                // The end listener receives an AnchorAnimFinishAction built from this mic id and
                // tip.
                loadAnim.setAnimationListener(AnchorTipsAnimEndListener(finishAction, anchorView))
                anchorView.animation = loadAnim
                loadAnim.start()
            }
        }
    }

    /**
     * Any ToggleState event, whatever its content, posts a reposition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyGameStatusEvent(event: ToggleState) {
        handler.post(RepositionTipsTask(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvbeRoEvent(event: IntObjectHolderA) {
        when(event.code){
            // Stops only tips that are currently playing on a mic that no longer has a user. Each
            // such mic's queue is dropped and its view hidden, but the view stays in tipsViews for
            // reuse.
            77835->{
                MapUtils.forEachEntry(tipsViews) { key, view ->
                    val tMicId = key as Int
                    val tipsView = view as MicGameWonTipsView
                    if(tipsView.isPlaying() && !MicPositionManager.hasMicUser(tMicId)){
                        rewardViewModel?.entries?.remove(tMicId)
                        tipsView.visibility = View.GONE
                        val contentRow = tipsView.contentRow
                        // The listener is detached before cancelling so the end callback can't
                        // start the next queued tip.
                        contentRow.animation?.setAnimationListener(null)
                        contentRow.animation?.cancel()
                        contentRow.animation = null
                    }
                }
            }
        }
    }

    /**
     * Subtracting 31 dp, half of the 62 dp view width, centres the view horizontally on the mic's
     * x. The vertical offset is −26 dp in free mode, and in grid mode −10 dp when anchorMode is
     * set or 12 dp otherwise. For example, at density 3 in grid mode without anchorMode, a mic at
     * (540, 900) places the view at (447, 936).
     */
    fun positionTipsView(micId: Int, tv: MicGameWonTipsView, parts: IntArray){
        val posX = parts[0]-ViewUtils.intDpToPx(31)
        val offsetSpace = if (isFreeMode()){
            ViewUtils.intDpToPx(-26)// 自由模式
        } else {
            if (anchorMode) ViewUtils.intDpToPx(-10) else ViewUtils.intDpToPx(12)
        }
        val posY = parts[1]+offsetSpace
        // The view's x and y are only written when they differ from the target.
        if(tv.x != posX || tv.y != posY){
            tv.x = posX
            tv.y = posY
        }
        val tag = StringDecoder.decode("omPartyMicRewardControllerRo")
        // Logs the chosen position together with the current anchorMode.
        CrashShieldReporter.logWithBoolean(
            StringBuilder().append(StringDecoder.decode("dateAnimViewPosition micId=up")).append(micId)
                .append(StringDecoder.decode("")).append(posX).append(StringDecoder.decode("")).append(posY)
                .append(StringDecoder.decode("sKeyboardShow= i")),
            anchorMode,
            tag
        )
    }
}
