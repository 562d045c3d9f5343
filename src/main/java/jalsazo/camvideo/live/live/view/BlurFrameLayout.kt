/*
 * Pages through a list of users by loading each user's avatar, blurred, into two full-size stacked
 * images, with a 50dp centered loading spinner between them by elevation (holder 0.1, spinner 0.2,
 * front 0.3). Callers fill the list with setData, fix the position with setCurrentPos, then call
 * switchPage to step back or forward. switchPage writes the target index to modelPos, while
 * getCurModel reads curPos. executeAnim slides the front image vertically and hands completion to
 * BlurFrameAnimListener. showLoading toggles the spinner and its lazily loaded animation.
 */
package jalsazo.camvideo.live.live.view

import app.flags.StringAppender
import combolog.ComboLogger
import app.media.CrashShieldReporter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.Glide
import com.jalsazo.lib.images.wrapper.FrameLayoutWrapper
import com.jalsazo.lib.images.wrapper.ImageViewWrapper
import imageblur.BlurTransform
import app.payment.handlers.ActionClickListener
import app.live.floatanim.BlurFrameAnimListener
import app.kv.ViewUtils
import app.config13.Logger2 as Logger
import textcodec.TextCodec
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties

class BlurFrameLayout : FrameLayoutWrapper {

    /**
     * Front image, drawn above the spinner; the only view executeAnim moves.
     */
    @JvmField
    var iv: ImageView = ImageViewWrapper(context)
    /**
     * Back image at the lowest elevation; showLoading(true) reveals it under the spinner.
     */
    @JvmField
    var ivHolder: ImageView = ImageViewWrapper(context)
    var ivLoading: ImageView = ImageViewWrapper(context)

    /**
     * Owned by this view; setData replaces its contents in place, so the list object itself never
     * changes.
     */
    @JvmField
    val data = ArrayList<UserInfo>()

    /**
     * Index getCurModel reads; switchPage never changes it, only setCurrentPos does.
     */
    @JvmField
    var curPos = 0
    /**
     * Index of the last page loaded; switchPage derives it from curPos plus or minus one.
     */
    @JvmField
    var modelPos = 0
    /**
     * switchPage clears this on a forward move.
     */
    @JvmField
    var shouldFresh = false
    /**
     * switchPage clears this on a backward move.
     */
    @JvmField
    var shouldLoad = false
    /**
     * Starts at construction time, so a switchPage within 100 ms of creating the view is ignored.
     */
    private var lastScrollTime = System.currentTimeMillis()

