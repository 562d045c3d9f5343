/*
 * Shows gift notices in a vertical stack of viewCount slots, where each slot is an inflated item
 * view paired with a slide-in animator and a combo counter that ticks upward. showGift either
 * merges a send into a slot already showing the same comboId or queues it, with the local user's
 * gifts and everyone else's in separate bounded queues, and then posts NEXT_GIFT. Everything after
 * that runs as giftHandler messages. NEXT_GIFT binds the next gift to a free slot,
 * COMBO_GIFT+position schedules counter steps, MSG_NUMBER_COMBO_ANIM+position shows each step, and
 * ITEM_REMOVE_INDEX+position slides a finished slot out. Per-slot state lives in maps and lists
 * keyed by slot position or slot animator; detaching clears it and reattaching rebuilds the slots.
 */
package com.jalsazo.lib.gift.view

import app.dispatch.LogFormatter
import app.dispatch.MultiTaskRunnable
import app.dispatch.StringHelper

import app.logging.ComboLogger

import app.trace.BooleanLogger

import app.flags.StringAppender

import app.strings.StringCodec

import app.bus.EventBus

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Message
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import app.gift.anim.FunctionComparator

import com.google.gson.Gson
import com.jalsazo.lib.images.InflaterHelper
import com.jalsazo.lib.images.wrapper.LinearLayoutWrapper

import app.util.handler.WeakHandler

import app.gift.anim.DismissAnimatorAction
import app.gift.anim.GiftAnimTask
import app.gift.anim.GiftEndListener
import app.gift.anim.GiftLayoutListener
import app.gift.anim.GiftPlayEndListener
import app.gift.anim.GiftRemoveListener
import app.gift.anim.GiftStartListener
import app.gift.anim.SuperLuckyComparator

import app.event4.LuckyGiftRemoveAnimEvent
import app.event4.LuckyGiftWonList

import app.kv.KvStore
import app.kv.ViewUtils as KvViewUtils

import app.ui4.BoundedQueue
import app.ui4.MapUtils
import app.ui4.ViewUtils

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

import app.settings.ItemSettings

import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.SoundPlayer

import app.streamer.StreamerNumberAnimData

import app.image3.ImageLoader
import app.image3.ValueHolder

import app.analytics.NumberFormatter

import app.core3.StyleableIds

import ui.spans.SafeBitmapSpan

import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtils
import jalsazo.camvideo.live.lib_commons.helper.AppResourceUtilsGetSlResourceListClosure
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import jalsazo.camvideo.live.lib_commons.widget.AvatarImageView
import jalsazo.camvideo.live.lib_commons.widget.MultiScrollNumberTextView

/**
 * A vertical layout holding the gift slots; every timer-driven step goes through giftHandler, and
 * several steps take this instance's lock.
 */
class LiveRoomGiftStreamerLayout : LinearLayoutWrapper {
    /**
     * Always true, so every if (logEnabled) block in this class runs.
     */
    val logEnabled = true


    /**
     * True between onDetachedFromWindow and the next onAttachedToWindow; initIndex and the
     * COMBO_GIFT branch return early while it is set, so late timer work does not touch the
     * cleared slot state.
     */
    @JvmField var detached = false

    /**
     * Reset to false at the start of every showGift call; postComboLuckyGift posts nothing while
     * it is true.
     */
    var pendingReplace = false
    /**
     * Set when NEXT_GIFT slides slot 0 out to make room for the local user's gift, and cleared
     * when any slot is next bound, so at most one such eviction happens before a slot is claimed.
     */
    var myGiftReplaced = false

    val spaceId: Int = -1
    private val giftPreferences: ItemSettings by lazy(LazyThreadSafetyMode.NONE, StreamerPreferencesFactory)
    /**
     * Capacity handed to both gift queues below.
     */
    val giftMaxSize = giftPreferences.getNwayMaxLen()
    /**
     * Number of slots, read from styled attribute index 3 with a default of 2. The message
     * branches in giftHandler only cover positions 0 to 2.
     */
    var viewCount = 2

    @JvmField
    val animators = ArrayList<Animator>()
    @JvmField
    val combingAnimators = HashSet<Animator>()
    /**
     * Item views in the same order as animators; NEXT_GIFT looks a slot's view up here by
     * position. It is not emptied on detach, which is what lets onAttachedToWindow tell that slots
     * must be rebuilt.
     */
    val itemViews = ArrayList<View>()
    @JvmField
    val otherGiftQueue: BoundedQueue<StreamerGift> = BoundedQueue(giftMaxSize)
    @JvmField
    val myGiftQueue: BoundedQueue<StreamerGift> = BoundedQueue(giftMaxSize)
    @JvmField
    val animatorGifts = ConcurrentHashMap<Animator, StreamerGift>()
    @JvmField
    val comboAnimators = ConcurrentHashMap<Int, Animator>()
    /**
     * Slot position to item view, filled when NEXT_GIFT binds a gift; COMBO_GIFT and
     * removeGiftView do nothing for a position that has no entry.
     */
    val positionViews = HashMap<Int, View>()
    @JvmField
    val positionBusy = HashMap<Int, Boolean>()
    /**
     * Idle time in milliseconds before a slot whose combo has finished slides out, read from
     * preferences with a default of 3000.
     */
    val comboRemoveDelay = giftPreferences.prefs.getInt("ru" + ("nway_sec"), 3000).toLong()

    /**
     * Uses defStyleAttr 0 so both constructor paths share the slot setup below.
     */
    constructor(ctx: Context, attrs: AttributeSet) : this(ctx, attrs, 0)

