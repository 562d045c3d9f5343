package com.jalsazo.lib.gift.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ImageView
import app.flags.StringAppender
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import diagnostics.LogHelper
import app.config13.Logger2
import jalsazo.camvideo.live.lib_commons.model.GiftAnimType
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import app.ui4.BoundedQueue
import reporting.LogWriter
import app.settings.ItemSettings
import app.gift.anim.CoinsComparator
import app.gift.anim.FunctionComparator
import strings.StringDecoder

class SvgGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {
    /**
     * Built by GiftPreferencesFactory on first access, with no locking; the first read happens in
     * the init block below, during construction.
     */
    private val giftPreferences: ItemSettings by lazy(LazyThreadSafetyMode.NONE, GiftPreferencesFactory)
    val otherGiftQueue: BoundedQueue<StreamerGift>
    val selfGiftQueue: BoundedQueue<StreamerGift>

    init {
        // Both queues share the capacity read once from the preferences
        val maxLen = giftPreferences.getNwayMaxLen()
        otherGiftQueue = BoundedQueue(maxLen)
        selfGiftQueue = BoundedQueue(maxLen)
    }

    /**
     * This view's own flag, set when playback starts and cleared on error or completion;
     * playNext's gate checks animEffectView.isPlaying instead.
     */
    var isPlaying: Boolean = false
    var currentGift: StreamerGift? = null
    /**
     * An animation that is still playing is protected for 20 seconds; after that, playNext may
     * replace it.
     */
    private val minPlayIntervalMillis = 20000L
    /**
     * Set in onPlay; starting at 0 means the first interval check always passes.
     */
    private var lastPlayedAt = 0L
    private val animEffectView: AnimEffectView

    init {
        setBackgroundColor(Color.TRANSPARENT)
        animEffectView = AnimEffectView(context)
        animEffectView.clearsAfterStop = true
        val svgaImageView = animEffectView.svgaView
        svgaImageView.clearsAfterStop = true
        animEffectView.clearsAfterDetached = true
        svgaImageView.clearsAfterDetached = true
        animEffectView.setScaleType(ImageView.ScaleType.FIT_CENTER)
        addView(animEffectView)
        animEffectView.listener = object : AnimEffectView.PlaybackListener {
            override fun onReady() {}

            override fun onPlay() {
                lastPlayedAt = System.currentTimeMillis()
            }

            // An error only resets the flag and does not call playNext, so queued gifts wait for a
            // later enqueueGift or completion.
            override fun onError() {
                isPlaying = false
            }

            override fun onComplete() {
                isPlaying = false
                playNext()
            }
        }
    }

    val contentView: AnimEffectView
        get() = animEffectView

    /**
     * Picks the next gift, self queue first, and starts it; when both queues are empty it clears
     * currentGift, logs and stops.
     */
    fun playNext() {
        if (!selfGiftQueue.isNotEmpty()
            && !otherGiftQueue.isNotEmpty()
        ) {
            currentGift = null
            val tagSuffix = "gaGiftViewSv".substring(0, 10)
            val tag = "gaGiftViewSv".substring(10, 12) + tagSuffix
            LogHelper.log("op all anim clearst", 17, 19, "op all anim clearst".substring(0, 17), tag)
            return
        }
        // Example: an animation that started 5000 ms ago and is still playing gives 5000 < 20000,
        // so the call returns; after 20000 ms the next gift replaces it.
        if (animEffectView.isPlaying && System.currentTimeMillis() - lastPlayedAt < minPlayIntervalMillis) {
            return
        }
        // Polling runs under the view's monitor; the self queue wins whenever it has items,
        // otherwise the other queue is polled, or null results if it is empty.
        val nextGift: StreamerGift? = synchronized(this) {
            if (selfGiftQueue.isNotEmpty()) {
                selfGiftQueue.items.poll()
            } else if (otherGiftQueue.items.isEmpty()) {
                null
            } else {
                otherGiftQueue.items.poll()
            }
        }
        if (nextGift != null) {
            currentGift = nextGift
            val url = nextGift.giftInfo?.animationFileUrl
            // A gift without a URL is dropped and the method recurses; each recursion consumes one
            // queued item, so it ends once both queues are empty.
            if (url == null || url.isBlank()) {
                playNext()
                return
            }
            isPlaying = true
            val type = currentGift?.giftInfo?.animationFileType
            Logger2.logDebug("Sv" + "gaGiftView", "an" + "im type: " + type)
            // MP4 animations fill the view with CENTER_CROP and anything else uses FIT_CENTER; the
            // same test picks playback mode 2 or 1 below.
            if (type == GiftAnimType.MP4.value) {
                animEffectView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            } else {
                animEffectView.setScaleType(ImageView.ScaleType.FIT_CENTER)
            }
            animEffectView.play(
                if (type == GiftAnimType.MP4.value) 2 else 1,
                currentGift.hashCode().toString(),
                url,
                false
            )
        }
    }

    /**
     * Gifts whose animation URL is null or blank are dropped here and never reach a queue.
     */
    fun enqueueGift(gift: StreamerGift) {
        val giftInfo = gift.giftInfo
        val giftAnimUrl = giftInfo?.animationFileUrl
        if (giftAnimUrl == null || giftAnimUrl.isBlank()) {
            return
        }
        val giftList = ArrayList<StreamerGift>()
        // Example: singleComboGiftTotal 3 adds the same object three times, while 0 or a negative
        // total adds nothing.
        val totalCount = gift.singleComboGiftTotal
        for (i in 0 until totalCount) {
            giftList.add(gift)
        }
        val selfGift = gift.isSelf
        val otherGiftQueue = this.otherGiftQueue
        val selfGiftQueue = this.selfGiftQueue
        // isSelf decides the queue; after appending, the whole queue is re-sorted with
        // CoinsComparator, so its order follows that comparator rather than arrival.
        if (selfGift) {
            selfGiftQueue.items
                .addAll(giftList)
            selfGiftQueue.items.sortWith(
                FunctionComparator(CoinsComparator)
            )
        } else {
            otherGiftQueue.items
                .addAll(giftList)
            otherGiftQueue.items.sortWith(
                FunctionComparator(CoinsComparator)
            )
        }
        val tag = StringDecoder.decode("gaGiftViewSv")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("dGift isPlaying=ad"))
        StringAppender.appendBoolean(builder, isPlaying, "ooterQueue size= f")
        val builder2 = builder.append(otherGiftQueue.items.size).append(StringDecoder.decode("eaderQueue size= h"))
            .append(selfGiftQueue.items.size).append(StringDecoder.decode("sPlaying= i"))
        LogWriter.appendAndLog(builder2, animEffectView.isPlaying, tag)
        // Starts playback only when the effect view is idle; otherwise the running animation's
        // onComplete picks up the new items.
        if (!animEffectView.isPlaying) {
            playNext()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    /**
     * Queued gifts are discarded when the view leaves the window, so they are not played after it
     * is reattached.
     */
    override fun onDetachedFromWindow() {
        otherGiftQueue.clear()
        selfGiftQueue.clear()
        super.onDetachedFromWindow()
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }
}