    /**
     * Kept so a new slide can cancel the one still running.
     */
    @JvmField
    var translateAnimator: ObjectAnimator? = null

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Delegates to the three-argument constructor, which adds all child views.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context, attrs, 0
    )

    /**
     * Built on the first showLoading(true) and reused afterwards.
     */
    private val loadingAnim = lazy<Animation>(LoadingAnimProvider(this))

    private fun getLoadingAnim(): Animation {
        return loadingAnim.value
    }

    @JvmField
    var forbidScroll = false

    /** Set while a re-layout pass (BlurLayoutRunnable kind 9) is queued, so only one is posted. */
    var layoutScheduled = false

    var scrollAction: ((String) -> Unit)? = null

    fun getCurModel(): UserInfo? {
        // Log tag and message are assembled from split literals
        val tagTail = "s-BlurFrameLayoutxh".substring(0, 17)
        val tag = "s-BlurFrameLayoutxh".substring(17, 19) + tagTail
        val builder = StringBuilder()
        StringAppender.appendParts("r pos=cu", 6, 8, "r pos=cu".substring(0, 6), builder)
        ComboLogger.logInt(builder, curPos, tag)
        // Returns null when curPos is out of range, e.g. -1 after setCurrentPos on an empty list,
        // or an old index after setData shrank the list.
        return if (curPos >= 0 && curPos < data.size) data[curPos] else null
    }

    fun getItemCount() = data.size

    /**
     * Null for an empty list instead of throwing.
     */
    val first: UserInfo?
        get() {
            return if (data.isNotEmpty()) {
                data[0]
            } else {
                null
            }
        }

    /**
     * Showing does not make the front image visible, so only the holder and spinner appear; hiding
     * makes both images invisible and stops the spinner animation.
     */
    fun showLoading(verShow: Boolean) {
        val tagTail = "s-BlurFrameLayoutxh".substring(0, 17)
        val tag = "s-BlurFrameLayoutxh".substring(17, 19) + tagTail
        val builder = StringBuilder()
        StringAppender.appendParts("verShow=co", 8, 10, "verShow=co".substring(0, 8), builder)
        CrashShieldReporter.logBoolean(builder, verShow, tag)
        if (verShow) {
            ivHolder.visibility = View.VISIBLE
            ViewUtils.setGoneIfHidden(ivLoading, true)
            ivLoading.startAnimation(getLoadingAnim())
        } else {
            ViewUtils.setGoneIfHidden(ivLoading, false)
            ivLoading.clearAnimation()
            iv.visibility = View.INVISIBLE
            ivHolder.visibility = View.INVISIBLE
        }
    }

    /**
     * Target Y for isRestore is one measured height off-screen on the side iv already leans to.
     * Example: translationY -40 and height 800 animate -40 to -800; translationY 0 goes to +800.
     * Otherwise it returns to 0 over 250 ms.
     */
    fun executeAnim(s: String, isRestore: Boolean) {
        Logger.log(
            TextCodec.decode("s-BlurFrameLayoutxh"),
            TextCodec.decode("ecuteAnim isRestore=ex") + isRestore + TextCodec.decode("lag= f") + s
        )
        // Cancelling first stops two animators from writing translationY at once.
        translateAnimator?.let {
            it.cancel()
            translateAnimator = null
        }
        translateAnimator = ObjectAnimator.ofFloat(
            iv,
            View.TRANSLATION_Y,
            iv.translationY,
            if (isRestore) {
                if (iv.translationY < 0) {
                    -iv.measuredHeight.toFloat()
                } else {
                    iv.measuredHeight.toFloat()
                }
            } else {
                0f
            }
        ).setDuration(250)
        translateAnimator?.addListener(
            BlurFrameAnimListener(
                isRestore,
                this,
                s
            )
        )
        translateAnimator?.start()
    }

    /**
     * Positions are left unchanged, so call setCurrentPos afterwards to keep curPos in range.
     */
    fun setData(list: List<UserInfo>) {
        data.clear()
        data.addAll(list)
        val tagTail = "s-BlurFrameLayoutxh".substring(0, 17)
        val tag = "s-BlurFrameLayoutxh".substring(17, 19) + tagTail
        val builder = StringBuilder()
        StringAppender.appendParts("llData=fi", 7, 9, "llData=fi".substring(0, 7), builder)
        Logger.log(tag, builder.append(list.size).toString())
    }

    /**
     * Adds the view as a full-size, center-cropped, invisible child with a click listener;
     * elevation, not call order, sets which image lies on top.
     */
    fun initImageView(iv: ImageView, elevation: Float) {
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        iv.elevation = elevation
        iv.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(iv, params)
        iv.setBackgroundResource(R.mipmap.lji)

        iv.visibility = View.INVISIBLE
        iv.setOnClickListener(ActionClickListener(1))
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        -1
    ) {
        initImageView(ivHolder, 0.1f)
        initImageView(iv, 0.3f)

        // Spinner is a fixed 50dp square centered over the images.
        val params = LayoutParams(
            ViewUtils.intDpToPx(50).toInt(),
            ViewUtils.intDpToPx(50).toInt()
        )
        params.gravity = Gravity.CENTER
        ivLoading.elevation = 0.2f
        this@BlurFrameLayout.addView(ivLoading, params)
        ivLoading.setImageResource(R.mipmap.lzc)
        ivLoading.visibility = View.INVISIBLE
    }

    /**
     * Example: curPos 3 and list size 4; forward gives modelPos 4, which clamps to 3, reloading
     * the last user.
     */
    fun switchPage(prev: Boolean) {
        // Calls less than 100 ms after the last accepted one are dropped and do not reset the
        // timer.
        if ((System.currentTimeMillis() - lastScrollTime) < 100L) {
            return
        }
        lastScrollTime = System.currentTimeMillis()
        if (prev) {
            shouldLoad = false
        } else {
            shouldFresh = false
        }

        modelPos = if (prev) {
            curPos - 1
        } else {
            curPos + 1
        }

        if (modelPos < 0) {
            modelPos = 0
        }

        if (modelPos >= data.size) {
            modelPos = data.size - 1
        }

        // With an empty list the clamp gives -1 and there is nothing to load.
        if (modelPos < 0) {
            return
        }
        val info: UserProperties = data[modelPos]
        Logger.log(
            TextCodec.decode("s-BlurFrameLayoutxh"),
            TextCodec.decode("adUrl size=lo") + data.size + TextCodec.decode("os=,p") + modelPos
        )
        Logger.log(
            TextCodec.decode("s-BlurFrameLayoutxh"),
            TextCodec.decode("adUrl avatarUrl=lo") + info.avatarUrl
        )
        // Both images get the same blurred avatar, so the holder shows the page while the front
        // image slides.
        Glide.with(context)
            .load(info.avatarUrl)
            .apply(
                RequestOptions().transform(BlurTransform(10, 15))
            )
            .into(iv)
        Glide.with(context)
            .load(info.avatarUrl)
            .apply(
                RequestOptions().transform(BlurTransform(10, 15))
            )
            .into(ivHolder)
    }

    /**
     * Clamps only the upper bound: pos 10 with 5 items gives 4; an empty list gives -1; negative
     * values pass through unchanged.
     */
    fun setCurrentPos(pos: Int) {
        val position = if (pos >= data.size) {
            data.size - 1
        } else {
            pos
        }
        curPos = position
        modelPos = position
    }
}