    /**
     * Reads the slot count, turns off child and padding clipping so slide and scale animations can
     * draw outside the bounds, and stacks the slots vertically.
     */
    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(ctx, attrs, defStyleAttr){
        val ta = ctx.obtainStyledAttributes(attrs, StyleableIds.LiveRoomGiftStreamerLayout)
        viewCount = ta.getInt(3, 2)
        ta.getBoolean(2, false)
        ta.recycle()
        clipChildren = false
        clipToPadding = false
        orientation = LinearLayout.VERTICAL

        // Slots are built now only if the view is already laid out; otherwise they wait for the
        // first layout pass, because addGiftView uses measuredWidth as the starting offset of each
        // slide-in and that value is 0 before measurement.
        if(isLaidOut && !isLayoutRequested()){
            val prefix = "veRoomGiftStreamerLi".substring(0, 18)
            val tag = "veRoomGiftStreamerLi".substring(18, 20) + prefix
            val builder = StringBuilder()
            StringAppender.append("OnLayout count=do", 15, 17, "OnLayout count=do".substring(0, 15), builder)
            Logger2.d(tag, builder.append(viewCount).toString())
            removeAllViews()
            var index = 0
            while(index < viewCount){
                addGiftView(this, index++)
            }
        }else{
            // The listener removes itself first, so the slots are built once rather than on every
            // later layout change.
            addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val layout = this@LiveRoomGiftStreamerLayout
                    if (layout.logEnabled) {
                        val prefix = "veRoomGiftStreamerLi".substring(0, 18)
                        val tag = "veRoomGiftStreamerLi".substring(18, 20) + prefix
                        val builder = StringBuilder()
                        StringAppender.append("OnLayout count=do", 15, 17, "OnLayout count=do".substring(0, 15), builder)
                        ComboLogger.log(builder, layout.viewCount, tag)
                    }
                    // Existing children are removed first so that a rebuild never leaves more than
                    // viewCount item views.
                    layout.removeAllViews()
                    var index = 0
                    val viewCount = layout.viewCount
                    while (index < viewCount) {
                        addGiftView(layout, index++)
                    }
                }
            })
        }
    }

    /**
     * Puts an icon span over the last character of builder, scaled to 90% of the drawable's
     * intrinsic size. Callers end the text with a space, so "(120 " becomes "(120" plus the icon,
     * and a closing ")" is then appended. If the drawable cannot be loaded, the trailing space
     * stays and no ")" is added.
     */
    private fun setSpanDrawable(builder: SpannableStringBuilder) {
        val drawable = ResourceUtils.getDrawable(R.mipmap.l02)
        if (drawable != null) {
            drawable.setBounds(0,0,(drawable.getIntrinsicWidth() * 0.9f).toInt(),(drawable.getIntrinsicHeight() * 0.9f).toInt())
            builder.setSpan(
                SafeBitmapSpan(drawable),
                builder.length -1,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(")")
        }
    }

    /** Moves the streamer within its parent: left and top margins in pixels. */
    fun setMargins(left: Int, top: Int) {
        // A view without margin layout params is left unchanged.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.leftMargin = left
        params.topMargin = top
        // Reassigning the params is what makes the view request a new layout with the new margins.
        layoutParams = params
    }

    /**
     * True when any slot animator maps to a gift flagged isSelf; pollNextGift and NEXT_GIFT use it
     * to let others' gifts go first while the local user's gift is already on screen.
     */
    fun hasSelfAnimating(): Boolean {
        var hasGift = false
        animators.forEach { animator ->
            val animatorGift = animatorGifts[animator]
            if (animatorGift != null && animatorGift.isSelf) {
                hasGift = true
            }
        }
        return hasGift
    }

    /**
     * Queues the local user's gift, merging it with queued sends that have the same comboId. A
     * match is replaced in place by the new gift, which keeps the queue position and the
     * currentCombo already reached; for example, a queued entry at currentCombo 3 gives the new
     * gift currentCombo 3. Only when nothing matches is the gift offered at the tail. What offer
     * does when the queue is full is left to BoundedQueue.
     */
    fun addMyGift(gift: StreamerGift) {
        val myGiftQueue = myGiftQueue
        if (myGiftQueue.items.isEmpty()){
            myGiftQueue.offer(gift)
            return
        }
        var sameData = false
        myGiftQueue.items.forEachIndexed { index, streamerGift ->
            if (streamerGift.comboId == gift.comboId) {
                gift.currentCombo = streamerGift.currentCombo
                myGiftQueue.items.set(index, gift)
                if (logEnabled) {
                    Logger2.d(
                        StringCodec.decode("veRoomGiftStreamerLi"),
                        StringCodec.decode("dMySelf merge data index=ad") + index + StringCodec.decode("treamerGift= s") + streamerGift + StringCodec.decode("ata= d") + gift
                    )
                }
                sameData = true
            }
        }
        if (!sameData) {
            myGiftQueue.offer(gift)
        }
    }

    /**
     * Decides what a slot does next: it either keeps counting the combo or waits for removal. If
     * the head of others' queue is a later send of the same combo, that entry is consumed and its
     * comboTotal copied in, so a queued total of 8 becomes this gift's total instead of taking
     * another slot. The check then reads the gift already bound at position, not the gift
     * parameter, through isCurrentCombining.
     */
    fun initIndex(gift: StreamerGift, position: Int, delay: Long){
        if(detached) return
        val targetGift = otherGiftQueue.items.peek()
        if(targetGift != null && targetGift.comboId == gift.comboId){
            val tmp = otherGiftQueue.items.poll()
            gift.comboTotal = tmp?.comboTotal ?: 0
        }
        val currentCombing = isCurrentCombining(position)
        if(currentCombing){
            gift.isCombing = true
            Logger2.d(
                StringCodec.decode("veRoomGiftStreamerLi"),
                StringCodec.decode("eckShowItem sendMessage COMBO_GIFT position=ch") + position
            )
            // For example, position 1 schedules code 4 after delay ms; the sound plays only for
            // others' sends that are not super-lucky wins.
            sendDelayed(COMBO_GIFT + position, position, delay)
            if(!gift.giftInfo?.soundUrl.isNullOrBlank() && !gift.isSelf && !gift.isWinSuperLucky){
                SoundPlayer.playGiftSound(gift.giftInfo?.soundUrl ?: StringCodec.decode(""))
            }
        }else{
            gift.isCombing = false
            val tag = StringCodec.decode("veRoomGiftStreamerLi")
            val builder = StringBuilder()
            StringHelper.appendIndexed("eckShowItem sendMessage ITEM_REMOVE_INDEX position=ch", builder, position, "treamerDuration= s")
            val removeDelay = comboRemoveDelay
            Logger2.d(tag, builder.append(removeDelay).append(StringCodec.decode("sWinSuperLucky= i")).append(gift.isWinSuperLucky).toString())
            // For example, position 2 schedules code 101 after comboRemoveDelay; that branch
            // removes the slot or, if the combo grew meanwhile, restarts counting.
            sendDelayed(ITEM_REMOVE_INDEX + position, position, removeDelay)
        }
    }

    /**
     * A slot still has counting to do when its gift's comboTotal is above currentCombo; for
     * example, a total of 5 with currentCombo 3 gives true. An empty slot gives false.
     */
    fun isCurrentCombining(position: Int):Boolean{
        val gift = getGiftAt(position)
        Logger2.d(
            StringCodec.decode("veRoomGiftStreamerLi"),
            StringCodec.decode("CurrentCombing item=is") + gift + StringCodec.decode("osition= p") + position
        )
        return if (gift == null) false else {
            gift.comboTotal > gift.currentCombo
        }
    }

    /**
     * Same merge rule as addMyGift, applied to others' queue; showGift sorts that queue right
     * after this call.
     */
    fun addOtherGift(gift: StreamerGift){
        val otherGiftQueue = otherGiftQueue
        if(otherGiftQueue.items.isEmpty()){
            otherGiftQueue.offer(gift)
            return
        }
        var sameData = false
        otherGiftQueue.items.forEachIndexed { index, streamerGift ->
            if (streamerGift.comboId == gift.comboId) {
                gift.currentCombo = streamerGift.currentCombo
                otherGiftQueue.items.set(index, gift)
                if (logEnabled) {
                    Logger2.d(
                        StringCodec.decode("veRoomGiftStreamerLi"),
                        StringCodec.decode("dOtherGiftData receiveOtherGiftData merge data index=ad") + index + StringCodec.decode("treamerGift= s") + streamerGift + StringCodec.decode("ata= d") + gift
                    )
                }
                sameData = true
            }
        }
        if (!sameData) {
            otherGiftQueue.offer(gift)
        }
    }

    /**
     * Asks ComboMatchListener to check every displayed gift against comboId through the shared
     * reference; the result is true only if the listener stored true. NEXT_GIFT uses it so that
     * the same combo never occupies two slots, and the counting steps use it to stop once their
     * combo has left the screen.
     */
    fun hasCombingComboId(comboId: String): Boolean {
        val hasCombingComboId = AtomicReference<Boolean?>(false)
        MapUtils.forEachEntry(animatorGifts, ComboMatchListener(comboId, hasCombingComboId))
        return hasCombingComboId.get() == true
    }


    /**
     * Own gifts go first unless one is already on screen and others are waiting. For example, with
     * one own and two others' gifts queued and an own gift animating, the head of others' queue is
     * returned; with none of the local user's gifts animating, the own gift is returned. It
     * returns null only when both queues are empty.
     */
    @Synchronized
    fun pollNextGift(): StreamerGift? {
        return if (myGiftQueue.isNotEmpty()) {
            if (hasSelfAnimating() && otherGiftQueue.isNotEmpty()) {
                otherGiftQueue.items.poll()
            } else {
                myGiftQueue.items.poll()
            }
        } else {
            if (otherGiftQueue.items.isEmpty()) {
                null
            } else {
                otherGiftQueue.items.poll()
            }
        }
    }

    /**
     * Drops queued gifts and per-slot gift, busy and removal state, but keeps animators,
     * itemViews, positionViews and combingAnimators.
     */
    @Synchronized
    fun clearAll(){
        otherGiftQueue.clear()
        myGiftQueue.clear()
        animatorGifts.clear()
        positionBusy.clear()
        comboAnimators.clear()
    }


    /**
     * Every timer step in this class goes through this helper, with arg1 carrying the slot
     * position.
     */
    fun sendDelayed(what: Int, arg1: Int, delay: Long){
        val msg = Message()
        msg.what = what
        msg.arg1 = arg1
        giftHandler.sendMessageDelayed(msg, delay)
    }

    /**
     * Reads the gift through the slot animator at position; an out-of-range position or an unbound
     * slot gives null.
     */
    fun getGiftAt(position: Int): StreamerGift?{
        val item = animators.getOrNull(position)
        return if (item == null) null else animatorGifts[item]
    }

    /**
     * Cancels pending messages with exactly this code, so callers add the slot position to cancel
     * one slot's message.
     */
    fun removeMessages(what: Int){
        giftHandler.removeMessages(what)
    }

    /**
     * Entry point for each gift send. An own send, or any send while others' queue is empty, is
     * first offered to the slots already on screen; if none takes it, it is queued and NEXT_GIFT
     * is posted at once.
     */
    @Synchronized
    fun showGift(newGift: StreamerGift, isSelf: Boolean){
        if(logEnabled){
            Logger2.d(
                StringCodec.decode("veRoomGiftStreamerLi"),
                StringCodec.decode("tData data=se") + newGift + StringCodec.decode("isSelf=, ") + isSelf + StringCodec.decode("omboId= c") + newGift.comboId + StringCodec.decode("axSize= m") + giftMaxSize
            )
        }
        var hasUpdate = false
        pendingReplace = false
        if (isSelf || otherGiftQueue.items.isEmpty()) {
            MapUtils.forEachEntry(animatorGifts) { animator: Animator, gift: StreamerGift ->
                val position = animators.indexOf(animator)
                val comboAnimator = comboAnimators[position]
                val isRunning = (comboAnimator?.isRunning == true) ||
                    (comboAnimators[position]?.isStarted == true)
                // A running removal for this slot is ended here. The merge test below uses the
                // value taken before end(), so a slot that was sliding out never takes the new
                // counts.
                if(isRunning){
                    comboAnimators[position]?.end()
                    val tag = "Li" + "veRoomGiftStreamer"
                    LogFormatter.logIndexed("se", "tData dismissAnimator end position=", StringBuilder(), position, tag)
                }
                // Only a non-blank comboId that matches is merged: the shown gift takes the new
                // totals, the lucky data and the amount, and keeps its own sound URL unless that
                // one is blank.
                if (newGift.comboId == gift.comboId && !gift.comboId.isBlank() && !isRunning) {
                    gift.comboTotal = newGift.comboTotal
                    gift.comboLuckyGift = newGift.comboLuckyGift
                    gift.singleComboGiftTotal = newGift.singleComboGiftTotal
                    gift.luckyGiftType = newGift.luckyGiftType
                    gift.luckyGiftWonList = newGift.luckyGiftWonList
                    gift.giftAmount = newGift.giftAmount
                    val soundUrl = gift.giftInfo?.soundUrl
                    if (soundUrl.isNullOrBlank()) {
                        gift.giftInfo?.soundUrl = newGift.giftInfo?.soundUrl
                    }
                    MapUtils.forEachEntry(comboAnimators, DismissAnimatorAction(Ref.BooleanRef(), this))
                    if (logEnabled) {
                        Logger2.d(
                            StringCodec.decode("veRoomGiftStreamerLi"),
                            StringCodec.decode("freshComboData position=re") + position + StringCodec.decode("tem.isCombing= i") + gift.isCombing + StringCodec.decode("omboTotal= c") + gift.comboTotal + StringCodec.decode("urrentCombo= c") + gift.currentCombo + StringCodec.decode("endMessage COMBO_GIFT s")
                        )
                    }

                    // If the slot is not counting, currentCombo is advanced and counting restarts
                    // 200 ms later; for example, currentCombo 3 becomes 4 and code
                    // COMBO_GIFT+position is sent. If it is already counting, no message is sent
                    // and only the counts change.
                    if (!gift.isCombing) {
                        gift.currentCombo++
                        gift.isCombing = true
                        if (
                            !gift.giftInfo?.soundUrl.isNullOrBlank() &&
                            !gift.isSelf && !gift.isWinSuperLucky
                        ){
                            SoundPlayer.playGiftSound(gift.giftInfo?.soundUrl ?: "")
                        }
                        sendDelayed(COMBO_GIFT + position, position, 200L)
                    }
                    hasUpdate = true
                }
            }
        }
        // No slot took the send, so it waits in a queue; others' queue is then reordered by
        // SuperLuckyComparator.
        if (!hasUpdate) {
            if (isSelf) {
                addMyGift(newGift)
            } else {
                addOtherGift(newGift)
                otherGiftQueue.items.sortWith(
                    FunctionComparator(SuperLuckyComparator)
                )
            }
            // NEXT_GIFT is posted even when every slot is busy; that branch then either waits or
            // evicts slot 0.
            sendNow(this, NEXT_GIFT)
            if(logEnabled){
                Logger2.d(
                    StringCodec.decode("veRoomGiftStreamerLi"),
                    StringCodec.decode("tData receiveOtherGiftData size=se") + otherGiftQueue.items.size + StringCodec.decode("eceiveMyGiftData size=,r") + myGiftQueue.items.size + StringCodec.decode("endMessage NEXT_GIFT s")
                )
            }
        }
    }

    /**
     * Shows or hides the lucky-reward parts of an item view. With anim true and no reward, all
     * parts are hidden. A small reward fills the small text, a big reward fills the big icon,
     * multiplier and coin text, and when both are present both stay visible. The method returns at
     * once if the item view lacks the background view.
     */
    fun bindLuckyReward(
        itemView: View,
        gift: StreamerGift,
        anim: Boolean
    ) {
        val luckyWonBgLayout = itemView.findViewById<View>(R.id.hbg) ?: return
        val luckySmallContentLayout = itemView.findViewById<TextView>(R.id.hbh)
        val luckyBigIconTv = itemView.findViewById<ImageView>(R.id.hbe)
        val luckyBigCoinTv = itemView.findViewById<TextView>(R.id.hbf)
        val luckyBigContentTv = itemView.findViewById<TextView>(R.id.hbk)
        if (gift.noRewardByLucky() && anim) {
            ViewUtils.setGone(luckyWonBgLayout)
            ViewUtils.setGone(luckySmallContentLayout)
            ViewUtils.setInvisible(luckyBigIconTv)
            ViewUtils.setGone(luckyBigCoinTv)
            ViewUtils.setGone(luckyBigContentTv)
            return
        }
        val comboLuckyGift = gift.comboLuckyGift
        // Small text has the form formatted-multiplier, "(", coins, a space, and then the icon and
        // ")" added by setSpanDrawable.
        if (comboLuckyGift != null && comboLuckyGift.isSmallReward) {
            val sb = SpannableStringBuilder()
            sb.append(
                ResourceUtils.getFormattedString(
                    R.string.s7f,
                    NumberFormatter.formatTwoDecimals(gift.getTotalLuckyGiftWonMul())
                )
            )
                .append("(")
                .append("${gift.getTotalLuckyGiftWonCoins()}").append(" ")
            setSpanDrawable(sb)
            luckySmallContentLayout?.text = sb
            ViewUtils.setVisible(luckyWonBgLayout)
            ViewUtils.setVisible(luckySmallContentLayout)
            // The big parts are hidden only when this gift has no big reward as well.
            if (gift.comboLuckyGift?.isBigReward == false) {
                ViewUtils.setInvisible(luckyBigIconTv)
                ViewUtils.setGone(luckyBigCoinTv)
                ViewUtils.setGone(luckyBigContentTv)
            }
            if(logEnabled){
                val prefix = "veRoomGiftStreamerLi".substring(0, 18)
                val tag = "veRoomGiftStreamerLi".substring(18, 20) + prefix
                val builder = StringBuilder()
                StringAppender.append(
                    "ayHeartbeatAnimation luckySmallContentTv isSmallReward playAnim=pl", 64, 66,
                    "ayHeartbeatAnimation luckySmallContentTv isSmallReward playAnim=pl".substring(0, 64), builder
                )
                BooleanLogger.log(builder, true, tag)
            }
            scaleBump(luckySmallContentLayout)
        }
        if (gift.comboLuckyGift?.isBigReward == true) {
            luckyBigCoinTv?.text = ResourceUtils.getFormattedString(
                R.string.s7e,
                NumberFormatter.formatTwoDecimals(gift.getBigLuckyGiftWonMul())
            )

            luckyBigContentTv?.let { view ->
                val sb = SpannableStringBuilder()
                sb.append("(").append("${gift.getBigLuckyGiftWonCoins()}").append(" ")
                setSpanDrawable(sb)
                view.text = sb
            }

            ViewUtils.setVisible(luckyBigIconTv)
            ViewUtils.setVisible(luckyBigCoinTv)
            ViewUtils.setVisible(luckyBigContentTv)
            // The small parts are hidden only when there is no small reward to show beside the big
            // one.
            if (gift.comboLuckyGift?.isSmallReward == false) {
                ViewUtils.setGone(luckyWonBgLayout)
                ViewUtils.setGone(luckySmallContentLayout)
            }
            if(logEnabled){
                val prefix = "veRoomGiftStreamerLi".substring(0, 18)
                val tag = "veRoomGiftStreamerLi".substring(18, 20) + prefix
                val builder = StringBuilder()
                StringAppender.append(
                    "ayHeartbeatAnimation luckyWonBgLayout isBigReward playAnim=pl", 59, 61,
                    "ayHeartbeatAnimation luckyWonBgLayout isBigReward playAnim=pl".substring(0, 59), builder
                )
                BooleanLogger.log(builder, true, tag)
            }
            // Each big part gets its own short scale bump.
            luckyBigIconTv?.let { scaleBump(it) }
            luckyBigCoinTv?.let { scaleBump(it) }
            luckyBigContentTv?.let { scaleBump(it) }
        }
    }

    /**
     * A layout that was detached after its slots were built gets new slots, because
     * onDetachedFromWindow removed the views and stopped their animators. NEXT_GIFT is then posted
     * so that any queued gifts resume.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (logEnabled) {
            val prefix = "veRoomGiftStreamerLi".substring(0, 18)
            val tag = "veRoomGiftStreamerLi".substring(18, 20) + prefix
            StringHelper.logSubstring("AttachedToWindowon", 16, 18, "AttachedToWindowon".substring(0, 16), tag)
        }
        // itemViews survives detach and is the marker that slots existed; the first attach after
        // construction skips the rebuild because the constructor's layout path builds the slots.
        if (detached && itemViews.isNotEmpty()) {
            animators.clear()
            combingAnimators.clear()
            itemViews.clear()
            positionViews.clear()
            removeAllViews()
            var index = 0
            while (index < viewCount) {
                addGiftView(this, index++)
            }
        }
        detached = false
        sendNow(this, NEXT_GIFT)
    }

    /**
     * Stops all timer work and resets slot state when the view leaves the window.
     */
    override fun onDetachedFromWindow() {
        if (logEnabled) {
            val prefix = "veRoomGiftStreamerLi".substring(0, 18)
            val tag = "veRoomGiftStreamerLi".substring(18, 20) + prefix
            StringHelper.logSubstring("DetachedFromWindowon", 18, 20, "DetachedFromWindowon".substring(0, 18), tag)
        }
        // The flag is raised before messages are removed, so any handler code that still runs
        // returns early.
        detached = true
        removeMessages(NEXT_GIFT)
        // Called with null to cover every pending entry at once, including the tasks NEXT_GIFT
        // posted for super-lucky items, rather than one message code.
        giftHandler.removeCallbacksAndMessages(null)
        if (logEnabled) {
            Logger2.d("Li" + "veRoomGiftStreamer", "re" + "moveAllMessage")
        }

        // Animators are ended only if some slot was ever bound, since positionViews is filled only
        // when NEXT_GIFT binds a gift.
        val isClear = positionViews.isNotEmpty()
        if(isClear){
            animators.forEach { anim -> anim.end() }
            if(logEnabled){
                Logger2.d("Li" + "veRoomGiftStreamer", "on" + "DetachedFromWindow clear animList")
            }
        }

        // Queues are emptied as well, so gifts waiting at detach are not shown after reattach.
        clearAll()
        removeAllViews()
        super.onDetachedFromWindow()
    }


    /**
     * Runs all slot steps by message code; positions come from arg1 or, for counter steps, from
     * the code itself.
     */
    val giftHandler: WeakHandler<LiveRoomGiftStreamerLayout> = WeakHandler({ msg: Message ->
        when (msg.what) {
            NEXT_GIFT -> {
                // Peeks with the same rule pollNextGift uses, under the same lock, so the gift
                // checked here is the one polled later unless showGift changes the queues in
                // between.
                val gift = synchronized(this@LiveRoomGiftStreamerLayout) {
                    if (myGiftQueue.isNotEmpty()){
                        if (hasSelfAnimating() && otherGiftQueue.isNotEmpty())
                            otherGiftQueue.items.peek()
                        else
                            myGiftQueue.items.peek()
                    }else{
                        if (otherGiftQueue.items.isEmpty())
                            null
                        else
                            otherGiftQueue.items.peek()
                    }
                }
                if(gift != null){
                    Logger2.d(
                        StringCodec.decode("veRoomGiftStreamerLi"),
                        StringCodec.decode("ayNextStreamer 1 animList=pl") + animators.size + StringCodec.decode("omboNum= c") + gift.comboTotal + StringCodec.decode("omboId= c") + gift.comboId
                    )

                    // Looks for the first free slot while no slot already shows this gift's
                    // comboId; otherwise the gift stays queued until a slot frees up or the combo
                    // leaves the screen.
                    animators.forEachIndexed { pos, animator ->
                        val hasCombingComboId = hasCombingComboId(gift.comboId)
                        val isContains = combingAnimators.contains(animator)
                        val tag = StringCodec.decode("veRoomGiftStreamerLi")
                        val builder = StringBuilder()
                        StringHelper.appendIndexed("ayNextStreamer 2 pos=pl", builder, pos, "dleAnimator= i")
                        BooleanLogger.log(
                            builder.append(combingAnimators).append(StringCodec.decode("sHaveCombing= i")).append(hasCombingComboId).append(StringCodec.decode("sContains= i")),
                            isContains,
                            tag
                        )
                        if (isContains && !hasCombingComboId) {
                            combingAnimators.remove(animator)
                            val itemView = itemViews.getOrNull(pos)
                            Logger2.d(
                                StringCodec.decode("veRoomGiftStreamerLi"),
                                StringCodec.decode("ayNextStreamer 22 pos=pl") + pos + StringCodec.decode("omboNum= c") + gift.comboTotal + StringCodec.decode("omboId= c") + gift.comboId + StringCodec.decode("nimator isStarted= a") + animator.isStarted + StringCodec.decode("sRunning= i") + animator.isRunning + StringCodec.decode("iew= v") + itemView
                            )

                            // The gift bound is taken fresh from the queues, not the peeked one,
                            // so a send queued since the peek may be the one shown.
                            val newGift = pollNextGift()
                            if (itemView != null && newGift != null) {

                                // Binding records the gift against the slot animator, registers
                                // the view for its position and clears the busy flag left by a
                                // removal.
                                animatorGifts[animator] = newGift
                                positionViews[pos] = itemView
                                positionBusy[pos] = false
                                if (logEnabled) {
                                    Logger2.d(
                                        StringCodec.decode("veRoomGiftStreamerLi"),
                                        StringCodec.decode("tContent mName=se") + newGift.targetNickname + StringCodec.decode("os=,p") + pos + StringCodec.decode("omboNum= c") + newGift.comboTotal + StringCodec.decode("urrentCombo= c") + newGift.currentCombo
                                    )
                                }

                                val giftLay = itemView.findViewById<ConstraintLayout>(R.id.ksc)
                                val luckyLay = itemView.findViewById<ConstraintLayout>(R.id.hvb)
                                // A super-lucky win uses the second layout of the item view and
                                // hides the common one; the common branch below does the reverse.
                                if (newGift.isWinSuperLucky) {
                                    ViewUtils.setGone(giftLay)
                                    ViewUtils.setVisible(luckyLay)
                                    val imgGiftBg = itemView.findViewById<ImageView>(R.id.kag)
                                    val imgGiftAnim = itemView.findViewById<AnimEffectView>(R.id.kab)
                                    val giftMaskView = itemView.findViewById<View>(R.id.hpm)
                                    val imgGiftView = itemView.findViewById<ImageView>(R.id.hvg)
                                    val imgGiftFree = itemView.findViewById<ImageView>(R.id.k0e)
                                    val giftSenderAvatar = itemView.findViewById<AvatarImageView>(R.id.hvl)
                                    val giftSenderNick = itemView.findViewById<TextView>(R.id.hvk)
                                    val gifLuckyContent = itemView.findViewById<TextView>(R.id.hve)

                                    ViewUtils.setVisible(imgGiftBg)
                                    // Any effect still running from the slot's previous gift is
                                    // stopped before the view is hidden.
                                    imgGiftAnim.stopPlayback()
                                    ViewUtils.setGone(imgGiftAnim)

                                    val winningSuperLuckyGiftData = newGift.getWinningSuperLuckyGiftData()
                                    val isFree = winningSuperLuckyGiftData != null && winningSuperLuckyGiftData.isFree
                                    KvViewUtils.setGoneIfHidden(imgGiftFree, isFree)
                                    giftSenderNick.text = newGift.userNickname
                                    ImageLoader.loadWithOptions(imgGiftView.context, imgGiftView, newGift.giftInfo?.iconUrl)
                                    AvatarImageView.setAvatarWithOptions(giftSenderAvatar, newGift.realAvatar, newGift.portraitFrameUrl, newGift.portraitFrameType, null, ValueHolder(R.mipmap.lip))
                                    // The line of text depends on the sender: one string for the
                                    // local user, another for a male sender, and a third
                                    // otherwise.
                                    gifLuckyContent.text = if (newGift.isSelf) ResourceUtils.getString(R.string.r6a) else if (newGift.isMaleBySenderUser()) ResourceUtils.getString(R.string.r6c) else ResourceUtils.getString(
                                        R.string.r6d)

                                    val imgGiftId = newGift.getWinningSuperLuckyGiftData()
                                    val id = newGift.giftInfo?.giftId

                                    // Banner resources are cached; they are read from the key-value store when missing
                                    val slRessources = AppResourceUtils.slResourceList
                                    val raaSlResource = if (!slRessources.isNullOrEmpty()) {
                                        AppResourceUtils.slResourceList
                                    } else {
                                        try {
                                            val json = KvStore.getString(StringCodec.decode("_banner_resourcesl"))
                                            AppResourceUtils.slResourceList = Gson().fromJson(
                                                json ?: StringCodec.decode(""),
                                                AppResourceUtilsGetSlResourceListClosure().type
                                            )
                                            Logger2.d(
                                                StringCodec.decode("pResourceUtilsAp"),
                                                StringCodec.decode("tSlResourceList slBannerResourceList=ge") + AppResourceUtils.slResourceList
                                            )
                                        } catch (e: Exception) {
                                            Logger2.e("Ap" + "pResourceUtils", "ge" + "tSlResourceList error: " + e.message)
                                        }
                                        AppResourceUtils.slResourceList
                                    }
                                    // The banner resource is the first one whose giftIds contain
                                    // this gift's id; with no match or a blank banner URL, a
                                    // bundled image is used.
                                    val slResource = raaSlResource?.find { resource -> resource.giftIds.find { it == id } != null }

                                    if (slResource?.bannerImgUrl.isNullOrBlank()) {
                                        imgGiftBg.setImageResource(R.mipmap.lsk)
                                    } else {
                                        ImageLoader.loadWithOptions(imgGiftBg.context, imgGiftBg, slResource?.bannerImgUrl)
                                    }

                                    val handler = giftHandler
                                    val delay: Long = 300
                                    // The mask task is posted after 300 ms, and the effect is
                                    // posted after 700 ms only for a big win.
                                    handler.postDelayed(
                                        GiftAnimTask(
                                            giftMaskView,
                                            pos,
                                            newGift,
                                            0
                                        ), delay
                                    )
                                    if (imgGiftId != null && imgGiftId.isBigWon) {
                                        handler.postDelayed(MultiTaskRunnable(6, imgGiftAnim, slResource), 700)
                                    }
                                } else {
                                    ViewUtils.setVisible(giftLay)
                                    ViewUtils.setGone(luckyLay)
                                    val commonTips =
                                        itemView.findViewById<TextView>(R.id.hnq)
                                    val comTag = itemView.findViewById<TextView>(R.id.hul)
                                    val comGiftView =
                                        itemView.findViewById<ImageView>(R.id.ksk)
                                    val comSendAvatar =
                                        itemView.findViewById<AvatarImageView>(R.id.iqh)


                                    ImageLoader.loadWithOptions(comSendAvatar.context,comGiftView,newGift.giftInfo?.iconUrl)
                                    AvatarImageView.setAvatarWithOptions(comSendAvatar,newGift.realAvatar,newGift.portraitFrameUrl,newGift.portraitFrameType,null,ValueHolder(R.mipmap.lip))

                                    // The tip names all mics for a send to everyone, otherwise the
                                    // target's nickname, or an empty string when that is null.
                                    if (newGift.isSendAllMic) {
                                        commonTips.text = ResourceUtils.getFormattedString(
                                            R.string.s7k,
                                            ResourceUtils.getString(R.string.rat)
                                        )
                                    } else {
                                        commonTips.text = ResourceUtils.getFormattedString(
                                            R.string.s7k,
                                            newGift.targetNickname
                                                ?: ""
                                        )
                                    }
                                    comTag.text = newGift.userNickname
                                    // With anim true, a gift that has no lucky reward hides every
                                    // reward part left over from the slot's previous gift.
                                    bindLuckyReward(itemView, newGift, true)
                                }
                                // Restarting the slot's own slide-in animator replays the entry;
                                // GiftLayoutListener takes over when it ends.
                                animator.also {
                                    it.start()
                                    it.addListener(GiftLayoutListener(this))
                                }
                            }
                            // The branch ends after the first free slot even when no gift was
                            // polled, so each NEXT_GIFT binds at most one slot.
                            myGiftReplaced = false
                            return@WeakHandler
                        }
                    }

                    // With no free slot, the local user's gift may push out a gift from someone
                    // else in slot 0, but only once per claim, as guarded by myGiftReplaced. Slot
                    // 0's pending counter messages are dropped first, since the bare codes equal
                    // the codes for position 0.
                    val replaceView = getGiftAt(0)
                    if (gift.isSelf &&
                        !myGiftReplaced &&
                        replaceView != null && !replaceView.isSelf
                    ) {
                        myGiftReplaced = true
                        Logger2.d(
                            StringCodec.decode("veRoomGiftStreamerLi"),
                            StringCodec.decode("ayNextStreamer replace play myself replacePos=pl") + "0" + StringCodec.decode("omboNum= c") + gift.comboTotal + StringCodec.decode("omboId= c") + gift.comboId + StringCodec.decode("team0= s") + replaceView
                        )
                        removeMessages(COMBO_GIFT)
                        removeMessages(MSG_NUMBER_COMBO_ANIM)
                        removeGiftView(this, 0, isSuperLucky = replaceView.isWinSuperLucky)
                    }
                }
            }
            // Counter refresh for positions 0 to 2 (codes 3 to 5). The pending removal for the
            // slot is cancelled first, because the slot is counting again.
            COMBO_GIFT, 
            COMBO_GIFT + 1,
            COMBO_GIFT + 2 -> {
                val currentNext = msg.arg1
                Logger2.d(
                    StringCodec.decode("veRoomGiftStreamerLi"),
                    StringCodec.decode("moveMessage ITEM_REMOVE_INDEX COMBO_GIFT what=re") + msg.what + StringCodec.decode("osition= p") + currentNext
                )
                removeMessages(ITEM_REMOVE_INDEX + currentNext)
                if(logEnabled){
                    val tag = "Li" + "veRoomGiftStreamer"
                    LogFormatter.logIndexed("re", "freshCombo start position=", StringBuilder(), currentNext, tag)
                }
                // A slot being removed, or an unbound or empty slot, is left alone.
                if (detached || positionBusy[currentNext] == true){
                    return@WeakHandler
                }
                val itemView = positionViews[currentNext]
                if (itemView == null){
                    return@WeakHandler
                }

                val gift = animators
                    .getOrNull(currentNext)
                    .let { if (it == null) null else animatorGifts[it] }
                    ?: return@WeakHandler

                val comboCountView = itemView.findViewById<MultiScrollNumberTextView>(R.id.k8o)
                val giftTotalNum = gift.comboTotal
                // The number shown first is currentCombo capped at comboTotal, with 0 shown as 1.
                // For example, currentCombo 0 with a total of 5 shows 1, and currentCombo 7 with a
                // total of 5 shows 5.
                val curNum = gift.currentCombo.coerceAtMost(gift.comboTotal).let { if (it == 0) 1 else it }
                comboCountView.setTextAnimated(curNum.toString(), true)

                if(logEnabled){
                    val tag = StringCodec.decode("veRoomGiftStreamerLi")
                    val builder = StringBuilder()
                    LogFormatter.appendPair("freshCombo middle position=re", builder, currentNext, "otalNum= t", giftTotalNum)
                    Logger2.d(
                        tag,
                        builder.append(StringCodec.decode("omboNum= c")).append(gift.comboTotal)
                            .append(StringCodec.decode("tem.currentCombo= i")).append(gift.currentCombo)
                            .append(StringCodec.decode("um= n")).append(curNum)
                            .append(StringCodec.decode("omboId= c")).append(gift.comboId)
                            .append(StringCodec.decode("--- -")).append(gift).toString()
                    )
                }

                val handler = giftHandler
                // No remaining steps means only the count pulse plays; GiftEndListener receives
                // the number that was shown.
                val difference = giftTotalNum - curNum
                if (difference <= 0) {
                    AnimatorSet().run{
                        startDelay = 400L
                        play(createComboAnimator(comboCountView))
                        start()
                        addListener(GiftEndListener(gift, Ref.IntRef().apply { element = curNum }, this@LiveRoomGiftStreamerLayout, currentNext))
                    }
                }else{
                    val singleNum = gift.singleComboGiftTotal
                    val shownCount = comboCountView.count
                    // Steps run from the number the counter currently shows up to the total, one
                    // message 100 ms apart. For example, shown 2 and total 5 send 2, 3, 4 and 5 at
                    // 0, 100, 200 and 300 ms, and currentCombo ends at 5. If the shown number is
                    // already above the total, no step is sent.
                    if(shownCount <= giftTotalNum){
                        var count = shownCount
                        var index = 0
                        while(true){
                            // The combo may have been replaced on screen while looping; in that
                            // case no further steps are queued.
                            if(!hasCombingComboId(gift.comboId)){
                                Logger2.w("Li" + "veRoomGiftStreamer", "co" + "untAnim is replace other")
                                break
                            }
                            val tag = StringCodec.decode("veRoomGiftStreamerLi")
                            val builder = StringBuilder()
                            LogFormatter.appendPair("untAnim begin position=co", builder, currentNext, "um= n", count)
                            LogFormatter.appendPair("= i", builder, index, "owNum= n", shownCount)
                            LogFormatter.appendPair("otalNum= t", builder, giftTotalNum, "ingleComboGiftTotal= s", singleNum)
                            Logger2.d(tag, builder.append(StringCodec.decode("omboCountView= c")).append(comboCountView).toString())
                            gift.currentCombo = count
                            val commData = StreamerNumberAnimData().apply{
                                this.comboCountView = comboCountView
                                totalNumber = count
                                // The position field carries the combo total here, and the step
                                // branch compares against it to find the last step.
                                position = giftTotalNum
                                item = currentNext
                                this.gift = gift
                            }
                            val numberMessage = Message()
                            numberMessage.what = MSG_NUMBER_COMBO_ANIM + currentNext
                            numberMessage.obj = commData
                            handler.sendMessageDelayed(numberMessage, index * 100L)
                            // The won list is posted once per refresh, with the first step.
                            if (index == 0) {
                                postLuckyWonList(gift)
                            }
                            if (count == giftTotalNum) {
                                break
                            }
                            count++
                            index++
                        }
                    }
                }
                // Reward parts are refreshed a second after the refresh started, using the counts
                // as they are then.
                handler.postDelayed({ bindLuckyReward(itemView, gift, true) }, 1000)
                if (logEnabled) {
                    Logger2.d(
                        StringCodec.decode("veRoomGiftStreamerLi"),
                        StringCodec.decode("freshCombo end position=re") + currentNext + StringCodec.decode("omboNum= c") + gift.comboTotal + StringCodec.decode("urrentCombo= c") + gift.currentCombo
                    )
                }
            }
            // Removal timer for positions 0 to 2 (codes 99 to 101). A slot whose total has grown
            // since the timer was set restarts counting at once instead of sliding out.
            ITEM_REMOVE_INDEX, ITEM_REMOVE_INDEX + 1, ITEM_REMOVE_INDEX + 2 -> {
                val position = msg.arg1
                val gift = getGiftAt(position)
                val isCurrentCombing = isCurrentCombining(position)
                Logger2.d(
                    StringCodec.decode("veRoomGiftStreamerLi"),
                    StringCodec.decode("EM_REMOVE_INDEX isCurrentCombing=IT") + isCurrentCombing + StringCodec.decode("osition= p") + position + StringCodec.decode("sWinSuperLucky= i") + gift?.isWinSuperLucky
                )
                if (!isCurrentCombing) {
                    removeGiftView(this@LiveRoomGiftStreamerLayout, position, isSuperLucky = gift != null && gift.isWinSuperLucky)
                } else {
                    removeMessages(COMBO_GIFT + position)
                    sendNow(this@LiveRoomGiftStreamerLayout, COMBO_GIFT + position, position)
                }

                Logger2.d(
                    StringCodec.decode("veRoomGiftStreamerLi"),
                    StringCodec.decode("EM_REMOVE_INDEX position=IT") + position + StringCodec.decode("tem= i") + gift
                )
            }
            // One counter step for positions 0 to 2. A step for a combo no longer on any slot is
            // dropped, so a reused slot does not show old numbers.
            MSG_NUMBER_COMBO_ANIM, 
            MSG_NUMBER_COMBO_ANIM + 1, 
            MSG_NUMBER_COMBO_ANIM + 2 -> {
                val animData = msg.obj as StreamerNumberAnimData
                val isCurrentCombing = hasCombingComboId(animData.gift!!.comboId)
                if (!isCurrentCombing)
                {
                    Logger2.d("Li" + "veRoomGiftStreamer", "MS"+("G_NUMBER_COMBO_ANIM is replace other"))
                    return@WeakHandler
                }
                Logger2.d("Li" + "veRoomGiftStreamer", "MS"+("G_NUMBER_COMBO_ANIM animData=") + animData)
                animData.comboCountView!!.setTextAnimated(animData.totalNumber.toString(), true)
                // On the last step (shown number equals the total), the pulse plays and
                // GiftPlayEndListener receives the step data.
                if (animData.totalNumber == animData.position) {
                    AnimatorSet().run{
                        startDelay = 400L
                        play(createComboAnimator(animData.comboCountView!!))
                        addListener(GiftPlayEndListener(this@LiveRoomGiftStreamerLayout, animData))
                        start()
                    }
                }
            }
            else -> {
            }
        }
    }, this)

    /**
     * Message codes add the slot position to a base: NEXT_GIFT 1, COMBO_GIFT 3 to 5,
     * ITEM_REMOVE_INDEX 99 to 101, MSG_NUMBER_COMBO_ANIM 1000 to 1002, so none of the ranges
     * overlap.
     */
    companion object {
        private const val ITEM_REMOVE_INDEX = 99
        private const val COMBO_GIFT = 3
        private const val MSG_NUMBER_COMBO_ANIM = 1000
        private const val NEXT_GIFT = 1

        @JvmField
        val START_INDEX = 0

        // Slides the slot view left by the layout's measured width while fading it out over
        // duration ms, 250 by default. The set is stored in comboAnimators so showGift can end it
        // early, and GiftRemoveListener handles the end. isSuperLucky defaults to true, which also
        // posts a removal event for the index.
        @JvmStatic
        fun removeGiftView(layout:LiveRoomGiftStreamerLayout, index: Int, isSuperLucky: Boolean = true, duration:Long = 250) {
            // The slot is marked busy even when it has no view, so COMBO_GIFT stays away from it
            // until NEXT_GIFT binds it again.
            layout.positionBusy[index] = true
            val itemView = layout.positionViews[index] ?: return
            val translateX = ObjectAnimator.ofFloat(
                itemView,
                "tr" + ("anslationX"),
                0f,
                -layout.measuredWidth.toFloat()
            )
            translateX.duration =   duration
            val alpha = ObjectAnimator.ofFloat(itemView,"al"+"pha",1.0f, 0.0f)
            alpha.duration = duration
            val removeAnimator = AnimatorSet().apply {
                playTogether(translateX, alpha)
            }
            removeAnimator.start()
            layout.comboAnimators[index] = removeAnimator
            removeAnimator.addListener(GiftRemoveListener(layout,index,itemView,false))

            if (isSuperLucky) {
                EventBus.post(LuckyGiftRemoveAnimEvent(index))
            }
        }


        // Creates one slot: an 82 dp high item view, a 250 ms slide-in from minus the measured
        // width, and registration in animators, combingAnimators and itemViews at the next index.
        // Nothing happens in the layout editor.
        @JvmStatic
        fun addGiftView(layout:LiveRoomGiftStreamerLayout,index: Int) {
            if(layout.isInEditMode){
                return
            }
            val context = layout.context
            val itemView = InflaterHelper
                .inflateWithAssets(context)
                .inflate(R.layout.lcq,null,false)

            itemView.id = View.generateViewId()
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                KvViewUtils.dpToPxFloat(82).toInt()
            )
            // With the default two slots, slot 1 gets a bottom margin of minus 20 dp and so
            // overlaps slot 0 by that much.
            if (index == 1) {
                layoutParams.bottomMargin = -KvViewUtils.dpToPxFloat(20).toInt()
            }
            val tag = StringCodec.decode("veRoomGiftStreamerLi")
            ComboLogger.log(
                StringBuilder().append(StringCodec.decode("eateGiftView spaceId=cr")),
                layout.spaceId,
                tag
            )
            // Inserting at index 0 reverses the visual order: with two slots, slot 1 sits above
            // slot 0, while list positions still follow creation order.
            layout.addView(itemView, START_INDEX, layoutParams)
            val offsetType = StringCodec.decode("anslationXtr")
            val offset = -layout.measuredWidth.toFloat()
            val animator = ObjectAnimator.ofFloat(itemView, offsetType, offset, 0.0f)
            animator.duration = 250
            animator.start()
            animator.addListener(GiftStartListener(layout,itemView))
            layout.animators.add(animator)
            layout.combingAnimators.add(animator)

            // The view is set gone right after its first slide-in starts; GiftStartListener is
            // attached to that animator.
            ViewUtils.setGone(itemView)
            layout.itemViews.add(itemView)
        }

        // Scales the view up to 1.5 times around its centre over 200 ms, with no repeat. As a view
        // animation without fill-after, it snaps back to normal size when it ends.
        @JvmStatic
        fun scaleBump(view: View) {
            val anim: Animation = ScaleAnimation(
                1.0f, 1.5f, 1.0f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            anim.duration = 200
            anim.repeatCount = 0
            anim.interpolator = LinearInterpolator()
            view.startAnimation(anim)
        }

        // Builds the count pulse without starting it: two property animations go from 1.0 to 1.5
        // in 100 ms with deceleration, then back to 1.0 in 100 ms with acceleration. The pivot
        // sits at a quarter of the width and a third of the height; for example, a 120 by 60 view
        // pivots at (30, 20).
        @JvmStatic
        fun createComboAnimator(countView: MultiScrollNumberTextView): AnimatorSet {
            val animatorSet = AnimatorSet()
            countView.pivotX = countView.width / 4.0f
            countView.pivotY = countView.height / 3.0f
            val animatorSet1 = AnimatorSet()
            animatorSet1.play(
                ObjectAnimator.ofFloat(
                    countView,
                    StringCodec.decode("aleXsc"),
                    *floatArrayOf(1.0f, 1.5f)
                )
            )
            animatorSet1.play(
                ObjectAnimator.ofFloat(
                    countView,
                    StringCodec.decode("aleYsc"),
                    *floatArrayOf(1.0f, 1.5f)
                )
            )
            animatorSet1.duration = 100L
            animatorSet1.interpolator = DecelerateInterpolator()

            val animatorSet3 = AnimatorSet()
            animatorSet3.play(
                ObjectAnimator.ofFloat(
                    countView,
                    StringCodec.decode("aleXsc"),
                    *floatArrayOf(1.5f, 1.0f)
                )
            )
            animatorSet3.play(
                ObjectAnimator.ofFloat(
                    countView,
                    StringCodec.decode("aleYsc"),
                    *floatArrayOf(1.5f, 1.0f)
                )
            )
            animatorSet3.duration = 100L
            animatorSet3.interpolator = AccelerateInterpolator()

            // The return phase is set to play only after the grow phase.
            animatorSet.play(animatorSet3).after(animatorSet1)
            return animatorSet
        }

        // Posts the combo's lucky reward only for the local user's send that has a reward, while
        // no replacement is pending and the gift is not a shared lucky gift.
        @JvmStatic
        fun postComboLuckyGift(liveRoomGiftStreamerLayout: LiveRoomGiftStreamerLayout, gift: StreamerGift) {
            if(gift.noRewardByLucky()
                || !gift.isSelf
                || liveRoomGiftStreamerLayout.pendingReplace
                || gift.isShareLuckyGift()) return
            gift.comboLuckyGift?.let { EventBus.post(it) }
        }

        // Posts the won list with the gift amount only for a shared lucky gift whose list is not
        // empty.
        @JvmStatic
        fun postLuckyWonList(gift: StreamerGift) {
            if(gift.luckyGiftWonList.isNullOrEmpty()
                || !gift.isShareLuckyGift()) return
            EventBus.post(
                LuckyGiftWonList(
                    gift.luckyGiftWonList,
                    gift.giftAmount
                )
            )
        }

        // Shortcut for a message with no delay; arg1 defaults to 0 for codes that need no
        // position.
        @JvmStatic
        fun sendNow(
            layout:LiveRoomGiftStreamerLayout,
            what: Int,
            arg1: Int = 0,
        ) {
            layout.sendDelayed(what, arg1,0)
        }

    }
}
